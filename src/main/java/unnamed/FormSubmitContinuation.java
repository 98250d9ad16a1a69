/*
 * Continuation for RangeUtils.submitForm. invokeSuspend stores the resumed result, sets the sign
 * bit of label, and calls submitForm again with null arguments and itself.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class FormSubmitContinuation extends Continuation2 {
    public Object result;
    public int label;

    public MutableState nameField;
    public MutableState emailField;
    public MutableState phoneField;
    public FieldGroup addressField;
    public MutableState cityField;
    public MutableState stateField;
    public MutableState pinField;
    public MutableState zipField;
    public MutableState countryField;

    public FormSubmitContinuation(ContinuationCallback callback) {
        super(callback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // In the Kotlin coroutine state-machine convention, the top bit marks this call as a
        // resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return RangeUtils.submitForm(null, null, null, null, null, null, null, null, null, null, this);
    }
}
