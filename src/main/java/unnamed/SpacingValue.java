package unnamed;

/** Arrangement.spacedBy(space.dp) under another readable file's name (see SpacedArrangement). */
public final class SpacingValue extends SpacedArrangement {
    public SpacingValue(float space) {
        super(space);
    }
}
