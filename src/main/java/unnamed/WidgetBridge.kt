/*
 * Gives Java callers plain static entry points to Compose Material widgets, modifiers and icons.
 * Colours arrive as packed longs and are converted with ThemeBridge.color. Modifiers, shapes,
 * brushes and lambdas arrive untyped and are cast, or passed through Refs.modifier. Content
 * lambdas run through ContentLambdas.call or withReceiver, with the widget's own receiver scope
 * and currentComposer, so the caller's content runs inside the widget's layout. Composable members
 * are called from ds1 with a composer and a zero flags value after the declared arguments.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.outlined.List
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Build
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.KeyboardArrowUp
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.Phone
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Slider
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

/** Material widgets and modifiers that the decompiled UI calls with Compose's value classes as longs. */
object WidgetBridge {
    @JvmStatic
    fun linearGradient(colors: List<*>): Brush = Brush.linearGradient(colors.map { ThemeBridge.color((it as yp).value) })

    @JvmStatic
    fun background(modifier: Any?, brush: Any?) = Refs.modifier(modifier).background(brush as Brush)

    /**
     * This background overload clips the colour to shape, which must be a non-null Shape; a null
     * or another type makes the cast throw.
     */
    @JvmStatic
    fun background(modifier: Any?, color: Long, shape: Any?) =
        Refs.modifier(modifier).background(ThemeBridge.color(color), shape as Shape)

    @Composable
    @JvmStatic
    fun icon(vector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long?) {
        // A null tint keeps the ambient LocalContentColor; any long, including 0, is converted as
        // a colour.
        Icon(vector, contentDescription, modifier, if (tint == null) LocalContentColor.current else ThemeBridge.color(tint))
    }

    @Composable
    @JvmStatic
    fun linearProgress(modifier: Modifier) {
        LinearProgressIndicator(modifier)
    }

    @Composable
    @JvmStatic
    fun linearProgress(progress: () -> Float, modifier: Modifier) {
        // Unlike the overload above, which shows an indeterminate bar, this one shows the fraction
        // that the progress function returns.
        LinearProgressIndicator(progress, modifier)
    }

    /** A RadioButton inside a selectable row (the row takes the click). */
    @Composable
    @JvmStatic
    fun radioButton(selected: Boolean, enabled: Boolean) {
        RadioButton(selected, null, enabled = enabled)
    }

    @JvmStatic
    fun listIcon(): ImageVector = Icons.AutoMirrored.Outlined.List

    /** The icons of the bottom bar's tabs. */
    @JvmStatic
    fun tabIcon(screen: ScreenMode): ImageVector = when (screen) {
        ScreenMode.Voters -> Icons.Outlined.Person
        ScreenMode.Services -> Icons.Outlined.Build
        ScreenMode.Analytics -> Icons.Outlined.DateRange
        ScreenMode.Account -> Icons.Outlined.AccountCircle
        else -> Icons.Outlined.Home
    }

