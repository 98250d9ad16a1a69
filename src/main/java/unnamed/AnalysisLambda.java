/*
 * Two-argument composable lambda that draws one of three parts of an analysis screen, chosen by
 * kind. Kind 0 draws a gradient summary card with the total voter count and the number of selected
 * lists. Kind 1 draws one list's row: a colored dot, its name, its vote count and its share of
 * total. Any other kind forwards to RangeUtils.renderCenterForm. Each call takes the Composer and
 * its changed-flag Integer, emits layout nodes through start/create-or-use/update/end steps, and
 * skips its group when the flags allow.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;

import java.text.Format;
import java.text.NumberFormat;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AnalysisLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke; the constructors set it to 1 or to the caller's byte.
     */
    public final byte kind;
    /**
     * Holds a different type per kind: ColorPalette for kind 0, ListResult for kind 1, CenterForm
     * otherwise.
     */
    public final Object ballots;
    /**
     * NumberFormat for kinds 0 and 1 (counts), Invokable for the default kind.
     */
    public final Object format;
    /**
     * SurveyStats for kind 0, the share formatter for kind 1, a Function2 for the default kind.
     */
    public final Object format1;
    /**
     * Number of selected lists for kind 0, the vote total that divides the share for kind 1, and
     * the base changed flags for the default kind.
     */
    public final int total;

    /**
     * Builds a kind 1 row; note that the list result goes into ballots and the first formatter
     * into format.
     */
    public AnalysisLambda(NumberFormat numberFormat, ListResult listResult, NumberFormat numberFormat2, int i) {
        this.kind = (byte) 1;
        this.format = numberFormat;
        this.ballots = listResult;
        this.format1 = numberFormat2;
        this.total = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        int i = this.total;
        Object obj3 = this.format1;
        Object obj4 = this.format;
        Object obj5 = this.ballots;
        switch (b) {
            case 0:
                ColorPalette palette = (ColorPalette) obj5;
                Format format = (NumberFormat) obj4;
                SurveyStats surveyStats = (SurveyStats) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 and the two low bits of the changed flags decide whether the body runs;
                // when it does not, the group is skipped so the previous output is kept.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Modifier fillWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                    ColorValue[] stops = new ColorValue[2];
                    // The gradient runs between the palette's primary and secondary colors, two
                    // stops.
                    stops[0] = new ColorValue(palette.primary);
                    stops[1] = new ColorValue(palette.secondary);
                    List listOf = UiHelpers.listOf(stops);
                    Modifier boxModifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.a.a(fillWidth,
                            new LinearGradient(listOf, 0L, 9187343241974906880L)), 22.0F);
                    // Outer box centers its content; the box modifier combines the gradient
                    // background with the 22f value.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    UiNodeFactory.COMPANION.getClass();
                    Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // Every emitted node follows the same steps: start a reusable node, create it
                    // when inserting or reuse the existing one, then set measure policy,
                    // composition locals, key hash and modifier.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insert or when the remembered hash differs,
                    // which avoids rewriting an unchanged node.
                    if (composer.inserting || !CoroutineUtils.areEqual(composer.rememberedValue(), keyHash)) {
                        MiscUtils.updateCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Column inside the box stacks its children with 10f spacing, aligned to the
                    // start.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Refs.spacedBy(10.0F), Alignment.Companion.getStart(), composer, 6);
                    int columnKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                    if (composer.inserting || !CoroutineUtils.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        MiscUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, keyHashSetter);
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                    // First line is the localized "total_voters" label; the next line shows
                    // surveyStats.totalVoters through the number format, bold in headlineMedium.
                    TextComponents.text(CommonUi.localized("total_voters", composer), null, palette.onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelMedium, composer, 0, 0, 65530);
                    TextComponents.text(format.format(Integer.valueOf(surveyStats.totalVoters)), null, palette.onSurface, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headlineMedium, composer, 196608, 0, 65498);
                    // Row with 6f spacing, centered vertically, holding the accent-tinted icon and
                    // the selected-lists caption.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Refs.spacedBy(6.0F), Alignment.Companion.getCenterVertically(), composer, 54);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                    if (composer.inserting || !CoroutineUtils.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        MiscUtils.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, keyHashSetter);
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                    IconComposables.icon(ComposeUi.iconVector(), null, androidx.compose.foundation.layout.c.k(modifier, 16.0F), palette.accent, composer, 432, 0);
                    // Caption joins the localized label, a middle dot and the formatted count, for
                    // example a label, " · " and "3" when total is 3.
                    TextComponents.text(MiscUtils.concatThreeStrings(CommonUi.localized("analysis_selected_lists", composer), " · ", format.format(Integer.valueOf(i))), null, palette.onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall, composer, 0, 0, 65530);
                    // Three endNode calls close the row, the column and the box, in the reverse
                    // order they were opened; dropping one would leave later nodes nested in the
                    // wrong parent.
                    composer.endNode(true);
                    composer.endNode(true);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                NumberFormat numberFormat = (NumberFormat) obj4;
                ListResult listResult = (ListResult) obj5;
                NumberFormat numberFormat2 = (NumberFormat) obj3;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same changed-flag test as kind 0; a skipped group reuses the last row.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Modifier padded = androidx.compose.foundation.layout.a.g(modifier, 12.0F);
                    // Outer column for one list, 6f spacing, its modifier built from the 12f
                    // value.
                    MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(Refs.spacedBy(6.0F), Alignment.Companion.getStart(), composer2, 6);
                    int keyHash2 = composer2.compoundKeyHash;
                    CompositionLocalMap locals2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, padded);
                    UiNodeFactory.COMPANION.getClass();
                    Function0<ComposeUiNode> nodeConstructor2 = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor2);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy2);
                    Updater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals2);
                    Function2<ComposeUiNode, Integer, Unit> keyHashSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.inserting || !CoroutineUtils.areEqual(composer2.rememberedValue(), keyHash2)) {
                        MiscUtils.updateCompositeKeyHash(keyHash2, composer2, keyHash2, keyHashSetter2);
                    }
                    Updater.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialized2);
                    // Inner row places the colored dot beside the list name.
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Refs.spacedBy(6.0F), Alignment.Companion.getCenterVertically(), composer2, 54);
                    int rowKeyHash2 = composer2.compoundKeyHash;
                    CompositionLocalMap rowLocals2 = composer2.getCurrentCompositionLocalMap();
                    Modifier rowModifier2 = ComposedModifierKt.materializeModifier(composer2, modifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor2);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy2);
                    Updater.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals2);
                    if (composer2.inserting || !CoroutineUtils.areEqual(composer2.rememberedValue(), rowKeyHash2)) {
                        MiscUtils.updateCompositeKeyHash(rowKeyHash2, composer2, rowKeyHash2, keyHashSetter2);
                    }
                    Updater.set(composer2, ComposeUiNode.Companion.getSetModifier(), rowModifier2);
                    // Colored marker for the list.
                    Modifier dot = ClipKt.clip(androidx.compose.foundation.layout.c.k(modifier, 8.0F), RoundedCornerShapeKt.getCircleShape());
                    long j = listResult.color;
                    int votes = listResult.votes;
                    // The dot is filled with listResult.color over a rectangle shape, within the
                    // circular clip.
                    BoxKt.Box(androidx.compose.foundation.a.b(dot, j, RectangleShapeKt.getRectangleShape()), composer2, 0);
                    TextComponents.text(listResult.name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer2.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelSmall, composer2, 0, 0, 65534);
                    // Closes the inner row so the vote count and share stack below it in the outer
                    // column.
                    composer2.endNode(true);
                    TextComponents.text(numberFormat.format(Integer.valueOf(votes)), null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer2.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleMedium, composer2, 196608, 0, 65502);
                    // Share is votes divided by total as a double, for example 250 votes of 1000
                    // gives 0.25 to the second formatter; a total of zero gives Infinity or NaN
                    // instead of throwing.
                    TextComponents.text(numberFormat2.format((double) votes / i), null, listResult.color, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer2.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelSmall, composer2, 0, 0, 65530);
                    // Closes the outer column opened for this list.
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                // Default kind: the three fields are unpacked as form, callback and content lambda
                // for renderCenterForm.
                CenterForm centerForm = (CenterForm) obj5;
                Invokable invokable = (Invokable) obj4;
                Function2<Object, Object, Object> binaryFunction = (Function2<Object, Object, Object>) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flag argument is read but unused; the stored total with bit 0 set
                // passes through ChangedFlags.update as the flags.
                RangeUtils.renderCenterForm(centerForm, invokable, binaryFunction, composer3, ChangedFlags.update(i | 1));
                return unit;
        }
    }

    /**
     * General constructor used for kind 0 and the default kind; fields are stored in argument
     * order.
     */
    public AnalysisLambda(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.kind = b;
        this.ballots = obj;
        this.format = obj2;
        this.format1 = obj3;
        this.total = i;
    }
}
