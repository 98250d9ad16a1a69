package unnamed;

/** Arrangement.spacedBy(space.dp), as a readable file builds it. */
public class SpacedArrangement {
    public final Object arrangement;

    public SpacedArrangement(float space) {
        this.arrangement = Refs.spacedBy(space);
    }
}
