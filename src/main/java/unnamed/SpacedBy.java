package unnamed;

/** Arrangement.spacedBy(space.dp), as a readable file builds it. */
public final class SpacedBy {
    public final Object arrangement;

    public SpacedBy(float space) {
        this.arrangement = Refs.spacedBy(space);
    }
}
