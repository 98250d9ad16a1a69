package unnamed;

/** Arrangement.spacedBy(space.dp), which R8 built with the arrangement's synthetic constructor. */
public final class kg {
    public final Object arrangement;

    public kg(float space) {
        this.arrangement = Refs.spacedBy(space);
    }
}
