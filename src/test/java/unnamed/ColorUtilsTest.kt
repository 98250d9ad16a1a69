/*
 * Pins ColorUtils' colour rules. Input is trimmed, given a leading # when missing, expanded from
 * three-digit shorthand and lowercased, and five digits give null. Yellow gets a black accent and
 * dark blue a white one, and the gradient starts at the colour itself as opaque ARGB.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The slip colour rules: hex normalising, and black or white text by the colour's luminance. */
class ColorUtilsTest {
    @Test
    fun hexColoursAreNormalisedOrRefused() {
        // " #AbC " is trimmed, then each digit is doubled and lowercased, giving "#aabbcc".
        assertEquals("#aabbcc", ColorUtils.normalizeHexColor(" #AbC "))
        assertEquals("#1e40af", ColorUtils.normalizeHexColor("1E40AF"))
        assertNull(ColorUtils.normalizeHexColor("#12345"))
    }

    @Test
    fun textIsBlackOnLightAndWhiteOnDark() {
        // toInt keeps the 32-bit pattern, so opaque black is a negative int.
        assertEquals(0xFF000000.toInt(), ColorUtils.contrastColorsFor("#ffff00").accent)
        val dark = ColorUtils.contrastColorsFor("#1e40af")
        // -1 is 0xFFFFFFFF as a signed int, which is opaque white.
        assertEquals(-1, dark.accent)
        assertEquals(0xFF1E40AF.toInt(), dark.gradientStart)
    }
}
