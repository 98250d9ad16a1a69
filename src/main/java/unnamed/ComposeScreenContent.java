/*
 * Composes one of three screen sections chosen by the kind byte, casting the five stored objects
 * to the types that section needs. Kind 0 fills a row with a column holding a title and a
 * formatted item count, then adds a circle-shaped kl1 container and a trailing arrowhead. Kind 1
 * shows a step heading and four text fields, each bound to its own MutableState and disabled while
 * the view model is busy. Any other kind shows an intro and an expandable contact panel. Depending
 * on the LinkState, that panel holds a spinner, contact details with two buttons, or a failure
 * notice with retry.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import java.text.Format;
import java.text.NumberFormat;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ComposeScreenContent implements ba0 {
    /**
     * Selects the branch in c: 0 and 1 have their own cases, and every other value, including the
     * 2 set by the typed constructor, takes the contact panel branch.
     */
    public final byte kind;
    public final Object state, label, config, onClick, content;

    /**
     * Typed constructor for the contact panel: step goes into config and submitLabel into label,
     * which is where the default branch reads the LinkState and the contact number.
     */
    public ComposeScreenContent(MutableState<Object> setTimestamp, LinkState step, String submitLabel, w90 handleVerify, aa0 resendCode) {
        kind = 2;
        state = setTimestamp;
        config = step;
        label = submitLabel;
        onClick = handleVerify;
        content = resendCode;
    }

    /**
     * General constructor that stores the arguments in state, label, config, onClick and content
     * in that order; c casts them per kind, so a non-null argument of the wrong type fails at its
     * cast during composition.
     */
    public ComposeScreenContent(Object root, Object inflateWithFragmentArgs, Object config, Object callback, Object downloadImageOrUseCached, byte kind) {
        this.kind = kind;
        state = root;
        label = inflateWithFragmentArgs;
        this.config = config;
        onClick = callback;
        content = downloadImageOrUseCached;
    }

    /**
     * o is the row scope and is read only by kind 0, o1 is the composer and o2 is the changed bit
     * mask; every branch returns Unit.
     */
    @Override
    public final Object c(Object o, Object o1, Object o2) {
        Modifier modifier = Modifier.Companion;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                cq colors = (cq) state;
                String title = (String) label;
                String countLabel = (String) config;
                Format format = (NumberFormat) onClick;
                List list = (List) content;
                x91 rowScope = (x91) o;
                UiComposer composer = (UiComposer) o1;
                int changed = (Integer) o2;
                // If bits 2 and 4 of changed say nothing about rowScope yet, the composer is
                // asked, and 4 is recorded when rowScope changed or 2 when it did not.
                if ((changed & 6) == 0) {
                    changed |= composer.f(rowScope) ? 4 : 2;
                }
                // The second argument is false only when changed & 0x13 equals 18, for example 2
                // for an unchanged rowScope plus 16; K combines that with changed & 1 to decide
                // whether the body runs or the group is skipped.
                if (composer.K(changed & 1, (changed & 0x13) != 18)) {
                    Modifier rowModifier = rowScope.a(modifier, true);
                    // Children are spaced by 4.0 and aligned to the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Refs.spacedBy(4.0F), Alignment.Companion.getStart(), composer, 6);
                    int compositeKey = composer.P;
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                    composer.V();
                    if (composer.O) {
                        composer.k(factory);
                    } else {
                        composer.f0();
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written only when O is set or the remembered value
                    // differs from compositeKey, so an unchanged node skips the update.
                    if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        MiscUtils.emitKeyedGroup(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    w20 typography = ps1.a;
                    TextComponents.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((os1) composer.j(typography)).titleSmall, composer, 0, 0,
                            65534);
                    // For example, countLabel Items, a list of 1200 entries and a grouping
                    // NumberFormat give Items: 1,200.
                    String countText = MiscUtils.concatThreeStrings(countLabel, ": ", format.format(Integer.valueOf(list.size())));
                    TextStyling countStyle = ((os1) composer.j(typography)).bodySmall;
                    // Only the count line takes the onSurfaceVariant colour; the title passes 0L
                    // and keeps whatever its style gives.
                    TextComponents.text(countText, null, colors.onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 65530);
                    // Closes the column opened above, so the circle container and the arrowhead
                    // that follow sit beside the column in the row.
                    composer.o(true);
                    long containerColor = colors.primaryContainer;
                    // The circle's content lambda is keyed 1380605495 and receives the same
                    // format, list and colors as the count line.
                    kl1.a(null, RoundedCornerShapeKt.getCircleShape(), containerColor, 0L, 0.0F, null,
                            d7.J(1380605495, new k4(format, list, colors, (byte) 0), composer), composer, 12582912, 121);
                    // Two spaces and U+2304, a down arrowhead, follow the circle in the default
                    // style.
                    TextComponents.text("  \u2304", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Here state, config, onClick and content hold the four field states in order, and
                // label holds the view model.
                MutableState<Object> firstName = (MutableState<Object>) state;
                AppViewModel viewModel = (AppViewModel) label;
                MutableState<Object> lastName = (MutableState<Object>) config;
                MutableState<Object> email = (MutableState<Object>) onClick;
                MutableState<Object> mobile = (MutableState<Object>) content;
                UiComposer composer = (UiComposer) o1;
                int changed = (Integer) o2;
                // There is no scope argument here, so only mask 0x11 matters: changed & 0x11 equal
                // to 16 lets K allow skipping.
                if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                    String stepTitle = MapUtils.N("step_one", composer);
                    TextStyling titleStyle = ((os1) composer.j(ps1.a)).titleSmall;
                    TextComponents.text(stepTitle, null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
                    String firstNameLabel = MapUtils.N("first_name", composer);
                    String firstNameValue = (String) firstName.getValue();
                    // Each handler is remembered against its field state and rebuilt only when
                    // that state object changes or nothing is stored yet, so recompositions reuse
                    // the same ValueChangeLambda; the four fields use kind bytes 25, 26, 28 and
                    // 29.
                    boolean firstNameChanged = composer.f(firstName);
                    Object onFirstNameChange = composer.rememberedValue();
                    if (firstNameChanged || onFirstNameChange == empty) {
                        onFirstNameChange = new ValueChangeLambda(firstName, (byte) 25);
                        composer.updateRememberedValue(onFirstNameChange);
                    }
                    // All four fields pass !viewModel.isBusy() for the same flag, so they switch
                    // together.
                    MapUtils.h(firstNameLabel, firstNameValue, (w90) onFirstNameChange, 0, false, !viewModel.isBusy(), false, composer, 0, 88);
                    String lastNameLabel = MapUtils.N("last_name", composer);
                    String lastNameValue = (String) lastName.getValue();
                    boolean lastNameChanged = composer.f(lastName);
                    Object onLastNameChange = composer.rememberedValue();
                    if (lastNameChanged || onLastNameChange == empty) {
                        onLastNameChange = new ValueChangeLambda(lastName, (byte) 26);
                        composer.updateRememberedValue(onLastNameChange);
                    }
                    MapUtils.h(lastNameLabel, lastNameValue, (w90) onLastNameChange, 0, false, !viewModel.isBusy(), false, composer, 0, 88);
                    String emailLabel = MapUtils.N("email", composer);
                    String emailValue = (String) email.getValue();
                    boolean emailChanged = composer.f(email);
                    Object onEmailChange = composer.rememberedValue();
                    if (emailChanged || onEmailChange == empty) {
                        onEmailChange = new ValueChangeLambda(email, (byte) 28);
                        composer.updateRememberedValue(onEmailChange);
                    }
                    // Email and mobile pass 6 and 4 as the fourth argument with masks 3072 and 80,
                    // where the name fields pass 0 with 0 and 88, so MapUtils.h receives a
                    // different setup for these two.
                    MapUtils.h(emailLabel, emailValue, (w90) onEmailChange, 6, false, !viewModel.isBusy(), false, composer, 3072, 80);
                    String mobileLabel = MapUtils.N("mobile", composer);
                    String mobileValue = (String) mobile.getValue();
                    boolean mobileChanged = composer.f(mobile);
                    Object onMobileChange = composer.rememberedValue();
                    if (mobileChanged || onMobileChange == empty) {
                        onMobileChange = new ValueChangeLambda(mobile, (byte) 29);
                        composer.updateRememberedValue(onMobileChange);
                    }
                    MapUtils.h(mobileLabel, mobileValue, (w90) onMobileChange, 4, false, !viewModel.isBusy(), false, composer, 3072, 80);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Here label holds the contact number and config holds the LinkState, as stored by
                // the typed constructor.
                MutableState<Object> expanded = (MutableState<Object>) state;
                LinkState linkState = (LinkState) config;
                String contactNumber = (String) label;
                w90 onRetry = (w90) onClick;
                aa0 openContact = (aa0) content;
                UiComposer composer = (UiComposer) o1;
                int changed = (Integer) o2;
                if (composer.K(changed & 1, (changed & 0x11) != 16)) {
                    String intro = MapUtils.N("evm_intro", composer);
                    w20 typography = ps1.a;
                    TextComponents.text(intro, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((os1) composer.j(typography)).bodyMedium, composer, 0, 0,
                            65534);
                    String contactAdmin = MapUtils.N("evm_contact_admin", composer);
                    // The toggle lambda is remembered per expanded state; MapUtils.a shows the
                    // evm_contact_admin text with it as the action.
                    boolean expandedChanged = composer.f(expanded);
                    Object expandAction = composer.rememberedValue();
                    if (expandedChanged || expandAction == empty) {
                        expandAction = new StateToggleLambda(expanded, (byte) 13);
                        composer.updateRememberedValue(expandAction);
                    }
                    MapUtils.a(contactAdmin, false, true, (l90) expandAction, composer, 384, 2);
                    // Each outcome opens a replace group with its own key and closes it before
                    // leaving, so moving between collapsed, loading, details and failure swaps the
                    // content instead of reusing the old slots.
                    if ((Boolean) expanded.getValue()) {
                        composer.startReplaceGroup(859080687);
                        TextComponents.text(MapUtils.N("evm_contact_hint", composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((os1) composer.j(typography)).bodySmall, composer, 0, 0, 65534);
                        boolean loading = linkState.loading;
                        PayConfig contact = linkState.contact;
                        // Loading is checked first, so the spinner replaces any details or failure
                        // notice while the links load.
                        if (loading) {
                            composer.startReplaceGroup(-1219209568);
                            ProgressIndicators.IndeterminateIndicator(2.0F, 0, 390, 0L, 0L, composer,
                                    androidx.compose.foundation.layout.c.k(modifier, 24.0F));
                            composer.o(false);
                        } else if (!linkState.contactFailed && contactNumber != null) {
                            composer.startReplaceGroup(859595752);
                            String details = null;
                            String heading;
                            // A blank heading is treated as missing
                            if (contact == null || StringsKt.isBlank(heading = contact.contactName)) {
                                heading = null;
                            }
                            // Separate group keys for the heading and no-heading shapes keep their
                            // slots apart when the heading appears or disappears.
                            if (heading == null) {
                                composer.startReplaceGroup(859666772);
                            } else {
                                composer.startReplaceGroup(859666773);
                                TextComponents.text(heading, null, 0L, 0L, FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0,
                                        131038);
                            }
                            composer.o(false);
                            // The phone falls back to an empty string when contact or its phone is
                            // null, so this line of text is always emitted.
                            if (contact != null) {
                                details = contact.contactPhone;
                            }
                            TextComponents.text(details == null ? "" : details, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                    0, 0, 131070);
                            String whatsappText = MapUtils.N("whatsapp", composer);
                            // Both buttons are keyed on openContact and contactNumber;
                            // BooleanStateSetter kinds 0 and 1 tell the whatsapp and call actions
                            // apart.
                            boolean whatsappChanged = composer.f(openContact) | composer.f(contactNumber);
                            Object whatsappAction = composer.rememberedValue();
                            if (whatsappChanged || whatsappAction == empty) {
                                whatsappAction = new BooleanStateSetter(openContact, contactNumber, (byte) 0);
                                composer.updateRememberedValue(whatsappAction);
                            }
                            MapUtils.a(whatsappText, false, false, (l90) whatsappAction, composer, 0, 6);
                            String callText = MapUtils.N("call", composer);
                            boolean callChanged = composer.f(openContact) | composer.f(contactNumber);
                            Object callAction = composer.rememberedValue();
                            if (callChanged || callAction == empty) {
                                callAction = new BooleanStateSetter(openContact, contactNumber, (byte) 1);
                                composer.updateRememberedValue(callAction);
                            }
                            MapUtils.a(callText, false, true, (l90) callAction, composer, 384, 2);
                            composer.o(false);
                        } else {
                            composer.startReplaceGroup(859339909);
                            ik.j(MapUtils.N("evm_contact_failed", composer), null, NoticeKind.Warning, null, null, composer, 384, 26);
                            // The retry action is rebuilt when onRetry or the LinkState instance
                            // changes, so it always holds the current state.
                            boolean retryChanged = composer.f(onRetry) | composer.changedInstance(linkState);
                            Object retryAction = composer.rememberedValue();
                            if (retryChanged || retryAction == empty) {
                                retryAction = new StepAction(onRetry, linkState, (byte) 3);
                                composer.updateRememberedValue(retryAction);
                            }
                            // Retry is enabled only while the links are not loading.
                            ds1.l((l90) retryAction, null, !linkState.loading, null, null, null, MapUtils.e, composer, 805306368, 506);
                            composer.o(false);
                        }
                    } else {
                        // An empty group keeps the collapsed case balanced with the closing call
                        // after the if, matching the expanded groups.
                        composer.startReplaceGroup(853289701);
                    }
                    composer.o(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
