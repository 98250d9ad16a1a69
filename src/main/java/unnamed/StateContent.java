/*
 * Composes the polling station body. It reads the CenterForm from the state, puts localized
 * placeholder texts in place of a blank name or address, and emits a start-aligned column spaced
 * by 4 that holds the name above the address. The column node is started or reused through the
 * composer, and its measure policy, locals, key hash and modifier are set before the two texts,
 * which become its children.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** The polling station recorded for the list (kind 2): its name and address, or the keys saying they are missing. */
public final class StateContent implements aa0 {
    public final MutableState<Object> state;
    public final byte kind;

    public StateContent(MutableState<Object> state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        // The two arguments are bit 0 of the changed flags and whether their low two bits differ
        // from 2. E.g. changed 2 passes 0 and false; whenever the call returns false, the body is
        // skipped with skipToGroupEnd.
        if (composer.K(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
            // The cast assumes the state holds a CenterForm.
            CenterForm form = (CenterForm) state.getValue();
            // isBlank counts whitespace-only text as missing too, so a name made of spaces shows
            // center_no_name.
            String name = StringsKt.isBlank(form.centerName) ? MiscUtils.text("center_no_name", composer) : form.centerName;
            String address = StringsKt.isBlank(form.centerAddress) ? MiscUtils.text("center_no_address", composer) : form.centerAddress;
            // The two lines in a padded column: the surface lays its content out as a box.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Refs.spacedBy(4.0F), Alignment.Companion.getStart(), composer, 6);
            // columnKey and the locals are read before the node starts. The key hash is written
            // again when composer.O is set or the remembered value differs from columnKey.
            int columnKey = composer.P;
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, androidx.compose.foundation.layout.a.g(Modifier.Companion, 12.0F));
            composer.V();
            if (composer.O) {
                composer.k(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.f0();
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                MiscUtils.emitKeyedGroup(columnKey, composer, columnKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            // Only the name gets a weight, semi-bold; the address keeps the default style.
            TextComponents.text(name, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131054);
            TextComponents.text(address, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            composer.o(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
