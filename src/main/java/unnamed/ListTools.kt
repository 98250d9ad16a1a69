package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

/** The voter list's search field, the gender keys and the polling-station panel (iw0's names hand on to these). */
object ListTools {
    /** The search field: placeholder "search_placeholder" and, while it holds text, a clear button (IconRenderer 14, 13). */
    @Composable
    @JvmStatic
    fun searchField(query: String, onChange: (Any?) -> Any?) {
        OutlinedTextField(
            query,
            { onChange(it) },
            Modifier.fillMaxWidth(),
            placeholder = { ContentLambdas.call(IconRenderer(14), currentComposer) },
            trailingIcon = if (query.isEmpty()) null else {
                { IconButton({ onChange("") }) { ContentLambdas.call(IconRenderer(13), currentComposer) } }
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

    /**
     * The polling-station panel of the list tools (iw0.CenterFormPanel): CenterScreenContent over the list's
     * roll. A save goes through AppViewModel.updateRoll; reload fetches the roll again.
     */
    @Composable
    @JvmStatic
    fun centerPanel(vm: AppViewModel, form: Roll) {
        val onSaved = aa0 { request, completion ->
            (completion as Continuation).callSuspend { vm.updateRoll(form.id) { roll -> vm.repository.updateCenter(roll, request as PollingStationInput) } }
        }
        val onReload = w90 { completion -> (completion as Continuation).callSuspend { vm.repository.rollDetail(form.id) } }
        centerForm(form, onReload, onSaved)
    }

    /** The polling-station card (CenterScreenContent) of form; onSaved saves a PollingStationInput, onReload fetches the roll. */
    @Composable
    @JvmStatic
    fun centerForm(form: Roll, onReload: w90, onSaved: aa0) {
        val scope = rememberCoroutineScope()
        // saving, errorKey, saved, loaded, editing, editedForm, busy, nameText, addressText
        val states = remember(form.id) {
            listOf(false, null, false, false, false, form, null, form.centerName, form.centerAddress).map { mutableStateOf<Any?>(it) }
        }
        val name = (states[7].value as String).trim()
        val address = (states[8].value as String).trim()
        val input = if (name.isNotEmpty() && address.isNotEmpty()) PollingStationInput(name, address, form.version) else null
        MapUtils.card(content = CenterScreenContent(input, scope, form, onSaved, onReload, states[0], states[1], states[2], states[3], states[4], states[5], states[6], states[7], states[8]))
    }

}
