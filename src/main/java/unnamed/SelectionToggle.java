/*
 * Toggles form.id in the list held by selectedItems when a checkbox value arrives, then stores the
 * new list back.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SelectionToggle implements w90 {
    public final CenterForm form;
    public final MutableState<Object> selectedItems;

    public SelectionToggle(CenterForm form, MutableState<Object> selectedItems) {
        this.form = form;
        this.selectedItems = selectedItems;
    }

    @Override
    public final Object h(Object checked) {
        boolean isChecked = (Boolean) checked;
        CenterForm form = this.form;
        String formId = form.id;
        MutableState<Object> selectedItems = this.selectedItems;

        List updated;
        if (isChecked) {
            List items = (List) selectedItems.getValue();
            ArrayList result = sp.m0(items, formId);
            // The result of sp.m0 is passed through a LinkedHashSet, which drops repeats and keeps
            // first-seen order.
            LinkedHashSet set = new LinkedHashSet(result);
            updated = CollectionsKt.toList(set);
        } else {
            List items = (List) selectedItems.getValue();
            // Unchecking removes one occurrence of the id; for example, ["a","b"] becomes ["b"]
            // for id "a".
            updated = CollectionsKt.minus(items, formId);
        }

        selectedItems.setValue(updated);
        return Unit.INSTANCE;
    }
}
