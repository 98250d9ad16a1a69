/*
 * Converts between the longs, ints and floats the Java UI passes and Compose types, then draws
 * Material's Text and Surface. colors flattens a ColorScheme into one long per role, while color
 * and alpha unpack and repack single entries. textUnit and textAlign decode a size and an
 * alignment code. text and surface run every argument through these decoders before calling
 * Material.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Material's Text and Surface and the theme's values for the decompiled UI's shims (TextComponents, kl1, cq...):
 * colours cross into Java as Compose's packed Color longs, text sizes as TextUnits packed by nv0
 * (SP_BITS or EM_BITS with the float's bits; 0 = unspecified), dps as floats.
 */
object ThemeBridge {
    /**
     * These are unit tags in bits 32 to 35, above the 32 float bits. textUnit masks just those
     * four bits, so SP_BITS or'd with the bits of 14f reads back as 14.sp.
     */
    const val SP_BITS = 0x1_0000_0000L
    const val EM_BITS = 0x2_0000_0000L

    /**
     * Packs all 36 roles in a fixed order: primary at index 0, background at 13, surface at 15,
     * error at 22 and surfaceContainerLowest at 35. Each long is the Color's raw value, which
     * color turns back into the same Color.
     */
    @JvmStatic
    fun colors(s: ColorScheme): LongArray = longArrayOf(
        s.primary.value.toLong(),
        s.onPrimary.value.toLong(),
        s.primaryContainer.value.toLong(),
        s.onPrimaryContainer.value.toLong(),
        s.inversePrimary.value.toLong(),
        s.secondary.value.toLong(),
        s.onSecondary.value.toLong(),
        s.secondaryContainer.value.toLong(),
        s.onSecondaryContainer.value.toLong(),
        s.tertiary.value.toLong(),
        s.onTertiary.value.toLong(),
        s.tertiaryContainer.value.toLong(),
        s.onTertiaryContainer.value.toLong(),
        s.background.value.toLong(),
        s.onBackground.value.toLong(),
        s.surface.value.toLong(),
        s.onSurface.value.toLong(),
        s.surfaceVariant.value.toLong(),
        s.onSurfaceVariant.value.toLong(),
        s.surfaceTint.value.toLong(),
        s.inverseSurface.value.toLong(),
        s.inverseOnSurface.value.toLong(),
        s.error.value.toLong(),
        s.onError.value.toLong(),
        s.errorContainer.value.toLong(),
        s.onErrorContainer.value.toLong(),
        s.outline.value.toLong(),
        s.outlineVariant.value.toLong(),
        s.scrim.value.toLong(),
        s.surfaceBright.value.toLong(),
        s.surfaceDim.value.toLong(),
        s.surfaceContainer.value.toLong(),
        s.surfaceContainerHigh.value.toLong(),
        s.surfaceContainerHighest.value.toLong(),
        s.surfaceContainerLow.value.toLong(),
        s.surfaceContainerLowest.value.toLong(),
    )

    /**
     * Reads the long as the unsigned value Compose keeps for a Color, undoing value.toLong(), so a
     * round trip through colors or alpha keeps every bit.
     */
    @JvmStatic
    fun color(packed: Long): Color = Color(packed.toULong())

    /**
     * Returns a copy with only the font weight changed; passing null clears the weight.
     */
    @JvmStatic
    fun withWeight(style: TextStyle, weight: FontWeight?) = style.copy(fontWeight = weight)

    /**
     * Unpacks, replaces only the alpha, and repacks. alpha(0.5f, c) gives c's colour at half
     * opacity; the given alpha replaces the old one rather than scaling it.
     */
    @JvmStatic
    fun alpha(alpha: Float, packed: Long): Long = color(packed).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun textUnit(packed: Long): TextUnit {
        // toInt keeps the low 32 bits, which hold the float's bits, while the tag bits choose the
        // unit. Any tag besides SP_BITS or EM_BITS, 0 included, gives Unspecified whatever the
        // float holds.
        val value = java.lang.Float.intBitsToFloat(packed.toInt())
        return when (packed and 0xF_0000_0000L) {
            SP_BITS -> value.sp
            EM_BITS -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /**
     * Codes 1 to 6 map to Left, Right, Center, Justify, Start and End; 0 and any other value give
     * null, which leaves the alignment to the style.
     */
    @JvmStatic
    fun textAlign(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> null
    }

    /**
     * Decodes every packed argument before calling Material's Text. A null colour becomes
     * Unspecified, so the style's colour or the content colour applies. Size, letter spacing and
     * line height each go through textUnit, ellipsis chooses Ellipsis over Clip, and a null style
     * falls back to LocalTextStyle.current.
     */
    @Composable
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier,
        color: Long?,
        fontSize: Long,
        fontWeight: FontWeight?,
        letterSpacing: Long,
        textAlign: Int,
        lineHeight: Long,
        ellipsis: Boolean,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle?,
    ) {
        Text(
            text,
            modifier,
            if (color == null) Color.Unspecified else color(color),
            textUnit(fontSize),
            fontWeight = fontWeight,
            letterSpacing = textUnit(letterSpacing),
            textAlign = textAlign(textAlign),
            lineHeight = textUnit(lineHeight),
            overflow = if (ellipsis) TextOverflow.Ellipsis else TextOverflow.Clip,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            style = style ?: LocalTextStyle.current,
        )
    }

    /**
     * With contentColor null, contentColorFor picks the theme's matching on-colour for the
     * container colour. shadowElevation is a float in dp. content may be any object; it runs
     * through ContentLambdas.call with the Surface's composer.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun surface(
        modifier: Modifier,
        shape: Shape,
        color: Long,
        contentColor: Long?,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Any,
    ) {
        Surface(
            modifier,
            shape,
            color(color),
            if (contentColor == null) contentColorFor(color(color)) else color(contentColor),
            shadowElevation = shadowElevation.dp,
            border = border,
        ) { ContentLambdas.call(content, currentComposer) }
    }
}
