/*
 * Provides the app's small Material 3 building blocks and a string lookup. localized maps a key
 * through StringResourceKeys.stringEntries to a resource id and reads that id from the
 * composition's LocalContext, so the text follows that context's configuration. The composables
 * take their colours, shapes and typography from MaterialTheme and are static methods for Java
 * callers. selectionGroup casts each option to Option and reports the chosen code through
 * onSelect. AlertLevel picks the container colour that AppSnackbars uses.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The app's own small composables that the screens call under CommonUi, and its string lookup. */
object CommonUi {
    /**
     * The text of a string key in the composition's context (the root localises it to the chosen
     * language); a key the table does not know, such as a server message, is returned as it is.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun localized(key: String, composer: Composer): String {
        // A missing entry gives null, so the key itself comes back. For example, an unknown
        // "Server busy" is returned unchanged.
        val id = StringResourceKeys.stringEntries[key] as Int? ?: return key
        // consume reads LocalContext outside a @Composable call, which is why the
        // InternalComposeApi opt-in is needed. getString throws if the id is not a real resource.
        return composer.consume(LocalContext).getString(id)
    }

    /** A screen's title, with its explanation under it. */
    @Composable
    @JvmStatic
    fun header(title: String, subtitle: String? = null) {
        // 4 dp separates the title from the subtitle. With a null subtitle, only the title is
        // emitted.
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
            if (subtitle != null) {
                Text(subtitle, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }

    /** A screen with nothing to show: its title. */
    @Composable
    @JvmStatic
    fun pendingScreen(vm: AppViewModel) = MapUtils.contentContainer(MapUtils.column { header(localized(vm.screen.label, androidx.compose.runtime.currentComposer)) })

    /** A small rounded label; warning shows it in the error colours. */
    @Composable
    @JvmStatic
    fun badge(text: String, warning: Boolean = false) {
        val colors = MaterialTheme.colorScheme
        // The circle shape around a short padded label draws a pill. warning swaps
        // secondaryContainer for errorContainer.
        Surface(shape = CircleShape, color = if (warning) colors.errorContainer else colors.secondaryContainer) {
            Text(text, Modifier.padding(horizontal = 12.dp, vertical = 4.dp), style = MaterialTheme.typography.labelMedium)
        }
    }

    /** The full-width button of a screen; secondary draws it outlined. */
    @Composable
    @JvmStatic
    fun actionButton(label: String, enabled: Boolean = true, secondary: Boolean = false, onClick: () -> Unit) {
        val modifier = Modifier.fillMaxWidth()
        // Both variants share the full-width modifier and the enabled flag, so secondary changes
        // only how the button is drawn.
        if (secondary) {
            OutlinedButton(onClick, modifier, enabled) { Text(label) }
        } else {
            Button(onClick, modifier, enabled) { Text(label) }
        }
    }

    /** The soft light behind the landing screen's hero. */
    @Composable
    @JvmStatic
    fun glow(modifier: Modifier = Modifier, strong: Boolean = false) {
        // The primary colour fades to alpha 0.35 when strong and 0.2 otherwise. The gradient runs
        // from it at the centre to transparent at the edge.
        val color = MaterialTheme.colorScheme.primary.copy(alpha = if (strong) 0.35f else 0.2f)
        // The Box has no content, so its height comes only from the caller's modifier. With the
        // default Modifier it fills the width but has zero height.
        Box(modifier.fillMaxWidth().background(Brush.radialGradient(listOf(color, Color.Transparent))))
    }

    /** A numbered feature of the landing screen. */
    @Composable
    @JvmStatic
    fun featureTile(number: String, text: String, modifier: Modifier) {
        // The caller's modifier sizes the tile. The number sits above the text in primary bold.
        Surface(modifier, shape = MaterialTheme.shapes.medium, color = MaterialTheme.colorScheme.surfaceVariant) {
            Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text(number, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
                Text(text, style = MaterialTheme.typography.bodySmall)
            }
        }
    }

    /** A titled list of choices with one selected (language, theme). */
    @Composable
    @JvmStatic
    fun selectionGroup(title: String, hint: String, selected: String, options: List<*>, enabled: Boolean, onSelect: (String) -> Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Text(hint, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // Each option is cast to Option, and any other element type throws ClassCastException.
            options.forEach {
                val option = it as Option
                // The whole row is the click target, with the RadioButton role. The RadioButton
                // inside gets a null onClick, so the row's selectable handles the tap and reports
                // option.code.
                Row(
                    Modifier.fillMaxWidth().selectable(option.code == selected, enabled, Role.RadioButton) { onSelect(option.code) }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Selection is by code equality, so two options that share a code both show as
                    // selected.
                    RadioButton(option.code == selected, null, enabled = enabled)
                    Text(option.label, Modifier.padding(start = 8.dp))
                }
            }
        }
    }
}

/** How a notice reads: information, success, warning or error. */
enum class AlertLevel { Info, Success, Warning, Error }

/**
 * Holds the notice composable, which Java callers reach as a static method.
 */
object StatefulUI {
    /** A notice in the colours of its level, with an optional title and action. */
    @Composable
    @JvmStatic
    fun AppSnackbars(
        message: String,
        modifier: Modifier? = null,
        level: AlertLevel = AlertLevel.Info,
        title: String? = null,
        action: (@Composable () -> Unit)? = null,
    ) {
        val colors = MaterialTheme.colorScheme
        // The when covers every AlertLevel, so a new level will not compile until it gets a colour
        // here.
        val container = when (level) {
            AlertLevel.Error -> colors.errorContainer
            AlertLevel.Warning -> colors.tertiaryContainer
            AlertLevel.Success -> colors.secondaryContainer
            AlertLevel.Info -> colors.surfaceVariant
        }
        // A null modifier falls back to Modifier, and the notice always fills the width.
        Surface((modifier ?: Modifier).fillMaxWidth(), shape = MaterialTheme.shapes.medium, color = container) {
            Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                // The text column takes weight 1, so the action is measured first and the texts
                // get the remaining width.
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    if (title != null) Text(title, style = MaterialTheme.typography.titleSmall)
                    Text(message, style = MaterialTheme.typography.bodyMedium)
                }
                // With no action, nothing follows the texts.
                action?.invoke()
            }
        }
    }
}
