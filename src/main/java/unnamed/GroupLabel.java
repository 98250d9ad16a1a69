/*
 * Composes one legend cell by emitting a layout node by hand. It builds a column measure policy
 * and a materialized Modifier, then creates or reuses the node and sets its policy, locals, key
 * hash and modifier. It then emits three texts as the node's children: the localized group name in
 * the group's colour, the count in format and the share of total in percent.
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

/** A legend cell of the gender donut (SurveyChartContent 0): the group's name, its voters in format and its share of total in percent. */
public final class GroupLabel implements aa0 {
    public final NumberFormat format;
    public final ChartGroup group;
    public final NumberFormat percent;
    public final int total;

    public GroupLabel(NumberFormat format, ChartGroup group, NumberFormat percent, int total) {
        this.format = format;
        this.group = group;
        this.percent = percent;
        this.total = total;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.K(changed & 1, (changed & 3) != 2)) {
            // Children stack with 2 of spacing between them and are aligned to the start.
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Refs.spacedBy(2.0f), Alignment.Companion.getStart(), composer, 6);
            Object modifier = ComposedModifierKt.materializeModifier(composer, androidx.compose.foundation.layout.a.g(Modifier.Companion, 10.0f));
            int hash = composer.P;
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            composer.V();
            if (composer.O) {
                composer.k(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.f0();
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            // The key hash is written only when composer.O is set or the remembered value differs
            // from hash, so an unchanged key skips the write.
            if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                MiscUtils.emitKeyedGroup(hash, composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
            TextComponents.text(MapUtils.localized(group.key, composer), null, group.color, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, d7.x(composer).labelMedium, composer, 0, 0, 65498);
            TextComponents.text(format.format(group.count), null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, d7.x(composer).titleMedium, composer, 0, 0, 65502);
            // The share divides as doubles: 120 of 480 gives 0.25, which a percent format shows as
            // 25%. A total of 0 gives Infinity or NaN instead of throwing.
            TextComponents.text(percent.format((double) group.count / total), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, d7.x(composer).labelSmall, composer, 0, 0, 65534);
            composer.o(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
