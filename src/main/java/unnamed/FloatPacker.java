package unnamed;

public abstract class FloatPacker {
    public static final int ZERO;
    public static final long NAN_PAIR;

    // Packs the first float into the high 32 bits and the second into the low 32 bits.
    public static long packFloats(float f, float f2) {
        // The mask stops sign extension of the second value's bits from overwriting the high half.
        // For example, packFloats(1f, 2f) gives 0x3F800000_40000000.
        return (Float.floatToRawIntBits(f2) & 4294967295L) | (((long) Float.floatToRawIntBits(f)) << 32);
    }

    static {
        ZERO = 0;
        NAN_PAIR = packFloats(Float.NaN, Float.NaN);
    }
}
