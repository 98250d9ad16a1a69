package unnamed

/** The polling-station form's steps around a save (SaveCenterCoroutine). */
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
        val center = saved ?: form ?: return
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
