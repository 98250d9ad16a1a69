/*
 * Renders a card as one vertical column, with children 18 apart. From top to bottom it shows a
 * circular icon badge, a bold title, a column of subtitle content, a divider and a column of
 * actions. invoke is the composable body: the Composer arrives as the first argument and the
 * changed-flags int as the second. Each child layout node goes through the same steps: startNode,
 * create or reuse the node, then set the measure policy, composition locals, composite key hash
 * and modifier. endReplaceableGroup(true) then closes it, so every start must keep a matching end.
 * The compact flag decides whether the whole card scrolls or only the text column.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the content blocks and style values captured when the card is built, and serves as the
 * composable lambda for the card body.
 */
public final class ActionCard implements Function2<Object, Object, Object> {
    /**
     * When true, the whole outer column scrolls and the badge gets 40 instead of 52. When false,
     * only the text column scrolls, and it takes weight 1.
     */
    public final boolean compact;
    /**
     * Tints the icon, and a copy with alpha 0.1 fills the badge behind it.
     */
    public final long contentColor;
    public final Icon icon;
    /**
     * Read only when icon is null; it is converted through PointerUtils.toIcon.
     */
    public final IconSource fallbackIcon;
    public final ComposableBlock titleBlock;
    public final ComposableBlock subtitleBlock;
    public final ComposableBlock actionBlock;
    /**
     * May be null. In that case only an empty keyed group is emitted after actionBlock.
     */
    public final Function2<Object, Object, Object> extraBlock;

    public ActionCard(boolean compact, long contentColor, Icon icon, IconSource fallbackIcon,
                      ComposableBlock titleBlock, ComposableBlock subtitleBlock,
                      ComposableBlock actionBlock, Function2<Object, Object, Object> extraBlock) {
        this.compact = compact;
        this.contentColor = contentColor;
        this.icon = icon;
        this.fallbackIcon = fallbackIcon;
        this.titleBlock = titleBlock;
        this.subtitleBlock = subtitleBlock;
        this.actionBlock = actionBlock;
        this.extraBlock = extraBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // Passed as the changed-flags argument to actionBlock and extraBlock, so they get no
        // change information from this caller.
        Integer zero = 0;
        // When shouldExecute returns false, the body is not run and skipToGroupEnd keeps the
        // previous group.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            Modifier companion = Modifier.Companion;
            boolean compact = this.compact;
            Modifier modifier;
            if (compact) {
                // Each branch opens its own keyed group. This keeps the scroll state remembered in
                // the compact branch apart from the other branch.
                composer.startReplaceableGroup(1805943678);
                modifier = ScrollKt.verticalScroll(companion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(1805945025);
                composer.endReplaceableGroup(false);
                modifier = companion;
            }
            Modifier padded = androidx.compose.foundation.layout.a.g(modifier, 24.0F);
            Arrangement.HorizontalOrVertical spacing = Refs.spacedBy(18.0F);
            Alignment.Horizontal q = t3Alignment();
            // Outer column policy: children 18 apart, start-aligned. The same alignment q is
            // reused for the two inner columns.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, q, composer, 6);
            int hash = composer.compoundKeyHash;
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, padded);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            // A node is constructed only while inserting. On recomposition the node already at
            // this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, setPolicy, measurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, setLocals, locals);
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash causes no update.
            if (composer.inserting || !CoroutineUtils.areEqual(composer.rememberedValue(), hash)) {
                MiscUtils.emitKeyedGroup(hash, composer, hash, setHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, setModifier, materializeModifier);

            // The badge is 40 in compact mode and 52 otherwise, clipped to a circle. The icon
            // inside is fixed at 26.
            Modifier iconSize = ClipKt.clip(androidx.compose.foundation.layout.c.k(companion, compact ? 40.0F : 52.0F), RoundedCornerShapeKt.getCircleShape());
            long contentColor = this.contentColor;
            Modifier iconBackground = androidx.compose.foundation.a.b(iconSize, ColorValue.copyWithAlpha(0.1F, contentColor), RectangleShapeKt.getRectangleShape());
            MeasurePolicy iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iconHash = composer.compoundKeyHash;
            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            Modifier iconModifier = ComposedModifierKt.materializeModifier(composer, iconBackground);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, iconPolicy);
            Updater.set(composer, setLocals, iconLocals);
            if (composer.inserting || !CoroutineUtils.areEqual(composer.rememberedValue(), iconHash)) {
                MiscUtils.emitKeyedGroup(iconHash, composer, iconHash, setHash);
            }
            Updater.set(composer, setModifier, iconModifier);
            Icon icon = this.icon;
            // A null icon falls back to fallbackIcon. Either way it is drawn in contentColor.
            IconComposable.show(icon == null ? PointerUtils.toIcon(this.fallbackIcon) : icon, null, androidx.compose.foundation.layout.c.k(companion, 26.0F), contentColor, composer, 432,
                    0);
            // Closes the badge node opened by the startNode above.
            composer.endReplaceableGroup(true);

            // The semantics block is created only when nothing is remembered yet, so
            // recompositions reuse the same IndexedLambda instance.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                semanticsBlock = new IndexedLambda((byte) 11);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier titleSemantics = SemanticsModifiers.apply(companion, false, (Invokable) semanticsBlock);
            MeasurePolicy titlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int titleHash = composer.compoundKeyHash;
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Modifier titleModifier = ComposedModifierKt.materializeModifier(composer, titleSemantics);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, titlePolicy);
            Updater.set(composer, setLocals, titleLocals);
            if (composer.inserting || !CoroutineUtils.areEqual(composer.rememberedValue(), titleHash)) {
                MiscUtils.emitKeyedGroup(titleHash, composer, titleHash, setHash);
            }
            Updater.set(composer, setModifier, titleModifier);
            // The title style is the typography's titleStyle copied with bold weight. titleBlock
            // runs under that style through a BlockLambda.
            StyleProvider.provide(TextStyles.copy(((RecordComposerImpl) composer.consume(TypographyLocal.KEY)).titleStyle, 0L, 0L, FontWeight.Companion.getBold(), null, 0L, 0L, null, 16777211),
                    ComposableLambdas.create(1230611189, new BlockLambda(this.titleBlock, (byte) 2), composer), composer, 48);
            composer.endReplaceableGroup(true);

