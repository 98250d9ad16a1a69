/*
 * Composes one of two card bodies, chosen by which constructor built the instance. The chart body
 * shows a gender_split title and, for a non-zero score, a box holding a canvas drawn by a
 * remembered ChartBuilder under a circular label, followed by the group list laid out two to a row
 * as tinted cells. The score body shows the score in large type, a slider over -10 to 10 bound to
 * a ScoreHolder, tick labels, a confirmation row toggling a boolean state, and a submit button
 * wired to the view model. Both bodies emit layout nodes by hand and must open and close composer
 * groups in matching pairs.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;
import androidx.compose.ui.text.font.FontWeight;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Object-typed fields hold different types in each mode and are cast in invoke, so their
 * contents must match the mode set by the constructor.
 */
public final class SurveyChartContent implements ComposableFunction {
    /**
     * Set to 0 by the chart constructor and 1 by the score constructor; invoke treats every
     * non-zero value as the score body.
     */
    public final byte mode;
    public final int score;
    public final Object palette;
    public final Object groups;
    public final NumberFormat numberFormat;
    public final Object format;

    /**
     * Chart mode: palette holds ChartColors, groups holds the list of ChartGroup items, and format
     * holds a second NumberFormat passed to each group label.
     */
    public SurveyChartContent(int score, ChartColors chartColors, List list, NumberFormat numberFormat, NumberFormat format) {
        this.mode = 0;
        this.score = score;
        this.palette = chartColors;
        this.groups = list;
        this.numberFormat = numberFormat;
        this.format = format;
    }

