/*
 * Gives Compose and Material calls fixed static names that Java callers can reach. Two alert names
 * both forward to Alerts.notice, and the text button forwards to WidgetBridge. borderStroke builds
 * a stroke from a packed colour, and channelOption draws one OTP channel row. Semantics runs the
 * semantics modifier over Refs.modifier, so a null modifier starts from the bare Modifier, and
 * SemanticsLambdas holds a ready receiver block for radio groups. The only state here is the
 * shared idCounter.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** The notice, a border, and the OTP channel card's content, under the readable files' names. */
object UiKit {
    /**
     * Takes the same arguments and defaults as Explanation, and both only forward to
     * Alerts.notice, so either name gives the same notice.
     */
    @Composable
    @JvmStatic
    fun banner(
        message: String,
        modifier: Modifier? = null,
        level: AlertLevel? = AlertLevel.Info,
        title: String? = null,
        action: Any? = null,
    ) = Alerts.notice(message, modifier, level, title, action)

    @Composable
    @JvmStatic
    fun Explanation(
        message: String,
        modifier: Modifier? = null,
        level: AlertLevel? = AlertLevel.Info,
        title: String? = null,
        action: Any? = null,
    ) = Alerts.notice(message, modifier, level, title, action)

    /** A text button (shape, colours and border stay Material's); content is its row's content. */
    @Composable
    @JvmStatic
    fun button(
        onClick: () -> Unit,
        modifier: Modifier? = null,
        enabled: Boolean = true,
        shape: Any? = null,
        colors: Any? = null,
        border: Any? = null,
        content: Any,
    ) = WidgetBridge.textButton(onClick, modifier ?: Modifier, enabled, content)

    /**
     * width is read as dp and color is turned into a Color by ThemeBridge.color, so
     * borderStroke(1f, c) is a 1.dp stroke of that colour.
     */
    @JvmStatic
    fun borderStroke(width: Float, color: Long) = BorderStroke(width.dp, ThemeBridge.color(color))

    /**
     * One OTP channel in the picker: a radio button, the channel's name and, with hints on, why it
     * cannot be chosen. Choosing it hands the channel to onSelect.
     */
    @Composable
    @JvmStatic
    fun channelOption(
        selected: Boolean,
        showHints: Boolean,
        enabled: Boolean,
        onSelect: (Any?) -> Any?,
        channel: OtpChannel,
        emailRequired: Boolean,
        state: ChannelAvailability,
    ) {
        // The whole row is the selectable target with the RadioButton role, so a tap anywhere on
        // it calls onSelect with this channel. With enabled false, selectable takes no taps.
        Row(
            Modifier.fillMaxWidth().selectable(selected, enabled, Role.RadioButton) { onSelect(channel) }.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null onClick leaves the tap to the row's selectable, so the button only mirrors
            // selected and enabled.
            RadioButton(selected, null, enabled = enabled)
            Column(Modifier.padding(start = 8.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(CommonUi.localized(channel.titleKey, currentComposer), style = MaterialTheme.typography.titleSmall)
                // The first match wins. With hints off there is no hint. Otherwise an unavailable
                // channel shows its reason through mapOtpErrorCode. Otherwise, when email is
                // required, every channel but Email gets the email-required key. For example,
                // hints on, an available channel and emailRequired true give
                // "otp_signup_email_required" for any channel but Email, and no hint for Email.
                val hint = when {
                    !showHints -> null
                    !state.available -> ComposeHelpersKt.mapOtpErrorCode(state.reason)
                    emailRequired && channel != OtpChannel.Email -> "otp_signup_email_required"
                    else -> null
                }
                // Without a hint the column holds only the localized title.
                if (hint != null) {
                    Text(CommonUi.localized(hint, currentComposer), style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }
}

/** Modifier.semantics, as a readable file names it. */
object Semantics {
    /** The semantics ids' counter, which the chart reads (SurveyChartContent). */
    @JvmField val idCounter = java.util.concurrent.atomic.AtomicInteger()

    /**
     * properties is called with the semantics block's own receiver, so a plain one-argument
     * function can set properties. A null modifier starts from the bare Modifier.
     */
    @JvmStatic
    fun semantics(modifier: Any?, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Any?) =
        Refs.modifier(modifier).semantics(mergeDescendants) { properties(this) }
}

/**
 * A ready block for Semantics.semantics that marks the node as a selectable group of choices.
 */
object SemanticsLambdas {
    /** The semantics of a group of radio buttons. */
    @JvmField
    val GROUP: (SemanticsPropertyReceiver) -> Unit = { it.selectableGroup() }
}
