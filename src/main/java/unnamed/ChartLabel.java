/*
 * Composes a centred column with a formatted total in bold over a muted, localized caption, using
 * the chart colours it was given. g is the aa0 entry point. When K reports nothing to compose, the
 * whole group is skipped. Otherwise it creates or reuses a layout node and writes its measure
 * policy, composition locals, key hash and modifier. It then emits both texts inside that node.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import java.text.NumberFormat;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** The centre of the gender donut (SurveyChartContent 0): the total in format over total_voters. */
public final class ChartLabel implements aa0 {
    /**
     * format renders total, and colors supplies the two text colours, onSurface for the number and
     * mutedText for the caption.
     */
    public final NumberFormat format;
    public final int total;
    public final ChartColors colors;

    public ChartLabel(NumberFormat format, int total, ChartColors colors) {
        this.format = format;
        this.total = total;
        this.colors = colors;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the two low bits are exactly 2. For example,
        // changed 2 gives false, while 3 or 0 gives true.
        if (composer.K(changed & 1, (changed & 3) != 2)) {
            // The column policy gets Refs.spacedBy(2.0f) and centres its children horizontally.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Refs.spacedBy(2.0f), Alignment.Companion.getCenterHorizontally(), composer, 54);
            // The modifier is built from a.g with 28 and c.d with 1.0 on the empty Modifier. It is
            // materialized against this composer before it is written to the node.
            Object modifier = ComposedModifierKt.materializeModifier(composer, androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.g(Modifier.Companion, 28.0f), 1.0f));
            int hash = composer.P;
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            composer.V();
            // When O is set, a new node is made from the UI node constructor. Otherwise f0 reuses
            // the existing node.
            if (composer.O) {
                composer.k(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.f0();
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            // The key hash is written only for a new node, or when the remembered value differs
            // from hash.
            if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                MiscUtils.emitKeyedGroup(hash, composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
            // The total goes through the given NumberFormat, so its grouping and digits follow
            // that format's locale.
            TextComponents.text(format.format(total), null, colors.onSurface, 0L, FontWeight.Companion.getBold(), 0L, new gn1(3), 0L, 0, false, 0, 0, d7.x(composer).displaySmall, composer, 0, 0, 64986);
            // The caption is looked up by the total_voters key and drawn in mutedText, below the
            // bold number.
            TextComponents.text(MapUtils.localized("total_voters", composer), null, colors.mutedText, 0L, null, 0L, new gn1(3), 0L, 0, false, 0, 0, d7.x(composer).labelMedium, composer, 0, 0, 65018);
            composer.o(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
