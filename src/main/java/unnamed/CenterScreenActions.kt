/*
 * Holds the polling-station panel's click handlers and two steps that its save coroutine shares.
 * All of them work on StateHolder cells the panel owns: the recorded centre, the name and address
 * text, and flags for loaded, editing, saving, saved, the error key and busy, which holds a
 * running reload job or null. Save and reload refuse to start while a save runs or busy is set, so
 * at most one request is in flight, and both clear the last outcome first. Edit and cancel copy
 * the recorded centre back into the text fields.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** The polling-station panel's steps (CenterScreenContent): around a save (SaveCenterCoroutine), and its actions. */
object CenterScreenActions {
    /** The saved centre becomes the edited copy and fills the name and address fields; editing ends. */
    @JvmStatic
    fun applySavedCenter(
        form: CenterForm?,
        editedForm: StateHolder?,
        nameText: StateHolder?,
        addressText: StateHolder?,
        loaded: StateHolder?,
        editing: StateHolder?,
        saved: CenterForm?,
    ) {
        // Prefers the saved result, falls back to form, and does nothing when both are null.
        val center = saved ?: form ?: return
        // Each holder is optional, and a null one is skipped.
        editedForm?.value = center
        nameText?.value = center.centerName
        addressText?.value = center.centerAddress
        loaded?.value = true
        editing?.value = false
    }

    /** The save has ended, with either outcome. */
    @JvmStatic
    fun finishSaving(busy: StateHolder) {
        busy.value = false
    }
}

/** Edit: the fields start from the recorded centre, and the last outcome is cleared. */
class StartEditAction(
    private val editedForm: StateHolder,
    private val nameText: StateHolder,
    private val addressText: StateHolder,
    private val editing: StateHolder,
    private val saved: StateHolder,
    private val errorKey: StateHolder,
) : l90 {
    override fun invoke(): Any {
        // editedForm must already hold a CenterForm; null or any other type makes the cast throw.
        val center = editedForm.value as CenterForm
        nameText.value = center.centerName
        addressText.value = center.centerAddress
        // Clearing the outcome hides the last success or error once editing starts.
        saved.value = false
        errorKey.value = null
        editing.value = true
        return Unit
    }
}

/** Cancel: editing ends and the fields go back to the recorded centre. */
class CancelEditAction(
    private val editing: StateHolder,
    private val editedForm: StateHolder,
    private val nameText: StateHolder,
    private val addressText: StateHolder,
) : l90 {
    override fun invoke(): Any {
        // Leaves saved and the error key as they are, so a shown outcome survives a cancel.
        val center = editedForm.value as CenterForm
        editing.value = false
        nameText.value = center.centerName
        addressText.value = center.centerAddress
        return Unit
    }
}

/** Save: runs SaveCenterCoroutine on scope with onSaved, the saving flag on until it ends. */
class SaveCenterAction(
    private val input: PollingStationInput?,
    private val scope: CoroutineScope,
    private val saving: StateHolder,
    private val busy: StateHolder,
    private val errorKey: StateHolder,
    private val saved: StateHolder,
    private val onSaved: aa0,
    private val form: CenterForm,
    private val editedForm: StateHolder,
    private val nameText: StateHolder,
    private val addressText: StateHolder,
    private val loaded: StateHolder,
    private val editing: StateHolder,
) : l90 {
    override fun invoke(): Any {
        val request = input ?: return Unit
        // A second tap while saving, or a tap during a reload, is dropped.
        if (saving.value == true || busy.value != null) return Unit
        // Set before launching, so a tap that arrives before the coroutine starts is refused too.
        saving.value = true
        saved.value = false
        errorKey.value = null
        val saver: (Any?, Any?) -> Any? = { value, completion -> onSaved.invoke(value, completion) }
        scope.launch {
            // Launched on scope, so cancelling scope ends the save.
            SaveCenterCoroutine(saver, request, form, editedForm, nameText, addressText, loaded, editing, saving, saved, errorKey, saving, null).runIn(this)
        }
        return Unit
    }
}

/** Reload: fetches the list's roll again (onReload) and shows its centre; busy holds the running job. */
class ReloadCenterAction(
    private val scope: CoroutineScope,
    private val onReload: w90,
    private val saving: StateHolder,
    private val errorKey: StateHolder,
    private val saved: StateHolder,
    private val form: CenterForm,
    private val editedForm: StateHolder,
    private val nameText: StateHolder,
    private val addressText: StateHolder,
    private val loaded: StateHolder,
    private val busy: StateHolder,
) : l90 {
    override fun invoke(): Any {
        if (saving.value == true || busy.value != null) return Unit
        errorKey.value = null
        saved.value = false
        // Held before it starts: a reload that ends at once (an unconfined dispatcher) must not leave busy set.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            try {
                // Suspends until onReload resumes it, or takes its return value at once when
                // onReload does not suspend; the result must be a CenterForm.
                @Suppress("UNCHECKED_CAST")
                val roll = suspendCoroutineUninterceptedOrReturn<Any?> { onReload.invoke(it) } as CenterForm
                // editing is passed as null, so a reload leaves an edit in progress open.
                CenterScreenActions.applySavedCenter(form, editedForm, nameText, addressText, loaded, null, roll)
            } catch (e: CancellationException) {
                // Rethrown so that a cancelled reload is not reported as a load failure.
                throw e
            } catch (e: Exception) {
                // Any other failure, including a result that isn't a CenterForm, shows this key.
                errorKey.value = "center_load_failed"
            } finally {
                // Cleared on every exit, so reload and save are accepted again.
                busy.value = null
            }
        }
        busy.value = job
        job.start()
        return Unit
    }
}
