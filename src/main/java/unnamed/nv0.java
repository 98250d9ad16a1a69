/*
 * Packs an sp count into a TextUnit long: the float's raw bits fill the low 32 bits, ORed with
 * ThemeBridge.SP_BITS.
 */
package unnamed;

/** sp as R8 called it: the TextUnit packed as ThemeBridge reads it. */
public final class nv0 {
    private nv0() {
    }

    public static long o(int sp) {
        // The 0xFFFFFFFFL mask stops sign extension; without it, -1 sp (raw bits 0xBF800000, a
        // negative int) would set every upper bit.
        return ThemeBridge.SP_BITS | (Float.floatToRawIntBits((float) sp) & 0xFFFFFFFFL);
    }
}