            Modifier textColumn;
            // In non-compact mode the text column gets weight 1 and its own vertical scroll. It
            // fills the space its siblings leave and scrolls on its own, while the outer column
            // does not scroll.
            if (compact) {
                composer.startReplaceableGroup(-850619797);
                composer.endReplaceableGroup(false);
                textColumn = companion;
            } else {
                composer.startReplaceableGroup(-850618232);
                textColumn = ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, false), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                composer.endReplaceableGroup(false);
            }
            // Text column: children 12 apart.
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Refs.spacedBy(12.0F), q, composer, 6);
            int textHash = composer.compoundKeyHash;
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = ComposedModifierKt.materializeModifier(composer, textColumn);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, textPolicy);
            Updater.set(composer, setLocals, textLocals);
            if (composer.inserting || !CoroutineUtils.areEqual(composer.rememberedValue(), textHash)) {
                MiscUtils.emitKeyedGroup(textHash, composer, textHash, setHash);
            }
            Updater.set(composer, setModifier, textModifier);
            LocalKey contentColorKey = ContentColorLocal.KEY;
            LocalKey colorSchemeKey = ColorSchemeLocal.KEY;
            // subtitleBlock runs with ContentColorLocal provided as the color scheme's textColor.
            long textColor = ((ColorScheme) composer.consume(colorSchemeKey)).textColor;
            CoroutineUtils.provideLocal(contentColorKey.provides(new ColorValue(textColor)), ComposableLambdas.create(-1187649427, new BlockLambda(this.subtitleBlock, (byte) 3), composer), composer, 56);
            composer.endReplaceableGroup(true);
            // The divider sits between the text column and the action column and uses the scheme's
            // dividerColor.
            CoroutineUtils.divider(null, 0.0F, ((ColorScheme) composer.consume(colorSchemeKey)).dividerColor, composer, 0, 3);

            Modifier actionWidth = androidx.compose.foundation.layout.c.d(companion, 1.0F);
            // Action column: children 8 apart. actionBlock is emitted first, then extraBlock if
            // present.
            MeasurePolicy actionPolicy = ColumnKt.columnMeasurePolicy(Refs.spacedBy(8.0F), q, composer, 6);
            int actionHash = composer.compoundKeyHash;
            CompositionLocalMap actionLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionModifier = ComposedModifierKt.materializeModifier(composer, actionWidth);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setPolicy, actionPolicy);
            Updater.set(composer, setLocals, actionLocals);
            if (composer.inserting || !CoroutineUtils.areEqual(composer.rememberedValue(), actionHash)) {
                MiscUtils.emitKeyedGroup(actionHash, composer, actionHash, setHash);
            }
            Updater.set(composer, setModifier, actionModifier);
            this.actionBlock.invoke(composer, zero);
            Function2<Object, Object, Object> extraBlock = this.extraBlock;
            // Both branches open a group with a different key and share the single end below, so
            // adding or removing extraBlock changes the group's identity.
            if (extraBlock == null) {
                composer.startReplaceableGroup(-347554365);
            } else {
                composer.startReplaceableGroup(1235714558);
                extraBlock.invoke(composer, zero);
            }
            composer.endReplaceableGroup(false);
            // These two ends close the action column and then the outer column, the reverse of the
            // order they were opened.
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Start alignment shared by all three columns.
     */
    private static Alignment.Horizontal t3Alignment() {
        return Alignment.Companion.getStart();
    }
}
