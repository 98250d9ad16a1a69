/*
 * Composes a list-selection panel: a title, a row with two equal-width buttons, a caption counting
 * the entries in the selection state, and a lazy list built from the items. Button handlers and
 * list content are kept in the composer's remembered slots and rebuilt only when the inputs they
 * capture change. The first button handler, the second button handler and the list content are all
 * given the same selection MutableState. The count is read from that state on every executed pass.
 * Layout nodes nest strictly: the row is opened and closed inside the column.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.text.NumberFormat;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelListScreen implements Function2<Object, Object, Object> {
    public final String title;
    public final String countLabel;
    public final NumberFormat numberFormat;
    public final Palette palette;
    public final List items;
    public final String itemText;
    /**
     * Its value is cast to List when the count is formatted, so it must always hold a List.
     */
    public final MutableState selection;
    public final String selectAllLabel;
    public final String clearLabel;

    public ChannelListScreen(String title, String countLabel, NumberFormat numberFormat, Palette palette, List items, String itemText, MutableState selection, String selectAllLabel, String clearLabel) {
        this.title = title;
        this.countLabel = countLabel;
        this.numberFormat = numberFormat;
        this.palette = palette;
        this.items = items;
        this.itemText = itemText;
        this.selection = selection;
        this.selectAllLabel = selectAllLabel;
        this.clearLabel = clearLabel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The first argument is false only when the low two bits of the flags equal 2: flags 2
        // give false, while flags 0, 1 or 3 give true. If shouldExecute returns false, the whole
        // body is skipped.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Refs.spacedBy(12.0f), Alignment.Companion.getStart(), composer, 6);
            int columnKeyHash = composer.compositeKeyHash;
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Order per node: start it, create it on first insertion or reuse the existing one,
            // then set measure policy, locals, key hash and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the stored hash differs, so
            // unchanged passes skip the update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                MiscUtils.emitKeyedGroup(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            TextComponents.text(this.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TypographyLocal.CURRENT)).body, composer, 0, 0, 65534);
            Modifier fullWidth = androidx.compose.foundation.layout.c.d(Modifier.Companion, 1.0f);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = composer.compositeKeyHash;
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                MiscUtils.emitKeyedGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
            List list = this.items;
            boolean itemsChanged = composer.changedInstance(list);
            Object selectAll = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            MutableState mutableState = this.selection;
            // The handler captures the list, so a different list instance forces a rebuild; an
            // empty slot means nothing is stored yet.
            if (itemsChanged || selectAll == empty) {
                selectAll = new StateUpdater(list, mutableState, (byte) 2);
                composer.updateRememberedValue(selectAll);
            }
            // Both buttons carry weight 1 with fill, so they split the row width equally.
            Buttons.button((NoArgFunction) selectAll, new LayoutWeightElement(1.0f, true), false, null, null, null, ComposableLambdas.create(1258561998, new ButtonLabel(this.selectAllLabel, (byte) 0), composer), composer, 805306368, 508);
            Object clear = composer.rememberedValue();
            // Only an empty slot triggers creation; no input is checked, so once stored this
            // handler is reused on every later pass.
            if (clear == empty) {
                clear = new StateClearer(mutableState, (byte) 3);
                composer.updateRememberedValue(clear);
            }
            Buttons.button((NoArgFunction) clear, new LayoutWeightElement(1.0f, true), false, null, null, null, ComposableLambdas.create(1463334469, new ButtonLabel(this.clearLabel, (byte) 1), composer), composer, 805306374, 508);
            // Closes the row node; the column stays open until the final endGroup.
            composer.endGroup(true);
            // The count is the current selection size passed through the supplied NumberFormat, so
            // grouping and digits follow that format; an empty selection yields the label, a colon
            // and a formatted zero.
            String str = ComposeHelpers.concat(this.countLabel, ": ", this.numberFormat.format(Integer.valueOf(((List) mutableState.getValue()).size())));
            Palette colors = this.palette;
            TextComponents.text(str, null, colors.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TypographyLocal.CURRENT)).caption, composer, 0, 0, 65530);
            Modifier listModifier = androidx.compose.foundation.layout.c.g(Modifier.Companion, 0.0f, 320.0f, 1);
            Arrangement.HorizontalOrVertical listSpacing = Refs.spacedBy(6.0f);
            // Non-short-circuit | makes all three change checks run on each pass whatever the
            // earlier ones return, keeping the sequence of composer reads constant.
            boolean contentChanged = composer.changedInstance(list) | composer.changed(colors);
            String text = this.itemText;
            boolean anyChanged = contentChanged | composer.changed(text);
            Object content = composer.rememberedValue();
            if (anyChanged || content == empty) {
                // Rebuilt when the list instance, palette or item text changes; the selection
                // state is not part of the check.
                content = new ChecklistItems(list, colors, mutableState, text);
                composer.updateRememberedValue(content);
            }
            BannerKt.lazyColumn(listModifier, null, null, listSpacing, null, null, false, null, (Function1<Object, Object>) content, composer, 24582);
            // Closes the column node opened at the start.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
