package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The voter list's search field and the gender keys (iw0's names hand on to these). */
object ListTools {
    /** The search field: placeholder "search_placeholder", and a clear button while it holds text. */
    @Composable
    @JvmStatic
    fun searchField(query: String, onChange: (Any?) -> Any?) {
        OutlinedTextField(
            query,
            { onChange(it) },
            Modifier.fillMaxWidth(),
            placeholder = { Text(CommonUi.localized("search_placeholder", currentComposer)) },
            trailingIcon = if (query.isEmpty()) null else {
                { IconButton({ onChange("") }) { Icon(WidgetBridge.clearIcon(), CommonUi.localized("clear_search", currentComposer)) } }
            },
            singleLine = true,
        )
    }

    /** The string key of a gender as the server sends it. */
    @JvmStatic
    fun genderKey(category: String?): String = when (category) {
        "Male" -> "male"
        "Female" -> "female"
        "Third Gender" -> "other_gender"
        else -> "unknown"
    }
}