    /**
     * Score mode: palette holds the view model, groups holds the ScoreHolder the slider writes to,
     * and format holds the boolean MutableState behind the confirmation checkbox.
     */
    public SurveyChartContent(NumberFormat numberFormat, int score, AppViewModel appViewModel, ScoreHolder scoreHolder, MutableState mutableState) {
        this.mode = 1;
        this.numberFormat = numberFormat;
        this.score = score;
        this.palette = appViewModel;
        this.groups = scoreHolder;
        this.format = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Modifier base = Modifier.Companion;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        int score = this.score;
        NumberFormat numberFormat = this.numberFormat;
        switch (mode) {
            case 0: {
                ChartColors chartColors = (ChartColors) palette;
                List list = (List) groups;
                NumberFormat format = (NumberFormat) this.format;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // For changed = 16 the second argument is false, which lets shouldExecute skip the
                // whole chart body.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    String title = MapUtils.stringResource("gender_split", composer);
                    TextStyling titleStyle = ((TypeScale) composer.consume(LocalTypography.local)).titleMedium;
                    TextComponents.text(title, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                    // A score of zero shows only the no_chart_data text in the muted color; any
                    // other score, negative included, draws the full chart.
                    if (score == 0) {
                        // The two branches open groups with different keys, so switching between
                        // the empty and chart states replaces the slot contents instead of reusing
                        // them.
                        composer.startReplaceableGroup(1209375920);
                        TextComponents.text(MapUtils.stringResource("no_chart_data", composer), null, chartColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1163890446);
                        // The outer box is base passed through c.d with 1.0 and then c.e with
                        // 240.0; the canvas inside gets 228.0 and the label circle 126.0.
                        Modifier chartArea = androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(base, 1.0F), 240.0F);
                        Object rememberedValue = composer.rememberedValue();
                        // Remembered with no keys: the block is created on first composition and
                        // reused for the life of this slot.
                        if (rememberedValue == empty) {
                            rememberedValue = new SemanticsBlock((byte) 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 clearSemantics = (Function1) rememberedValue;
                        AtomicInteger idCounter = Semantics.idCounter;
                        // ClearAndSetSemanticsElement drops the semantics of the box's children
                        // and keeps only what clearSemantics sets.
                        Modifier semanticsModifier = chartArea.then(new ClearAndSetSemanticsElement(clearSemantics));
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int currentCompositeKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap y = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, semanticsModifier);
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        // A ComposeUiNode is created when inserting and reused otherwise, then its
                        // measure policy, composition locals, key hash and modifier are set. The
                        // node stays open until endGroup(true) after the label circle.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), y);
                        Function2<ComposeUiNode, Integer, Unit> composeFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on insertion, or when the remembered value
                        // differs from the current hash.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                            MiscUtils.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, composeFunction);
                        }
                        Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier2);
                        Modifier height = androidx.compose.foundation.layout.c.k(base, 228.0F);
                        // The ChartBuilder draw block is rebuilt whenever the colors, the list or
                        // the score change, so the canvas draws from current data.
                        boolean boxChanged2 = composer.changed(chartColors) | composer.changed(list) | composer.changedInt(score);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (boxChanged2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ChartBuilder((byte) 0, score, chartColors, list);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        // The canvas and the circle are both children of the center-aligned box,
                        // so the 126 circle sits over the middle of the 228 canvas.
                        Controls.canvas(height, (Function1) rememberedValue2, composer, 6);
                        Shape a4 = RoundedCornerShapeKt.getCircleShape();
                        long j = chartColors.cardBackground;
                        // The label content gets the main numberFormat, the score and the colors;
                        // the circle is filled with cardBackground.
                        ChartCanvas.draw(androidx.compose.foundation.layout.c.k(base, 126.0F), a4, j, 0L, 6.0F, null, ComposableLambdaKt.rememberComposableLambda(-1519484676, new ChartLabel(numberFormat, score, chartColors), composer), composer, 12779526, 88);
                        composer.endGroup(true);
                        // Groups are split into lists of at most two; for example, five groups
                        // give rows of 2, 2 and 1.
                        ArrayList rows = ListUtils.chunked(list, 2);
                        int size = rows.size();
                        int index = 0;
                        // Each row emits its own row node with 10.0 spacing, top alignment and the
                        // bare base modifier.
                        while (index < size) {
                            Object row = rows.get(index);
                            index++;
                            Iterable list2 = (List) row;
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Refs.spacedBy(10.0F), Alignment.Companion.getTop(), composer, 6);
                            int currentCompositeKeyHash2 = composer.compoundKeyHash;
                            CompositionLocalMap y2 = composer.getCurrentCompositionLocalMap();
                            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, base);
                            Function0<ComposeUiNode> factory2 = ComposeUiNode.Companion.getConstructor();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory2);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), y2);
                            Function2<ComposeUiNode, Integer, Unit> composeFunction2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                                MiscUtils.updateCompositeKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, composeFunction2);
                            }
                            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier3);
                            // The cell loop sits in its own replaceable group, which must close
                            // before the row node it belongs to.
                            composer.startReplaceableGroup(745134317);
                            for (ChartGroup group : (Iterable<ChartGroup>) list2) {
                                // Every cell has weight 1 with fill, so two cells split the row
                                // evenly and a lone cell in the last row takes the full width.
                                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                                Object rememberedValue4 = composer.rememberedValue();
                                if (rememberedValue4 == empty) {
                                    // Each cell's semantics block is remembered once per slot with
                                    // no keys.
                                    rememberedValue4 = new SemanticsBlock((byte) 2);
                                    composer.updateRememberedValue(rememberedValue4);
                                }
                                Modifier cell = Semantics.semantics(weight, true, (Function1) rememberedValue4);
                                // The cell background is the group's own color at 0.08 alpha, a
                                // faint tint of that color.
                                long j2 = Color.withAlpha(0.08F, group.color);
                                // GroupLabel gets numberFormat, the group, the second formatter
                                // and the score; the cell shape is the theme's medium shape.
                                ChartCanvas.draw(cell, ((ShapeSet) composer.consume(ShapeLocals.LOCAL_SHAPES)).medium, j2, 0L, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(-671560209, new GroupLabel(numberFormat, group, format, score), composer), composer, 12582912, 120);
                            }
                            composer.endGroup(false);
                            composer.endGroup(true);
                        }
                        // Closes the chart group opened for a non-zero score.
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            // Every mode other than 0 lands here, and in this mode scope must be a ColumnScope.
            default: {
                AppViewModel form = (AppViewModel) palette;
                ScoreHolder value = (ScoreHolder) groups;
                MutableState confirmed = (MutableState) this.format;
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the caller left bits 1 and 2 unset, they are filled from the composer: 4 if
                // the column scope changed, 2 if it did not.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(columnScope) ? 4 : 2;
                }
                // With the scope unchanged and bit 4 set, changed is 18 and the second argument
                // becomes false. A changed scope gives 20, and 20 & 0x13 = 16 keeps it true.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    String title = MapUtils.stringResource("survey_score", composer);
                    LocalKey typography = LocalTypography.local;
                    TextStyling titleStyle = ((TypeScale) composer.consume(typography)).titleMedium;
                    androidx.compose.ui.text.font.FontWeight semiBold = FontWeight.Companion.getSemiBold();
                    TextComponents.text(title, null, 0L, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                    // The score comes from the constructor, so the large number and the slider
                    // position change only when a new instance is composed with a new score.
                    String scoreText = numberFormat.format(Integer.valueOf(score));
                    androidx.compose.ui.Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    HorizontalAlignElement element = new HorizontalAlignElement(centerHorizontally);
                    TextStyling scoreStyle = ((TypeScale) composer.consume(typography)).displaySmall;
                    TextComponents.text(scoreText, element, ((ChartColors) composer.consume(ColorLocals.local)).primary, 0L, semiBold, 0L, null, 0L, 0, false, 0, 0, scoreStyle, composer, 196608, 0, 65496);
                    String contentDescription = MapUtils.stringResource("survey_score", composer);
                    float f = score;
                    // The range of -10 to 10 matches the three tick labels formatted below.
                    FloatRange floatRange = new FloatRange(-10.0F, 10.0F);
                    boolean z = !form.isBusy();
                    Modifier sliderWidth = androidx.compose.foundation.layout.c.d(base, 1.0F);
                    // The semantics block describing the slider is rebuilt when the description
                    // string, the formatter instance or the score changes.
                    boolean boxChanged = composer.changed(contentDescription) | composer.changedInstance(numberFormat) | composer.changedInt(score);
                    Object rememberedValue = composer.rememberedValue();
                    if (boxChanged || rememberedValue == empty) {
                        rememberedValue = new ChartBuilder((byte) 1, score, contentDescription, numberFormat);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Modifier sliderModifier = Semantics.semantics(sliderWidth, false, (Function1) rememberedValue);
                    // SliderBinding is keyed on the ScoreHolder, so slider moves go to that holder
                    // rather than to this instance's score.
                    boolean boxChanged2 = composer.changed(value);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (boxChanged2 || rememberedValue2 == empty) {
                        rememberedValue2 = new SliderBinding(value, (byte) 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Sliders.slider(f, (Function1) rememberedValue2, sliderModifier, z, floatRange, 19, null, null, composer, 196608, 448);
                    Modifier labelsRow = androidx.compose.foundation.layout.c.d(base, 1.0F);
                    // SpaceBetween places -10 at the start, 0 in the middle and 10 at the end,
                    // each formatted with the same numberFormat as the score.
                    MeasurePolicy d2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composer, 6);
                    int currentCompositeKeyHash3 = composer.compoundKeyHash;
                    CompositionLocalMap y3 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, labelsRow);
                    // The node factory and the setter functions fetched here are reused for the
                    // confirmation row node below.
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composer, setMeasurePolicy, d2);
                    Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer, setLocalMap, y3);
                    Function2<ComposeUiNode, Integer, Unit> composeFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash3)) {
                        MiscUtils.updateCompositeKeyHash(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, composeFunction);
                    }
                    Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer, setModifier, modifier4);
                    TextComponents.text(numberFormat.format(-10L), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).labelMedium, composer, 0, 0, 65534);
                    TextComponents.text(numberFormat.format(0L), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).labelMedium, composer, 0, 0, 65534);
                    TextComponents.text(numberFormat.format(10L), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).labelMedium, composer, 0, 0, 65534);
                    // Closes the tick-label row node.
                    composer.endGroup(true);
                    // The row is base passed through c.d with 1.0 and then c.g with 48.0, 0.0 and
                    // 2.
                    Modifier height3 = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.d(base, 1.0F), 48.0F, 0.0F, 2);
                    boolean booleanValue = (Boolean) confirmed.getValue();
                    boolean z2 = !form.isBusy();
                    SemanticRole role = new SemanticRole(1);
                    boolean boxChanged3 = composer.changed(confirmed);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (boxChanged3 || rememberedValue3 == empty) {
                        // The toggle callback is rebuilt only when a different confirmation state
                        // object is passed.
                        rememberedValue3 = new ToggleSetter(confirmed, (byte) 9);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // The whole row is made toggleable with the current confirmation value and
                    // !isBusy(), and it carries the ToggleSetter.
                    Modifier toggleable = androidx.compose.foundation.selection.b.d(height3, booleanValue, z2, role, (Function1) rememberedValue3);
                    Alignment.Vertical vertical3 = Alignment.Companion.getCenterVertically();
                    MeasurePolicy d3 = RowKt.rowMeasurePolicy(Refs.spacedBy(8.0F), vertical3, composer, 54);
                    int currentCompositeKeyHash4 = composer.compoundKeyHash;
                    CompositionLocalMap y4 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier5 = ComposedModifierKt.materializeModifier(composer, toggleable);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, d3);
                    Updater.set(composer, setLocalMap, y4);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash4)) {
                        MiscUtils.updateCompositeKeyHash(currentCompositeKeyHash4, composer, currentCompositeKeyHash4, composeFunction);
                    }
                    Updater.set(composer, setModifier, modifier5);
                    // The checkbox receives null in place of a change callback; the state change
                    // is carried by the row's toggleable modifier.
                    Controls.checkbox((Boolean) confirmed.getValue(), null, !form.isBusy(), null, composer, 48, 52);
                    TextComponents.text(MapUtils.stringResource("survey_confirm", composer), new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typography)).bodyMedium, composer, 0, 0, 65532);
                    // Closes the confirmation row node.
                    composer.endGroup(true);
                    // The button label reads "working" while busy and "survey_submit" otherwise.
                    String stringResource8 = MapUtils.stringResource(form.isBusy() ? "working" : "survey_submit", composer);
                    // Submit is enabled only when the box is confirmed and the form is not busy;
                    // for example, confirmed = true with isBusy() = true leaves it disabled.
                    boolean z4 = (Boolean) confirmed.getValue() && !form.isBusy();
                    // The SubmitHandler captures the view model and the score, and is rebuilt when
                    // either changes.
                    boolean boxChanged7 = composer.changedInstance(form) | composer.changedInt(score);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (boxChanged7 || rememberedValue7 == empty) {
                        rememberedValue7 = new SubmitHandler(form, score, (byte) 1);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    MapUtils.ActionButton(stringResource8, z4, false, (Function0) rememberedValue7, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
