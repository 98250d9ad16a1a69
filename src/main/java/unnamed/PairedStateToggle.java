/*
 * Keeps two checkboxes consistent: setting the same-visit state can also withdraw the confirmation
 * it depends on.
 */
package unnamed;

import kotlin.Unit;

/** The same-visit check: it sets its state, and clearing it clears the voter's agreement too. */
public final class PairedStateToggle implements UnaryCallback {
    public final androidx.compose.runtime.MutableState sameVisit;
    public final androidx.compose.runtime.MutableState confirmed;

    public PairedStateToggle(androidx.compose.runtime.MutableState sameVisit, androidx.compose.runtime.MutableState confirmed) {
        this.sameVisit = sameVisit;
        this.confirmed = confirmed;
    }

    @Override
    public Object apply(Object value) {
        sameVisit.setValue(value);
        // value must be a Boolean. True leaves confirmed as it was, while false forces it false,
        // so the agreement has to be given again after unticking.
        if (!((Boolean) value)) {
            confirmed.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
