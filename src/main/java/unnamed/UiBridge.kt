/*
 * Builds layout, selection and toggle modifiers for Java callers. Each function turns the incoming
 * object into a Modifier through Refs.modifier and chains one foundation modifier onto it. Sizes
 * arrive as plain floats in dp. Where a default mask is taken, dpOr swaps in the library default
 * for each flagged argument.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The layout modifiers the decompiled UI calls through R8's facades (androidx.compose.foundation.layout
 * a, b, c): Dp crosses into Java as a Float in dp, and an R8 default mask picks the real defaults (bit i
 * set = parameter i defaulted).
 */
object UiBridge {
    private fun m(modifier: Any?) = Refs.modifier(modifier)

    /**
     * If bit i of mask is set, argument i is defaulted and its float is ignored; otherwise the
     * float becomes dp. dpOr(8f, 2, 1, 0.dp) gives 0.dp, and dpOr(8f, 0, 1, 0.dp) gives 8.dp.
     */
    private fun dpOr(value: Float, mask: Int, bit: Int, default: Dp) = if (mask and (1 shl bit) != 0) default else value.dp

    /**
     * fraction passes straight through: 1f fills the width, 0.5f half of it.
     */
    @JvmStatic fun fillMaxWidth(modifier: Any?, fraction: Float) = m(modifier).fillMaxWidth(fraction)

    @JvmStatic fun size(modifier: Any?, size: Float) = m(modifier).size(size.dp)

    @JvmStatic fun size(modifier: Any?, width: Float, height: Float) = m(modifier).size(width.dp, height.dp)

    @JvmStatic fun height(modifier: Any?, height: Float) = m(modifier).height(height.dp)

    @JvmStatic fun width(modifier: Any?, width: Float) = m(modifier).width(width.dp)

    /**
     * heightIn(m, 48f, 0f, 2): bit 0 is clear, so min is 48.dp; bit 1 is set, so max is
     * Unspecified and the height has no upper bound.
     */
    @JvmStatic fun heightIn(modifier: Any?, min: Float, max: Float, mask: Int) =
        m(modifier).heightIn(dpOr(min, mask, 0, Dp.Unspecified), dpOr(max, mask, 1, Dp.Unspecified))

    /**
     * Only the maximum is set; the minimum keeps the library default.
     */
    @JvmStatic fun widthIn(modifier: Any?, max: Float) = m(modifier).widthIn(max = max.dp)

    @JvmStatic fun sizeIn(modifier: Any?, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int) =
        m(modifier).sizeIn(
            dpOr(minWidth, mask, 0, Dp.Unspecified),
            dpOr(minHeight, mask, 1, Dp.Unspecified),
            dpOr(maxWidth, mask, 2, Dp.Unspecified),
            dpOr(maxHeight, mask, 3, Dp.Unspecified),
        )

    @JvmStatic fun padding(modifier: Any?, all: Float) = m(modifier).padding(all.dp)

    /**
     * padding(m, 16f, 8f, 2) gives 16.dp horizontally and 0.dp vertically, because bit 1 defaults
     * the vertical value to zero.
     */
    @JvmStatic fun padding(modifier: Any?, horizontal: Float, vertical: Float, mask: Int) =
        m(modifier).padding(dpOr(horizontal, mask, 0, 0.dp), dpOr(vertical, mask, 1, 0.dp))

    @JvmStatic fun padding(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        m(modifier).padding(
            dpOr(start, mask, 0, 0.dp),
            dpOr(top, mask, 1, 0.dp),
            dpOr(end, mask, 2, 0.dp),
            dpOr(bottom, mask, 3, 0.dp),
        )

    @JvmStatic fun padding(modifier: Any?, values: PaddingValues) = m(modifier).padding(values)

    /** Modifier.selectable with R8's boxed role (SemanticRole: 0 Button … 3 RadioButton, 4 Tab, 5 Image). */
    @JvmStatic fun selectable(modifier: Any?, selected: Boolean, enabled: Boolean, role: Int, onClick: () -> Any?) =
        m(modifier).selectable(selected, enabled, roles[role]) { onClick() }

    /**
     * role indexes roles, so it must be 0 to 5; any other value throws IndexOutOfBoundsException.
     */
    @JvmStatic fun toggleable(modifier: Any?, value: Boolean, enabled: Boolean, role: Int, onValueChange: (Boolean) -> Any?) =
        m(modifier).toggleable(value, enabled = enabled, role = roles[role]) { onValueChange(it) }

    /**
     * A role's position in this list is the code callers pass, so the order must stay Button,
     * Checkbox, Switch, RadioButton, Tab, Image.
     */
    private val roles = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image)
}
