package unnamed;

/** Modifier.clip(shape), as ActionCard names it (see Clipping). */
public final class ClipModifiers extends Clipping {
    private ClipModifiers() {
    }
}
