/*
 * Renders one of four small composable pieces of UI, chosen by a byte fixed at construction, and
 * each one reads a shared Boolean state to pick its text or icon. invoke casts its three arguments
 * to a scope, a UiComposer and an Integer of change bits, then checks those bits through the
 * composer. When the check passes it emits text, spacers, icons or a row node; otherwise it skips
 * to the end of the group. Case 1 builds a row node directly through the composer around a
 * progress indicator and a message, while cases 2 and default draw a weighted title, a spacer and
 * an icon.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable content shared by several screens; `kind` selects which one is rendered.
public class ScreenContentLambda2 implements ComposableFunction {
    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other byte value,
     * negative ones included, falls to the list-tools header.
     */
    public final byte kind;

    /**
     * Every branch casts this state's value to Boolean, so it must hold a non-null Boolean;
     * anything else fails with ClassCastException or NullPointerException during rendering.
     */
    public final MutableState<Object> flagState;

    public ScreenContentLambda2(MutableState<Object> flagState, byte kind) {
        this.kind = kind;
        this.flagState = flagState;
    }

    /**
     * The arguments are untyped, so the caller must pass the scope type the chosen branch casts
     * to, a UiComposer and an Integer.
     */
    @Override
    public final Object invoke(Object s, Object p1, Object p2) {

        byte kind = this.kind;
        int twoFlag = 2;
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        boolean defaultFlag = false;
        MutableState<Object> state = this.flagState;
        switch (kind) {
            case 0:
                {
                    // Password visibility toggle label
                    LayoutScope scope = (LayoutScope) s;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    // getClass() only forces a NullPointerException when the scope is null; its
                    // result is unused.
                    scope.getClass();
                    // twoFlag != 0 is always true, so the second argument is true unless the
                    // masked bits equal 16 exactly: with changed = 16 false is passed, and with
                    // changed = 0 or 17 true is passed.
                    if (composer.K(changed & 1, (changed & 0x11) != 16 ? twoFlag != 0 : defaultFlag)) {
                        // The key flips with the state: true shows the hide_password string and
                        // false the show_password string, in the label style from the TypeScale
                        // local.
                        TextComponents.text(unnamed.EntryMapBuilder.resolveString(((Boolean) state.getValue()).booleanValue() ? "hide_password" : "show_password", composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.j(TypeScaleLocal.local)).labelStyle, composer, 0, 0, 65534);
                    } else {
                        // When the check fails nothing new is emitted and the group's earlier
                        // output is kept.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Progress indicator followed by a loading message
                    ColumnScope column = (ColumnScope) s;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    column.getClass();
                    if (composer.K(changed & 1, (changed & 0x11) != 16 ? twoFlag != 0 : defaultFlag)) {
                        // Row policy with 12 spacing between children and vertical centring; the
                        // progress indicator and the message below become its two children.
                        MeasurePolicy spec = RowKt.rowMeasurePolicy(Refs.spacedBy(12.0f), Alignment.Companion.getCenterVertically(), composer, 54);
                        int compoundKey = composer.P;
                        CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
                        Modifier slot = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        composer.V();
                        // Create a new node while inserting, otherwise reuse the existing one
                        if (composer.O) {
                            composer.k(constructor);
                        } else {
                            composer.f0();
                        }
                        Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), spec);
                        Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), context);
                        Function2<ComposeUiNode, Integer, Unit> block = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The composite key hash is reapplied only while inserting or when the
                        // remembered value differs from compoundKey, so an unchanged key skips
                        // this update on recomposition.
                        if (composer.O || !CoroutineUtils.isEqual(composer.rememberedValue(), compoundKey)) {
                            MiscUtils.emitKeyedGroup(compoundKey, composer, compoundKey, block);
                        }
                        Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), slot);
                        ProgressIndicators.indicator(2.0f, 0, 390, 0L, 0L, composer, androidx.compose.foundation.layout.c.k(modifier, 24.0f));
                        // A true state selects the parchi_generating message and false selects
                        // loading_data, drawn in the body style.
                        TextComponents.text(unnamed.EntryMapBuilder.resolveString(((Boolean) state.getValue()).booleanValue() ? "parchi_generating" : "loading_data", composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.j(TypeScaleLocal.local)).bodyStyle, composer, 0, 0, 65534);
                        composer.o(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // "Filters" header with an expand/collapse icon
                    LayoutScope scope = (LayoutScope) s;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    scope.getClass();
                    // When neither bit of 6 is set yet, 4 is OR-ed in if composer.f(scope) returns
                    // true and 2 otherwise; for example, changed 0 with false becomes 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : twoFlag;
                    }
                    // Mask 0x13 includes the bits just set: 2 & 0x13 = 2, which is not 18, so true
                    // is passed and the header is drawn; only a masked value of exactly 18 passes
                    // false.
                    if (composer.K(changed & 1, (changed & 0x13) != 18 ? twoFlag != 0 : defaultFlag)) {
                        // weight(modifier, true) gives the title the space left over in the scope
                        // after the spacer and icon.
                        TextComponents.text(unnamed.EntryMapBuilder.resolveString("filters", composer), scope.weight(modifier, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.j(TypeScaleLocal.local)).titleStyle, composer, 0, 0, 65532);
                        SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(4.0f), composer, 0);
                        // The icon from activeIcon() is shown while the state is true, and the one
                        // from inactiveIcon() otherwise.
                        IconComposables.icon(((Boolean) state.getValue()).booleanValue() ? CoroutineUtils.activeIcon() : unnamed.CampaignProfileParser.inactiveIcon(), null, androidx.compose.foundation.layout.c.k(modifier, 18.0f), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // "List tools" header with an expand/collapse icon
                    LayoutScope scope = (LayoutScope) s;
                    UiComposer composer = (UiComposer) p1;
                    int changed = (Integer) p2;
                    scope.getClass();
                    // Same change-bit handling as the filters header; only the string key differs.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(scope) ? 4 : twoFlag;
                    }
                    if (composer.K(changed & 1, (changed & 0x13) != 18 ? twoFlag != 0 : defaultFlag)) {
                        TextComponents.text(unnamed.EntryMapBuilder.resolveString("list_tools", composer), scope.weight(modifier, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.j(TypeScaleLocal.local)).titleStyle, composer, 0, 0, 65532);
                        SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(4.0f), composer, 0);
                        IconComposables.icon(((Boolean) state.getValue()).booleanValue() ? CoroutineUtils.activeIcon() : unnamed.CampaignProfileParser.inactiveIcon(), null, androidx.compose.foundation.layout.c.k(modifier, 18.0f), 0L, composer, 432, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
