/*
 * Wraps Material3's AlertDialog in one composable that turns plain strings and callbacks into its
 * slots.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/** The app's confirmation dialog (sign out, delete a contact, a new survey round, an export). */
object StatusBanner {
    /** The polling station's pin, beside the panel's title (CenterScreenContent). */
    @JvmField val icon = IconRenderer(7)

    /**
     * The dialog shows only while the caller keeps calling this, so onConfirm and onDismiss must
     * clear whatever state shows it, as SurveyViews.screen does with its flag.
     */
    @Composable
    @JvmStatic
    fun alert(
        title: String,
        message: String,
        confirmLabel: String,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
        dismissLabel: String? = null,
        enabled: Boolean = true,
        dismissible: Boolean = true,
        icon: re0? = null,
    ) {
        // Back presses and outside taps call onDismiss only when dismissible; a null dismissLabel
        // shows no dismiss button, and enabled governs both buttons alike.
        AlertDialog(
            onDismissRequest = { if (dismissible) onDismiss() },
            confirmButton = { TextButton(onConfirm, enabled = enabled) { Text(confirmLabel) } },
            dismissButton = dismissLabel?.let { { TextButton(onDismiss, enabled = enabled) { Text(it) } } },
            icon = icon?.let { { Icon(it.vector, null) } },
            title = { Text(title) },
            text = { Text(message) },
        )
    }
}
