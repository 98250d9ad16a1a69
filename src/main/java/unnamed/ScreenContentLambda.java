/*
 * Renders a small UI fragment picked by a byte given to the constructor. Values 0 to 21 each have
 * a branch, and any other value falls to a default. A single three-argument invoke receives a
 * layout scope, a composer and an integer change mask. Every branch reads the mask, asks the
 * composer whether to run, and then either emits its content or calls skipToGroupEnd. Most
 * branches emit one localized text looked up by resource key. Some add icons or a divider, and
 * branches 1 and 12 build a centered column node by hand holding a progress indicator and a label.
 * The delete icon is built once into a static cache and reused.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance serves one fragment index and holds no other state.
 */
public final class ScreenContentLambda implements ComposableFunction {
    /**
     * Branch selector fixed at construction. Because it is a byte, values outside 0 to 21,
     * including negatives, go to the default branch.
     */
    public final byte screenIndex;

    public ScreenContentLambda(byte b) {
        this.screenIndex = b;
    }

    /**
     * Casts obj to the scope type the branch expects, obj2 to Composer and obj3 to Integer. A
     * wrong scope type throws ClassCastException, and a null mask throws NullPointerException on
     * unboxing.
     */
    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.screenIndex;
        // Base modifier from which the size and layout modifiers in the branches are built.
        Modifier companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Second argument to shouldExecute. It starts false and each branch sets it from its own
        // change-mask test.
        boolean z = false;
        switch (b) {
            case 0:
                ItemScope item = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // z becomes true unless the mask, restricted to bit values 1 and 16, equals
                // exactly 16. Example: mask 16 gives false, while masks 0, 1 and 17 give true.
                if ((intValue & 17) != 16) {
                    z = true;
                }
                // The mask's low bit and z decide whether content is emitted. Otherwise
                // skipToGroupEnd is called and nothing is drawn.
                if (composer.shouldExecute(intValue & 1, z)) {
                    // Shows the localized 'logout' text with every optional argument null, zero or
                    // false.
                    TextComponents.text(MiscUtils.stringResource("logout", composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                // This branch expects a ColumnScope rather than an ItemScope.
                ColumnScope item2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int i = ((Integer) obj3).intValue();
                // Same change-mask test as branch 0.
                if ((i & 17) != 16) {
                    z = true;
                }
                if (composer2.shouldExecute(i & 1, z)) {
                    // Column measure policy with children centered horizontally and a spacing of
                    // 14 between them.
                    Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                    Arrangement.HorizontalOrVertical arrangement = Refs.spacedBy(14.0f);
                    Composer composer3 = composer2;
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, horizontal, composer3, 54);
                    // The key hash, composition locals and materialized modifier are read before
                    // the group opens, from the enclosing composition.
                    int hashCode = composer2.compositeKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier compose = ComposedModifierKt.materializeModifier(composer2, companion);
                    Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                    Composer composer4 = composer2;
                    // A node is created when the composer is inserting and reused otherwise. The
                    // Updater.set calls run after this step, and the indicator and text are
                    // emitted inside the group that endGroup(true) closes.
                    composer4.startReplaceableGroup();
                    if (composer4.inserting) {
                        composer4.createNode(nodeFactory);
                    } else {
                        composer4.useNode();
                    }
                    Updater.set(composer4, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer4, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Store the key hash when the node is new or the stored hash differs
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), hashCode)) {
                        UiHelpers.updateCompositeKeyHash(hashCode, composer4, hashCode, setKeyHash);
                    }
                    Updater.set(composer4, compose, ComposeUiNode.Companion.getSetModifier());
                    // Indeterminate progress indicator with a size-24 modifier, followed by the
                    // 'loading_data' label in the type scale's body style.
                    ProgressIndicators.IndeterminateIndicator(2.0f, 0, 390, 0L, 0L, composer2, androidx.compose.foundation.layout.c.k(companion, 24.0f));
                    TextComponents.text(MiscUtils.stringResource("loading_data", composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer2.consume(TypeScaleLocal.local)).bodyStyle, composer2, 0, 0, 65534);
                    // Closes the group opened by startReplaceableGroup above, so the start and end
                    // calls must stay paired.
                    composer2.endGroup(true);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                ItemScope item3 = (ItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if ((intValue2 & 17) != 16) {
                    z = true;
                }
                if (composer5.shouldExecute(intValue2 & 1, z)) {
                    // Shows the localized 'forgot' text with default arguments.
                    TextComponents.text(MiscUtils.stringResource("forgot", composer5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 3:
                ItemScope item4 = (ItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if ((intValue3 & 17) != 16) {
                    z = true;
                }
                if (composer6.shouldExecute(intValue3 & 1, z)) {
                    // Joins the 'no_account' and 'signup' strings with two spaces into a single
                    // text.
                    TextComponents.text(UiHelpers.concat(MiscUtils.stringResource("no_account", composer6), "  ", MiscUtils.stringResource("signup", composer6)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 4:
                ItemScope item5 = (ItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if ((intValue4 & 17) != 16) {
                    z = true;
                }
                if (composer7.shouldExecute(intValue4 & 1, z)) {
                    // Same two-space join, for the 'have_account' and 'login' strings.
                    TextComponents.text(UiHelpers.concat(MiscUtils.stringResource("have_account", composer7), "  ", MiscUtils.stringResource("login", composer7)), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 131070);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 5:
                ItemScope item6 = (ItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if ((intValue5 & 17) != 16) {
                    z = true;
                }
                if (composer8.shouldExecute(intValue5 & 1, z)) {
                    // Branches 5 and 6 render the same 'campaign_remove_image' text.
                    TextComponents.text(MiscUtils.stringResource("campaign_remove_image", composer8), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 6:
                ItemScope item7 = (ItemScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if ((intValue6 & 17) != 16) {
                    z = true;
                }
                if (composer9.shouldExecute(intValue6 & 1, z)) {
                    TextComponents.text(MiscUtils.stringResource("campaign_remove_image", composer9), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            case 7:
                // Expects a BoxScope, which the divider call receives directly.
                BoxScope AlertDialog = (BoxScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                // When the mask carries no scope information (bit values 2 and 4 both clear), the
                // composer is asked: 4 marks the scope changed and 2 marks it unchanged.
                if ((intValue7 & 6) == 0) {
                    intValue7 |= composer10.changed(AlertDialog) ? 4 : 2;
                }
                // Here z is false only when the mask, restricted to bit values 1, 2 and 16, equals
                // 18. Example: incoming 16 with an unchanged scope gives 16|2 = 18, so z is false.
                // With a changed scope, 16|4 = 20 and 20 & 19 = 16, so z is true.
                if ((intValue7 & 19) != 18) {
                    z = true;
                }
                if (composer10.shouldExecute(intValue7 & 1, z)) {
                    // Divider in the box scope with a modifier built from 12 and 8, colored from
                    // the color scheme's surface and the token set's tints. The scope's change
                    // bits (mask & 14) are forwarded with 48 added.
                    DividerCompat.Divider(AlertDialog, androidx.compose.foundation.layout.a.h(companion, 12.0f, 8.0f), ((ColorSchemeHolder) composer10.consume(ColorSchemeLocals.local)).surface, ((TokenSet) composer10.consume(TokenLocals.local)).iconTint, ((TokenSet) composer10.consume(TokenLocals.local)).contentTint, 0L, 0L, ((TokenSet) composer10.consume(TokenLocals.local)).contentTint, composer10, (intValue7 & 14) | 48, 196);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 8:
                ItemScope item8 = (ItemScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if ((intValue8 & 17) != 16) {
                    z = true;
                }
                if (composer11.shouldExecute(intValue8 & 1, z)) {
                    // Branches 8 and 10 both show the 'retry' text.
                    TextComponents.text(MiscUtils.stringResource("retry", composer11), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 131070);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 9:
                ItemScope item9 = (ItemScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if ((intValue9 & 17) != 16) {
                    z = true;
                }
                if (composer12.shouldExecute(intValue9 & 1, z)) {
                    TextComponents.text(MiscUtils.stringResource("close", composer12), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 10:
                ItemScope item10 = (ItemScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                if ((intValue10 & 17) != 16) {
                    z = true;
                }
                if (composer13.shouldExecute(intValue10 & 1, z)) {
                    TextComponents.text(MiscUtils.stringResource("retry", composer13), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 11:
                ItemScope item11 = (ItemScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                if ((intValue11 & 17) != 16) {
                    z = true;
                }
                if (composer14.shouldExecute(intValue11 & 1, z)) {
                    // Shows the localized 'evm_refresh' text.
                    TextComponents.text(MiscUtils.stringResource("evm_refresh", composer14), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 131070);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 12:
                // Expects a ColumnScope, like branch 1.
                ColumnScope item12 = (ColumnScope) obj;
                Composer composer15 = (Composer) obj2;
                int i3 = ((Integer) obj3).intValue();
                if ((i3 & 17) != 16) {
                    z = true;
                }
                if (composer15.shouldExecute(i3 & 1, z)) {
                    Alignment.Horizontal horizontal2 = Alignment.Companion.getCenterHorizontally();
                    // Same hand-built column as branch 1, with a spacing of 12 instead of 14.
                    Arrangement.HorizontalOrVertical arrangement2 = Refs.spacedBy(12.0f);
                    Composer composer16 = composer15;
                    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement2, horizontal2, composer16, 54);
                    int hashCode2 = composer15.compositeKeyHash;
                    CompositionLocalMap currentCompositionLocalMap2 = composer15.getCurrentCompositionLocalMap();
                    Modifier compose2 = ComposedModifierKt.materializeModifier(composer15, companion);
                    Function0<ComposeUiNode> nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    Composer composer17 = composer15;
                    composer17.startReplaceableGroup();
                    if (composer17.inserting) {
                        composer17.createNode(nodeFactory2);
                    } else {
                        composer17.useNode();
                    }
                    Updater.set(composer17, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer17, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Stores the key hash only for a new node or when the remembered hash differs,
                    // as in branch 1.
                    if (composer17.inserting || !Intrinsics.areEqual(composer17.rememberedValue(), hashCode2)) {
                        UiHelpers.updateCompositeKeyHash(hashCode2, composer17, hashCode2, setKeyHash2);
                    }
                    Updater.set(composer17, compose2, ComposeUiNode.Companion.getSetModifier());
                    ProgressIndicators.IndeterminateIndicator(2.0f, 0, 390, 0L, 0L, composer15, androidx.compose.foundation.layout.c.k(companion, 24.0f));
                    // The 'evm_loading' label uses the default style here, unlike branch 1's body
                    // style.
                    TextComponents.text(MiscUtils.stringResource("evm_loading", composer15), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 131070);
                    // Must pair with startReplaceableGroup above.
                    composer15.endGroup(true);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 13:
                ItemScope item13 = (ItemScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                if ((intValue12 & 17) != 16) {
                    z = true;
                }
                if (composer18.shouldExecute(intValue12 & 1, z)) {
                    // Shows the 'evm_previous' text, and branch 14 shows 'evm_next'.
                    TextComponents.text(MiscUtils.stringResource("evm_previous", composer18), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 131070);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 14:
                ItemScope item14 = (ItemScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                if ((intValue13 & 17) != 16) {
                    z = true;
                }
                if (composer19.shouldExecute(intValue13 & 1, z)) {
                    TextComponents.text(MiscUtils.stringResource("evm_next", composer19), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 131070);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 15:
                ColumnScope item15 = (ColumnScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                if ((intValue14 & 17) != 16) {
                    z = true;
                }
                if (composer20.shouldExecute(intValue14 & 1, z)) {
                    // A 'survey_no_results' heading in title style, followed by a 'survey_minimum'
                    // line in caption style tinted with the token set's secondary color.
                    String noResults = MiscUtils.stringResource("survey_no_results", composer20);
                    TextComponents.text(noResults, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer20.consume(TypeScaleLocal.local)).titleStyle, composer20, 0, 0, 65534);
                    String minimum = MiscUtils.stringResource("survey_minimum", composer20);
                    TextStyling captionStyle = ((TypeScale) composer20.consume(TypeScaleLocal.local)).captionStyle;
                    TextComponents.text(minimum, null, ((TokenSet) composer20.consume(TokenLocals.local)).secondaryTint, 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer20, 0, 0, 65530);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 16:
                ItemScope item16 = (ItemScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                if ((intValue15 & 17) != 16) {
                    z = true;
                }
                if (composer21.shouldExecute(intValue15 & 1, z)) {
                    // The delete icon is built once and cached
                    ImageVector imageVector = IconCache.deleteIcon;
                    if (imageVector == null) {
                        // Named Outlined.Delete with 24.0 for all four size arguments. The path
                        // below is two closed subpaths filled with one solid default color.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i4 = ColorIds.defaultId;
                        SolidColor solidColor = new SolidColor(Palette.defaultFill);
                        PathBuilder pathBuilder = new PathBuilder((byte) 1);
                        pathBuilder.moveTo(16.0f, 9.0f);
                        pathBuilder.horizontalLineTo(10.0f);
                        pathBuilder.verticalLineTo(8.0f);
                        pathBuilder.horizontalLineToRelative(9.0f);
                        pathBuilder.verticalLineToRelative(8.0f);
                        pathBuilder.quadToRelative(-1.5f, -6.0f);
                        pathBuilder.verticalLineToRelative(-5.0f);
                        pathBuilder.reflectiveQuadToRelative(-1.0f, 1.0f);
                        pathBuilder.verticalLineTo(5.0f);
                        pathBuilder.horizontalLineTo(2.0f);
                        pathBuilder.verticalLineToRelative(14.0f);
                        pathBuilder.horizontalLineToRelative(4.0f);
                        pathBuilder.verticalLineToRelative(-3.5f);
                        pathBuilder.reflectiveQuadToRelative(-1.0f, -1.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(18.0f, 7.0f);
                        pathBuilder.verticalLineTo(6.0f);
                        pathBuilder.horizontalLineTo(12.0f);
                        pathBuilder.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(8.0f);
                        pathBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.horizontalLineToRelative(7.0f);
                        pathBuilder.close();
                        // Both subpaths are added as one path with the solid fill, then built into
                        // the vector that is cached.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
                        ImageVector build = builder.build();
                        IconCache.deleteIcon = build;
                        imageVector = build;
                    }
                    // Emits an icon with a size-18 modifier, then an 8-wide spacer, then the
                    // 'delete_contact' label, in that order.
                    IconComposables.icon(imageVector, null, androidx.compose.foundation.layout.c.k(companion, 18.0f), 0L, composer21, 432, 8);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(8.0f), composer21, 0);
                    TextComponents.text(MiscUtils.stringResource("delete_contact", composer21), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 131070);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 17:
                ItemScope clickable = (ItemScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                if ((intValue16 & 17) != 16) {
                    z = true;
                }
                if (composer22.shouldExecute(intValue16 & 1, z)) {
                    // Appends two spaces and a right arrow (U+2192) to the 'analysis' text and
                    // colors it with the palette's error color.
                    TextComponents.text(MiscUtils.stringResource("analysis", composer22).concat("  \u2192"), null, Palette.errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 384, 0, 131066);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 18:
                ItemScope clickable2 = (ItemScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                // Same scope-change probe as branch 7: unless bit value 2 or 4 is already set, the
                // mask gets 4 if the scope changed and 2 if not.
                if ((intValue17 & 6) == 0) {
                    intValue17 |= composer23.changed(clickable2) ? 4 : 2;
                }
                if ((intValue17 & 19) != 18) {
                    z = true;
                }
                if (composer23.shouldExecute(intValue17 & 1, z)) {
                    // The 'open_list' text gets the scope's clickableItem modifier with true and
                    // the error tint. An 18-sized icon from IconCache.openListIcon() follows it.
                    TextComponents.text(MiscUtils.stringResource("open_list", composer23), clickable2.clickableItem(companion, true), 0L, 0L, TextDefaults.errorTint, 0L, null, 0L, 0, false, 0, 0, null, composer23, 196608, 0, 131036);
                    IconComposables.icon(IconCache.openListIcon(), null, androidx.compose.foundation.layout.c.k(companion, 18.0f), 0L, composer23, 432, 8);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 19:
                ItemScope clickable3 = (ItemScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                if ((intValue18 & 6) == 0) {
                    intValue18 |= composer24.changed(clickable3) ? 4 : 2;
                }
                // Computes the second argument inline with the same rule as branch 18: mask & 19
                // equal to 18 makes it false.
                if (composer24.shouldExecute(intValue18 & 1, (intValue18 & 19) != 18)) {
                    String stringResource = MiscUtils.stringResource("export_excel", composer24);
                    TextStyling linkStyle = ((TypeScale) composer24.consume(TypeScaleLocal.local)).linkStyle;
                    String str = stringResource;
                    TextStyling textStyle = linkStyle;
                    // The 'export_excel' text uses the link style and clickableItem with false.
                    // The down arrow (U+2193) that follows is plain text with the link tint and no
                    // clickable modifier.
                    TextComponents.text(str, clickable3.clickableItem(companion, false), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer24, 0, 0, 65532);
                    TextComponents.text("  \u2193", null, 0L, 0L, TextDefaults.linkTint, 0L, null, 0L, 0, false, 0, 0, null, composer24, 196614, 0, 131038);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 20:
                ItemScope item17 = (ItemScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                if ((intValue19 & 17) != 16) {
                    z = true;
                }
                if (composer25.shouldExecute(intValue19 & 1, z)) {
                    // Shows 'previous_page', and branch 21 shows 'next_page'.
                    TextComponents.text(MiscUtils.stringResource("previous_page", composer25), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 131070);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 21:
                ItemScope item18 = (ItemScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                if ((intValue20 & 17) != 16) {
                    z = true;
                }
                if (composer26.shouldExecute(intValue20 & 1, z)) {
                    TextComponents.text(MiscUtils.stringResource("next_page", composer26), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 131070);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            default:
                // Any index not handled above, including negative bytes, shows the
                // 'survey_guidelines' text.
                ItemScope item19 = (ItemScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                if ((intValue21 & 17) != 16) {
                    z = true;
                }
                if (composer27.shouldExecute(intValue21 & 1, z)) {
                    TextComponents.text(MiscUtils.stringResource("survey_guidelines", composer27), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 131070);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
        }
        // Every branch breaks to here, so the result is always Unit.INSTANCE, whether content was
        // emitted or skipped.
        return unit;
    }
}
