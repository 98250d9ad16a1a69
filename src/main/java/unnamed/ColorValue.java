package unnamed;

/** A packed Compose colour boxed as a value, as the totals card lists its gradient stops (see LinearGradient). */
public final class ColorValue {
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
