/*
 * Saves a center request through a supplied suspending saver and updates the screen's state
 * holders with the outcome. The first run stores the form and field holders in the saved fields,
 * marks started and calls the saver with itself as continuation. The saver's result arrives either
 * as its return value or as the result of a later resume. Success applies the returned center and
 * turns saving off and saved on, while a failure sets an error key and saveFailed.
 */
package unnamed

import java.util.concurrent.CancellationException

class SaveCenterCoroutine(
    @JvmField val centerSaver: (Any?, Any?) -> Any?,
    @JvmField val centerRequest: PollingStationInput,
    @JvmField val centerForm: CenterForm,
    @JvmField val nameText: StateHolder,
    @JvmField val courtText: StateHolder,
    @JvmField val phoneText: StateHolder,
    @JvmField val hours: StateHolder,
    @JvmField val saveFailed: StateHolder,
    @JvmField val saving: StateHolder,
    @JvmField val saved: StateHolder,
    @JvmField val saveErrorKey: StateHolder,
    @JvmField val complete: StateHolder,
    completion: Resumable?
) : CoroutineLambda(2, completion), (Any?, Any?) -> Any? {
    @JvmField var savedForm: CenterForm? = null
    @JvmField var savedNameText: StateHolder? = null
    @JvmField var savedCourtText: StateHolder? = null
    @JvmField var savedPhoneText: StateHolder? = null
    @JvmField var savedHours: StateHolder? = null
    @JvmField var savedSaveFailed: StateHolder? = null
    /**
     * Tells a resume from the first run; it is set just before the saver is called.
     */
    @JvmField var started = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Resumable, scope) as SaveCenterCoroutine).invokeSuspend(UnitResult.INSTANCE)
    }

    override fun create(completion: Resumable, value: Any?): Resumable {
        return SaveCenterCoroutine(
            centerSaver, centerRequest, centerForm, nameText, courtText, phoneText, hours,
            saveFailed, saving, saved, saveErrorKey, complete, completion
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        val saveFailed = this.saveFailed
        val complete = this.complete
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            ResultChecks.throwOnFailure(result)
        }
        // finishSaving is skipped while the coroutine is suspended
        var suspended = false
        // suspended is a local, so every invokeSuspend call starts with it false. The call that
        // finally ends the body, whether the first or a resumed one, runs finishSaving once.
        try {
            val form: CenterForm?
            val name: StateHolder?
            val court: StateHolder?
            val phone: StateHolder?
            val hoursState: StateHolder?
            val failedState: StateHolder?
            val savedCenter: Any?
            if (started) {
                failedState = this.savedSaveFailed
                hoursState = this.savedHours
                phone = this.savedPhoneText
                court = this.savedCourtText
                name = this.savedNameText
                form = this.savedForm
                // A failed result is thrown here, inside the try, so it gets the same error
                // handling as a saver that throws on the first run.
                ResultChecks.throwOnFailure(result)
                savedCenter = result
            } else {
                form = centerForm
                name = nameText
                court = courtText
                phone = phoneText
                hoursState = hours
                val saver = this.centerSaver
                val request = this.centerRequest
                this.savedForm = form
                this.savedNameText = name
                this.savedCourtText = court
                this.savedPhoneText = phone
                this.savedHours = hoursState
                this.savedSaveFailed = saveFailed
                this.started = true
                val outcome = saver.invoke(request, this)
                val suspendedMarker = SuspendMarker.COROUTINE_SUSPENDED
                if (outcome === suspendedMarker) {
                    suspended = true
                    return suspendedMarker
                }
                failedState = saveFailed
                savedCenter = outcome
            }
            // The saver's result is cast to CenterForm? and handed over together with the held
            // name, court, phone, hours and failure states.
            CenterScreenActions.applySavedCenter(form, name, court, phone, hoursState, failedState, savedCenter as CenterForm?)
            saving.value = false
            saved.value = true
        } catch (e: CancellationException) {
            // Cancellation is rethrown without setting any error state, though the finally block
            // still runs finishSaving.
            throw e
        } catch (e: Exception) {
            // Only an ApiException with status 409 maps to "center_conflict"; a 500 ApiException
            // or any other exception maps to "center_save_failed".
            saveErrorKey.value = if (e is ApiException && e.statusCode == 409) "center_conflict" else "center_save_failed"
            saveFailed.value = true
        } finally {
            if (!suspended) {
                CenterScreenActions.finishSaving(complete)
            }
        }
        // Handled failures also end with Unit, so the caller sees normal completion and must read
        // saveFailed to tell the outcomes apart.
        return UnitResult.INSTANCE
    }
}
