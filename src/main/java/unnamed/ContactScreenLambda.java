/*
 * Renders a composable column body whose content depends on a branch byte fixed by the
 * constructor. The constructor taking a RecipientDetails sets branch 0, and the one taking a
 * SessionToken sets branch 1. The same fields carry different types per branch, and invoke casts
 * them back before use. Each branch first asks the composer whether it may skip; if not, it emits
 * text, notices and buttons. Click callbacks are cached with rememberedValue and
 * updateRememberedValue, so they are rebuilt only when compared inputs change. MutableState
 * objects passed in are read here to pick labels and enable buttons, and they are handed on to
 * those callbacks and to nested lambdas.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.io.File;

// Branch 0 renders the share section, any other branch the contact form.
public final class ContactScreenLambda implements ComposableFunction {
    /**
     * Chooses the path in invoke: 0 runs the case 0 body, and any other value runs the default
     * body.
     */
    public final byte branch;
    /**
     * Holds a RecipientDetails in branch 0 and a SessionToken in branch 1; invoke casts it to the
     * type its branch expects, so a mismatch fails with ClassCastException.
     */
    public final Object model;
    public final AppViewModel viewModel;
    /**
     * Holds a nullable phone String in branch 0 and a nullable Integer id in branch 1; in both
     * branches null changes which controls are shown or enabled.
     */
    public final Object phone;
    /**
     * Boolean state: while true, editing, sharing and reload are disabled and a progress bar is
     * shown; branch 1 passes it to a nested card and to the save callback.
     */
    public final MutableState checkingRecipient;
    /**
     * Boolean state: true disables the share button and reveals the reload button.
     */
    public final MutableState alreadyShared;
    /**
     * In branch 0 it holds a nullable string key that is localized and shown as an error notice;
     * branch 1 hands it to the survey card.
     */
    public final MutableState errorState;
    public final boolean enabled;
    /**
     * These slots hold a different type per branch: a save function or the with-survey state, a
     * coroutine scope or the survey answers, a Context or the survey-complete state, a File or a
     * Counter, and a reload Function0 or the expanded state.
     */
    public final Object onSave;
    public final Object shareTarget;
    public final Object context;
    public final Object file;
    public final Object onReload;

    /**
     * Builds the branch 1 variant; arguments are stored in declaration order, so the SessionToken
     * becomes model, the Integer id becomes phone, and the remaining states fill the slots the
     * default case casts them from.
     */
    public ContactScreenLambda(SessionToken audioFormat, AppViewModel appViewModel, Integer initialAmountRupees, MutableState currentPaymentMethod, MutableState onBack, MutableState paymentUri, boolean stablePaymentUri, MutableState isUpdating, MutableState selectedTab, MutableState rerouteReason, Counter isLoading, MutableState markReroutedLocally) {
        this.branch = 1;
        this.model = audioFormat;
        this.viewModel = appViewModel;
        this.phone = initialAmountRupees;
        this.checkingRecipient = currentPaymentMethod;
        this.alreadyShared = onBack;
        this.errorState = paymentUri;
        this.enabled = stablePaymentUri;
        this.onSave = isUpdating;
        this.shareTarget = selectedTab;
        this.context = rerouteReason;
        this.file = isLoading;
        this.onReload = markReroutedLocally;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte branch = this.branch;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        // This sentinel is what rememberedValue returns when nothing is cached at the slot; each
        // comparison against it decides whether a callback must be created.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object rawOnReload = this.onReload;
        Object rawFile = this.file;
        Object rawContext = this.context;
        Object rawShareTarget = this.shareTarget;
        Object rawOnSave = this.onSave;
        Object rawPhone = this.phone;
        Object rawModel = this.model;
        switch (branch) {
            case 0:
                RecipientDetails recipient = (RecipientDetails) rawModel;
                String phoneNumber = (String) rawPhone;
                SuspendFunction1 saveAction = (SuspendFunction1) rawOnSave;
                CoroutineScope scopeHolder = (CoroutineScope) rawShareTarget;
                Context androidContext = (Context) rawContext;
                File targetFile = (File) rawFile;
                Function0 reloadAction = (Function0) rawOnReload;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                columnScope.getClass();
                // The first argument is false only when bits 0 and 4 of the flags read exactly 16.
                // For example, flags 16 give false, so the composer may skip the body and reuse
                // its earlier output, while 17 or 0 force execution.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    String recipientLabel = EntryMapBuilder.localizedString("parchi_recipient", composer);
                    w20 typographyLocal = TypographyProvider.LOCAL;
                    TextComponents.text(recipientLabel, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, ((TextStyles) composer.consume(typographyLocal)).labelStyle, composer, 0, 0, 65534);
                    TextComponents.text(recipient.contact.name, null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    boolean isEnabled = this.enabled;
                    AppViewModel appViewModel = this.viewModel;
                    MutableState checking = this.checkingRecipient;
                    if (phoneNumber != null) {
                        // Each alternative opens a replace group with its own key, so the composer
                        // keeps the slot contents of the two paths apart; every start is matched
                        // by an endGroup.
                        composer.startReplaceGroup(1861917023);
                        TextComponents.text("+".concat(phoneNumber), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, ((TextStyles) composer.consume(typographyLocal)).emphasisStyle, composer, 0, 0, 65534);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1884932661);
                        Banners.notice(EntryMapBuilder.localizedString("parchi_phone_required", composer), null, NoticeType.Warning, null, null, composer, 384, 26);
                        String editLabel = EntryMapBuilder.localizedString("edit_contact", composer);
                        // Editing is blocked while a recipient check is running, as well as when
                        // the whole section is disabled.
                        boolean editEnabled = isEnabled && !((Boolean) checking.getValue()).booleanValue();
                        boolean viewModelChanged = composer.changedInstance(appViewModel);
                        Object editAction = composer.rememberedValue();
                        // The edit callback is rebuilt only when the view model instance changes
                        // or nothing is cached yet, so the button receives the same lambda across
                        // recompositions.
                        if (viewModelChanged || editAction == empty) {
                            editAction = new ViewModelCallback(appViewModel, (byte) 3);
                            composer.updateRememberedValue(editAction);
                        }
                        EntryMapBuilder.actionButton(editLabel, editEnabled, true, (Function0) editAction, composer, 384, 0);
                        composer.endGroup(false);
                    }
                    MutableState errorMessage = this.errorState;
                    // The state holds a resource key, not display text, so it is localized at
                    // render time.
                    String errorKey = (String) errorMessage.getValue();
                    // No error still opens and closes a group, under a key that differs from the
                    // error path by one.
                    if (errorKey == null) {
                        composer.startReplaceGroup(1885148110);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1885148111);
                        Banners.notice(EntryMapBuilder.localizedString(errorKey, composer), null, NoticeType.Error, null, null, composer, 384, 26);
                        composer.endGroup(false);
                    }
                    // A full-width linear progress bar is shown only while checking.
                    if (((Boolean) checking.getValue()).booleanValue()) {
                        composer.startReplaceGroup(1861928849);
                        ProgressIndicators.linear(0.0f, 0, 6, 0, 0, composer, androidx.compose.foundation.layout.c.d(modifier, 1.0f));
                    } else {
                        composer.startReplaceGroup(1883588129);
                    }
                    composer.endGroup(false);
                    // While checking, the label switches to the checking message instead of the
                    // share label.
                    String shareLabel = EntryMapBuilder.localizedString(((Boolean) checking.getValue()).booleanValue() ? "parchi_checking_recipient" : "parchi_share", composer);
                    MutableState shared = this.alreadyShared;
                    // Sharing needs all four conditions: enabled, not checking, a phone number
                    // present, and not yet shared. For example, if the section is enabled and idle
                    // with a phone number but shared is true, the result is false and only reload
                    // stays usable.
                    boolean shareEnabled = isEnabled && !((Boolean) checking.getValue()).booleanValue() && phoneNumber != null && !((Boolean) shared.getValue()).booleanValue();
                    // Bitwise | evaluates every changed call instead of stopping at the first true
                    // one, so each of the eleven inputs is checked on every pass.
                    boolean shareInputsChanged = composer.changed(checking) | composer.changed(isEnabled) | composer.changed(phoneNumber) | composer.changed(shared) | composer.changed(saveAction) | composer.changed(errorMessage) | composer.changedInstance(appViewModel) | composer.changedInstance(scopeHolder) | composer.changed(recipient) | composer.changedInstance(androidContext) | composer.changedInstance(targetFile);
                    Object shareAction = composer.rememberedValue();
                    if (shareInputsChanged || shareAction == empty) {
                        // The rebuilt callback receives the enable flag, phone, save function,
                        // scope, context and file, together with the checking, shared and error
                        // states.
                        ShareRecipientAction recipientAction = new ShareRecipientAction(isEnabled, phoneNumber, saveAction, appViewModel, scopeHolder, checking, shared, errorMessage, recipient, androidContext, targetFile);
                        composer.updateRememberedValue(recipientAction);
                        shareAction = recipientAction;
                    }
                    EntryMapBuilder.actionButton(shareLabel, shareEnabled, false, (Function0) shareAction, composer, 0, 4);
                    // Reload appears only after sharing, and it is disabled while checking or when
                    // the section is disabled.
                    if (((Boolean) shared.getValue()).booleanValue()) {
                        composer.startReplaceGroup(1861980479);
                        EntryMapBuilder.actionButton(EntryMapBuilder.localizedString("slip_reload", composer), isEnabled && !((Boolean) checking.getValue()).booleanValue(), true, reloadAction, composer, 384, 0);
                    } else {
                        composer.startReplaceGroup(1883588129);
                    }
                    composer.endGroup(false);
                    String hintLabel = EntryMapBuilder.localizedString("parchi_share_hint", composer);
                    TextStyling captionStyle = ((TextStyles) composer.consume(typographyLocal)).captionStyle;
                    // The hint is drawn in caption style using the palette's secondary text
                    // colour.
                    TextComponents.text(hintLabel, null, ((ColorPalette) composer.consume(PaletteProvider.LOCAL)).secondaryText, 0, null, 0, null, 0, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                }
                return unit;
            default:
                // In this branch the fields are reinterpreted for the contact form: model is the
                // session, phone is the optional existing id, and the other slots are states plus
                // a Counter.
                SessionToken sessionToken = (SessionToken) rawModel;
                Integer existingId = (Integer) rawPhone;
                MutableState withSurvey = (MutableState) rawOnSave;
                MutableState surveyAnswers = (MutableState) rawShareTarget;
                MutableState surveyComplete = (MutableState) rawContext;
                Counter counter = (Counter) rawFile;
                MutableState expanded = (MutableState) rawOnReload;
                ColumnScope contentScope = (ColumnScope) scopeArg;
                Composer contentComposer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                contentScope.getClass();
                if (!contentComposer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    contentComposer.skipToGroupEnd();
                } else {
                    EntryMapBuilder.sectionHeader(EntryMapBuilder.localizedString("contact_heading", contentComposer), sessionToken.displayName, contentComposer, 0, 0);
                    MutableState checkingState = this.checkingRecipient;
                    MutableState sharedState = this.alreadyShared;
                    // The first card gets a nested lambda built from the checking and shared
                    // states; the integer passed to composableLambda is that lambda's key.
                    EntryMapBuilder.sectionCard(null, 0, ComposableLambdas.composableLambda(638177643, new PaymentsScreenLambda(checkingState, sharedState, (byte) 5), contentComposer), contentComposer, 384, 3);
                    AppViewModel contactViewModel = this.viewModel;
                    // A success notice appears only while the view model's contactSavedSeparately
                    // state is true.
                    if (((Boolean) contactViewModel.contactSavedSeparately.getValue()).booleanValue()) {
                        contentComposer.startReplaceGroup(246850358);
                        Banners.notice(EntryMapBuilder.localizedString("contact_saved_separately", contentComposer), null, NoticeType.Success, null, null, contentComposer, 384, 26);
                    } else {
                        contentComposer.startReplaceGroup(-956061520);
                    }
                    contentComposer.endGroup(false);
                    EntryMapBuilder.sectionCard(null, 0, ComposableLambdas.composableLambda(-322701548, new SurveyScreenContent(existingId, this.errorState, this.enabled, contactViewModel, withSurvey, surveyAnswers, surveyComplete, counter), contentComposer), contentComposer, 384, 3);
                    // The combined label is used only when the survey is included and no id exists
                    // yet; otherwise the plain save label is used.
                    String saveLabel = EntryMapBuilder.localizedString(((Boolean) withSurvey.getValue()).booleanValue() && existingId == null ? "save_contact_and_survey" : "save", contentComposer);
                    // Without the survey, saving is always allowed; with it, the survey must be
                    // complete and there must be no existing id. For example, survey on, complete
                    // and id 42 gives false, while survey off with id 42 gives true.
                    boolean saveEnabled = !((Boolean) withSurvey.getValue()).booleanValue() || (((Boolean) surveyComplete.getValue()).booleanValue() && existingId == null);
                    // Only the checking and shared states and the view model are compared, so a
                    // change in the other captured states alone keeps the cached callback.
                    boolean saveInputsChanged = contentComposer.changed(checkingState) | contentComposer.changed(sharedState) | contentComposer.changedInstance(contactViewModel);
                    Object saveContactCallback = contentComposer.rememberedValue();
                    if (saveInputsChanged || saveContactCallback == empty) {
                        SaveContactAction saveContact = new SaveContactAction(contactViewModel, withSurvey, checkingState, sharedState, counter, surveyComplete);
                        contentComposer.updateRememberedValue(saveContact);
                        saveContactCallback = saveContact;
                    }
                    EntryMapBuilder.actionButton(saveLabel, saveEnabled, false, (Function0) saveContactCallback, contentComposer, 0, 4);
                    // The expand toggle is offered only when the session has a non-blank
                    // description or non-blank remarks.
                    if (!StringUtils.isBlank(sessionToken.description) || !StringUtils.isBlank(sessionToken.remarks)) {
                        contentComposer.startReplaceGroup(246953167);
                        Object toggle = contentComposer.rememberedValue();
                        // The toggle is created once for this slot, because its only input, the
                        // expanded state, is never compared.
                        if (toggle == empty) {
                            toggle = new ToggleAction(expanded, (byte) 24);
                            contentComposer.updateRememberedValue(toggle);
                        }
                        Function0 onToggle = (Function0) toggle;
                        Modifier buttonModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.d(modifier, 1.0f), 48.0f, 0.0f, 2);
                        PaddingValues buttonPadding = ButtonStyles.CONTENT_PADDING;
                        Buttons.textButton(onToggle, buttonModifier, false, null, ButtonStyles.colors(((ColorPalette) contentComposer.consume(PaletteProvider.LOCAL)).accent, 0, contentComposer, 13), null, UiHelpers.toggleContent, contentComposer, 805306422, 492);
                    } else {
                        contentComposer.startReplaceGroup(-956061520);
                    }
                    contentComposer.endGroup(false);
                }
                return unit;
        }
    }

    /**
     * Builds the branch 0 variant; the save function goes into onSave, the scope into shareTarget,
     * the Context into context, the File into file and the reload action into onReload, matching
     * the casts in case 0.
     */
    public ContactScreenLambda(RecipientDetails recipient, String phoneNumber, boolean isEnabled, AppViewModel appViewModel, MutableState checking, MutableState shared, SuspendFunction1 saveAction, MutableState errorMessage, CoroutineScope scopeHolder, Context androidContext, File targetFile, Function0 reloadAction) {
        this.branch = 0;
        this.model = recipient;
        this.phone = phoneNumber;
        this.enabled = isEnabled;
        this.viewModel = appViewModel;
        this.checkingRecipient = checking;
        this.alreadyShared = shared;
        this.onSave = saveAction;
        this.errorState = errorMessage;
        this.shareTarget = scopeHolder;
        this.context = androidContext;
        this.file = targetFile;
        this.onReload = reloadAction;
    }
}
