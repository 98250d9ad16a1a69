/*
 * Calls InputValidator's image and profile checks directly, with no Android runtime. png builds a
 * data URL from a fixed eight-byte header plus extra bytes, and profile builds a valid
 * CampaignProfileInput that each case changes in one field.
 */
package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Base64

/** The campaign profile's checks: image data URLs by their magic bytes, and the version bound. */
class InputValidatorTest {
    /**
     * The four zero bytes by default give some data after the header.
     */
    private fun png(extra: ByteArray = ByteArray(4)) =
        "data:image/png;base64," + Base64.getEncoder().encodeToString(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10) + extra)

    private fun profile(image: String = png(), version: Long = 3) =
        CampaignProfileInput("Asha Patil", "Ward 3", "star", image, "", "#1e40af", "mr", version)

    @Test
    fun imagesMustBeWhatTheyClaim() {
        // An empty string passes, so a profile with no image is allowed.
        assertTrue(InputValidator.isValidImageDataUrl(""))
        assertTrue(InputValidator.isValidImageDataUrl(png()))
        // The same bytes under another image type are refused, so the declared type must agree
        // with the bytes.
        assertFalse(InputValidator.isValidImageDataUrl(png().replace("image/png", "image/jpeg")))
        // Types outside the accepted ones are refused whatever their data.
        assertFalse(InputValidator.isValidImageDataUrl("data:image/gif;base64,R0lGODlh"))
    }

    @Test
    fun profileNeedsAListedSymbolColourAndVersion() {
        assertTrue(InputValidator.isValidConfig(profile()))
        // A symbol not on the list is refused even though every other field is valid.
        assertFalse(InputValidator.isValidConfig(profile().copy(icon = "rocket")))
        // A colour with five hex digits is refused.
        assertFalse(InputValidator.isValidConfig(profile().copy(color = "#12345")))
        // Version 3 passes but this large version does not, so versions have an upper bound.
        assertFalse(InputValidator.isValidConfig(profile(version = 9007199254740991L)))
    }
}