    @Composable
    @JvmStatic
    fun textButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: Any) {
        // The content gets the button's RowScope as its receiver through
        // ContentLambdas.withReceiver.
        TextButton(onClick, modifier, enabled) { ContentLambdas.withReceiver(content, this, currentComposer) }
    }

    @Composable
    @JvmStatic
    fun outlinedButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: Any) {
        androidx.compose.material3.OutlinedButton(onClick, modifier, enabled) { ContentLambdas.withReceiver(content, this, currentComposer) }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun navigationItem(scope: Any, selected: Boolean, onClick: () -> Unit, icon: Any, modifier: Modifier, enabled: Boolean, label: Any?, alwaysShowLabel: Boolean) {
        // The scope is unwrapped because NavigationBarItem is a RowScope extension and needs the
        // bar's row scope as its receiver.
        with(Refs.unwrapScope(scope)) {
            NavigationBarItem(
                selected,
                onClick,
                { ContentLambdas.call(icon, currentComposer) },
                modifier,
                enabled,
                label?.let { { ContentLambdas.call(it, currentComposer) } },
                alwaysShowLabel,
            )
        }
    }

    @Composable
    @JvmStatic
    fun icon(vector: ImageVector, contentDescription: String?) {
        Icon(vector, contentDescription)
    }

    /** A person icon filling the avatar circle. */
    @Composable
    @JvmStatic
    fun avatar() {
        Box(contentAlignment = Alignment.Center) { Icon(Icons.Outlined.Person, null, Modifier.padding(12.dp)) }
    }

    @Composable
    @JvmStatic
    fun glyph(text: String) {
        Text(text)
    }

    /** The light/dark switch's mark, a placeholder: one solid half disc in the content colour, at an icon's size. */
    @Composable
    @JvmStatic
    fun themeMark(contentDescription: String) {
        val color = LocalContentColor.current
        // Compose measures angles clockwise from three o'clock, so starting at 90 (straight down)
        // and sweeping 180 fills the left half, closed through the centre because useCenter is
        // true. Padding after size leaves an 18 dp disc inside the 24 dp box.
        Canvas(Modifier.size(24.dp).padding(3.dp), contentDescription) { drawArc(color, 90f, 180f, true) }
    }

    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun flowRow(modifier: Modifier, horizontalArrangement: Any?, content: Any) {
        // horizontalArrangement must be a non-null Arrangement.Horizontal, or the cast throws; the
        // content gets the FlowRow's scope as its receiver.
        androidx.compose.foundation.layout.FlowRow(
            modifier,
            horizontalArrangement as androidx.compose.foundation.layout.Arrangement.Horizontal,
        ) { ContentLambdas.withReceiver(content, this, currentComposer) }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun navigationBar(modifier: Modifier, containerColor: Long, content: Any) {
        // Only the container colour is set; other NavigationBar parameters keep Material's
        // defaults, and the content gets the bar's RowScope.
        androidx.compose.material3.NavigationBar(modifier, ThemeBridge.color(containerColor)) {
            ContentLambdas.withReceiver(content, this, currentComposer)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun iconButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: Any) {
        // Unlike the button wrappers, the content is called without a receiver, because
        // IconButton's content lambda has none.
        androidx.compose.material3.IconButton(onClick, modifier, enabled) { ContentLambdas.call(content, currentComposer) }
    }

    @JvmStatic
    fun clickable(modifier: Any?, interactionSource: Any?, enabled: Boolean, onClick: () -> Unit) =
        Refs.modifier(modifier).clickable(
            interactionSource as androidx.compose.foundation.interaction.MutableInteractionSource?,
            null,
            enabled,
            onClick = onClick,
        )

    @Composable
    @JvmStatic
    fun circularProgress(modifier: Modifier, strokeWidth: Float) {
        // strokeWidth is taken in dp; for example, 4f gives a 4 dp ring.
        androidx.compose.material3.CircularProgressIndicator(modifier, strokeWidth = strokeWidth.dp)
    }

    @Composable
    @JvmStatic
    fun divider(modifier: Modifier, color: Long) {
        androidx.compose.material3.HorizontalDivider(modifier, color = ThemeBridge.color(color))
    }

    @JvmStatic
    fun forwardIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

    /** The icons the screens name (the Account rows, the search field, the panel toggles). */
    @JvmStatic fun supportIcon(): ImageVector = Icons.Outlined.Phone

    @JvmStatic fun searchIcon(): ImageVector = Icons.Outlined.Search

    @JvmStatic fun personIcon(): ImageVector = Icons.Outlined.Person

    @JvmStatic fun campaignIcon(): ImageVector = Icons.Outlined.Star

    @JvmStatic fun securityIcon(): ImageVector = Icons.Outlined.Lock

    @JvmStatic fun expandedIcon(): ImageVector = Icons.Outlined.KeyboardArrowUp

    @JvmStatic fun collapsedIcon(): ImageVector = Icons.Outlined.KeyboardArrowDown

    /** The chart's drawing area (Controls.canvas). */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun canvas(modifier: Modifier, onDraw: Any) = Canvas(modifier, onDraw as DrawScope.() -> Unit)

    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun checkbox(checked: Boolean, onCheckedChange: Any?, enabled: Boolean) = Checkbox(checked, onCheckedChange as ((Boolean) -> Unit)?, enabled = enabled)

    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun slider(value: Float, onValueChange: Any, modifier: Modifier, enabled: Boolean, from: Float, to: Float, steps: Int) =
        Slider(value, onValueChange as (Float) -> Unit, modifier, enabled, from..to, steps)

    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun lazyColumn(modifier: Modifier, arrangement: Any?, content: Any) =
        LazyColumn(modifier, verticalArrangement = arrangement as Arrangement.Vertical? ?: Arrangement.Top, content = content as LazyListScope.() -> Unit)
}
