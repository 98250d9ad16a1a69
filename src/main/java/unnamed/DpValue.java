package unnamed;

/** Arrangement.spacedBy(space.dp), as a readable file builds it. */
public final class DpValue {
    public final Object arrangement;

    public DpValue(float space) {
        this.arrangement = Refs.spacedBy(space);
    }
}
