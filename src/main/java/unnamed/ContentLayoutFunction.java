/*
 * A two-argument composable body, chosen by kind, that takes a composer and change flags. Kind 0
 * either wraps a placeholder in a centered box sized from packedValue, or renders the placeholder
 * directly with the payload as its modifier. Any other kind emits a top-start box and runs the
 * payload content, providing a content color built from packedValue and a remembered text style.
 * Both box paths follow the same node sequence: start the node, create or reuse it, set the
 * measure policy, locals, key hash and modifier, emit the children, then close the group.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLayoutFunction extends Base implements Function2<Object, Object, Object>
{
    public final byte kind;
    public final long packedValue;
    public final Object payload;

    public ContentLayoutFunction(final byte kind, final long packedValue, final Object payload) {
        super(2);
        this.kind = kind;
        this.packedValue = packedValue;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit unit = Unit.INSTANCE;
        final long packedValue = this.packedValue;
        final Object payload = this.payload;
        switch (this.kind) {
            case 0: {
                final UiComposer composer = (UiComposer)o;
                final int changed = ((Number)o2).intValue();
                // The body runs only when shouldExecute allows it, given bit 0 of changed and
                // whether its low two bits differ from 2; otherwise the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Any packedValue other than this exact constant takes the sized-box branch.
                    // The two branches use different replace-group keys, so switching between them
                    // replaces the group rather than reusing it.
                    if (packedValue != 9205357640488583168L) {
                        composer.startReplaceGroup(1828931592);
                        // Width and height are both unpacked from the same long.
                        final ComposeModifier sized = androidx.compose.foundation.layout.c.j((ComposeModifier)payload, PackedSizes.width(packedValue), PackedSizes.height(packedValue), 0.0F, 0.0F, 12);
                        final LayoutPolicy measurePolicy = BoxHelper.boxMeasure(Alignments.CENTER, false);
                        final int hash = composer.compositeKeyHash;
                        final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        final ComposeModifier materialized = ComposedModifierKt.materializeModifier(composer, sized);
                        UiNodes.COMPANION.getClass();
                        final ComposeFactory factory = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        // On insertion the node is built from the factory; on later passes the
                        // existing node is reused.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        }
                        else {
                            composer.useNode();
                        }
                        Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        final SetCompositeKeyHash setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when inserting, or when the remembered
                        // value no longer matches the current hash.
                        if (composer.inserting || !CoroutineUtils.areEqual(composer.rememberedValue(), hash)) {
                            MiscUtils.emitKeyedGroup(hash, composer, hash, setCompositeKeyHash);
                        }
                        Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        PlaceholderContent.renderPlaceholder(null, composer, 0, 1);
                        // endGroup(true) closes the node opened by startNode, and endGroup(false)
                        // closes the replace group; dropping either leaves the groups unbalanced.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(1829298756);
                        PlaceholderContent.renderPlaceholder((ComposeModifier)payload, composer, 0, 0);
                        composer.endGroup(false);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                final UiComposer composer = (UiComposer)o;
                // Skips only when the low two bits equal 2 and the composer reports that it may
                // skip; any other flag value runs the body.
                if ((((Number)o2).intValue() & 3) == 2 && composer.shouldSkip()) {
                    composer.skipToGroupEnd();
                }
                else {
                    final PaddingSpec padding = Paddings.DEFAULT;
                    final ComposeModifier modifier = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.c.m(Modifier.Companion, 40.0F, 24.0F, 200.0F, Float.NaN), Paddings.DEFAULT);
                    final ContentLambda content = (ContentLambda)payload;
                    final LayoutPolicy measurePolicy = BoxHelper.boxMeasure(Alignment.Companion.getTopStart(), false);
                    final int hash = composer.compositeKeyHash;
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final ComposeModifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    UiNodes.COMPANION.getClass();
                    final ComposeFactory factory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    final SetCompositeKeyHash setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.inserting || !CoroutineUtils.areEqual(composer.rememberedValue(), hash)) {
                        MiscUtils.emitKeyedGroup(hash, composer, hash, setCompositeKeyHash);
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Two locals are provided to the content: the content color wrapping
                    // packedValue, and the text style from the remembered state.
                    final ProvidedEntry[] array = new ProvidedEntry[2];
                    final ProvidedState provided = StateRemember.remember(3, composer);
                    array[0] = ContentColorLocals.LocalContentColor.provides(new ContentColorValue(packedValue));
                    array[1] = TextStyleLocals.LocalTextStyle.provides(provided);
                    CoroutineUtils.provideValues(array, content, composer, 8);
                    // Closes the node started above; this branch opens no replace group, so a
                    // single endGroup is enough.
                    composer.endGroup(true);
                }
                return unit;
            }
        }
    }
}
