package unnamed;

/** Arrangement.spacedBy(space.dp) under another readable file's name (see SpacedArrangement). */
public final class Spacing extends SpacedArrangement {
    public Spacing(float space) {
        super(space);
    }
}
