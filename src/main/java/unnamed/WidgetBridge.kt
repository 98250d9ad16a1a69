package unnamed

import androidx.compose.foundation.background
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

/** Material widgets and modifiers that the decompiled UI calls with Compose's value classes as longs. */
object WidgetBridge {
    @JvmStatic
    fun linearGradient(colors: List<*>): Brush = Brush.linearGradient(colors.map { ThemeBridge.color((it as yp).value) })

    @JvmStatic
    fun background(modifier: Any?, brush: Any?) = ModifierRef(Refs.modifier(modifier).background(brush as Brush))

    @JvmStatic
    fun background(modifier: Any?, color: Long, shape: Any?) =
        ModifierRef(Refs.modifier(modifier).background(ThemeBridge.color(color), Refs.unwrap(shape) as Shape))

    @Composable
    @JvmStatic
    fun icon(vector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long?) {
        Icon(vector, contentDescription, modifier, if (tint == null) LocalContentColor.current else ThemeBridge.color(tint))
    }

    @Composable
    @JvmStatic
    fun linearProgress(modifier: Modifier) {
        LinearProgressIndicator(modifier)
    }

    @JvmStatic
    fun transparent(): Long = Color.Transparent.value.toLong()
}
