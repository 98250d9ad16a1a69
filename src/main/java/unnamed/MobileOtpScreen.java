/*
 * Composes a mobile one-time-code screen: heading, saved-mobile line or missing-mobile warning, a
 * progress bar while channels load, a selectable row per channel (WhatsApp, then SMS), an optional
 * load-error banner with retry, then a send step or a code-entry step. The send step appears when
 * no code is pending or it has expired; otherwise the pending mobile and channel show with a code
 * field, verify button and countdown resend button. Handlers are cached in remembered slots and
 * rebuilt when the instances they capture change. Each conditional branch, even an empty one,
 * opens and closes a replace group.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Invoked with a scope, the composer and change flags; the scope argument is not read.
 */
public final class MobileOtpScreen implements Function3<Object, Object, Object, Object> {
    public final OtpChannelsResult channels;
    public final AppViewModel viewModel;
    public final PendingOtp pendingOtp;
    /**
     * When true, shows the expired banner and the restart label, and keeps the send step on screen
     * even while a code is pending.
     */
    public final boolean expired;
    /**
     * Gates both the channel rows and the send button; when false neither can be used.
     */
    public final boolean sendingEnabled;
    /**
     * Decides which channel row is drawn as selected and which channel the send action is built
     * with.
     */
    public final OtpChannel selectedChannel;
    /**
     * Holds the typed code as a String; verify is enabled only at exactly six characters.
     */
    public final MutableState otpCode;
    /**
     * Written by the rows' select handlers; the highlighted row follows selectedChannel, not this
     * state directly.
     */
    public final MutableState channelSelection;
    /**
     * Read once for the resend countdown and again for the resend enabled check.
     */
    public final TimeSource clock;
    public final NumberFormat numberFormat;

    public MobileOtpScreen(OtpChannelsResult otpChannelsResult, AppViewModel appViewModel, PendingOtp pendingOtp, boolean expired, boolean sendingEnabled, OtpChannel otpChannel, MutableState otpCode, MutableState channelSelection, TimeSource timeSource, NumberFormat numberFormat) {
        this.channels = otpChannelsResult;
        this.viewModel = appViewModel;
        this.pendingOtp = pendingOtp;
        this.expired = expired;
        this.sendingEnabled = sendingEnabled;
        this.selectedChannel = otpChannel;
        this.otpCode = otpCode;
        this.channelSelection = channelSelection;
        this.clock = timeSource;
        this.numberFormat = numberFormat;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The first argument is false only when the flag bits under mask 0x11 equal 16, i.e. bit 4
        // set and bit 0 clear; flags 17 give true.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            TextComponents.text(MapUtils.localize("otp_mobile_title", composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TypographyLocal.CURRENT)).heading, composer, 0, 0, 65534);
            TextComponents.text(MapUtils.localize("otp_mobile_description", composer), null, ((Palette) composer.consume(PaletteLocal.CURRENT)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TypographyLocal.CURRENT)).body, composer, 0, 0, 65530);
            // One warning level serves the missing-mobile, load-failure and expired banners.
            AlertLevel bannerType = BannerType.Warning;
            OtpChannelsResult otpChannelsResult = this.channels;
            AppViewModel appViewModel = this.viewModel;
            // The saved mobile is only shown when the channel result allows it and the user has a non-blank mobile
            boolean mobileMissing = true;
            if (otpChannelsResult == null || otpChannelsResult.available) {
                UserProfile user = appViewModel.currentUser();
                String mobile = user != null ? user.mobile : null;
                if (mobile != null && !StringUtils.isBlank(mobile)) {
                    mobileMissing = false;
                }
            }
            if (mobileMissing) {
                composer.startReplaceGroup(914359416);
                BannerKt.banner(MapUtils.localize("otp_mobile_missing", composer), null, bannerType, null, null, composer, 384, 26);
                composer.endGroup(false);
            } else {
                // The displayed mobile comes from the channel result, not the user profile, so
                // with a null result nothing is shown even though the warning is suppressed.
                if (otpChannelsResult != null) {
                    composer.startReplaceGroup(914362674);
                    MapUtils.labeledValue(MapUtils.localize("otp_saved_mobile", composer), otpChannelsResult.mobile, composer, 0);
                } else {
                    // The empty branch still opens a group, sharing one key with the other empty
                    // branches, so each side of the choice leaves a group behind.
                    composer.startReplaceGroup(-1735311640);
                }
                composer.endGroup(false);
            }
            if (((Boolean) appViewModel.otpChannelsLoading.getValue()).booleanValue()) {
                composer.startReplaceGroup(914365706);
                ProgressIndicators.linearProgress(0.0f, 0, 6, 0L, 0L, composer, androidx.compose.foundation.layout.c.d(Modifier.Companion, 1.0f));
            } else {
                composer.startReplaceGroup(-1735311640);
            }
            composer.endGroup(false);
            // One group wraps the whole loop; each channel's row and column nodes are opened and
            // closed inside it.
            composer.startReplaceGroup(914370001);
            for (Object item : UiHelpers.listOf(new OtpChannel[]{OtpChannel.WhatsApp, OtpChannel.Sms})) {
                OtpChannel otpChannel = (OtpChannel) item;
                // A null channel result leaves channelInfo null, which disables the row and shows
                // the unverified and unavailable texts.
                OtpChannelInfo channelInfo = otpChannelsResult != null ? otpChannelsResult.channelInfo(otpChannel) : null;
                boolean enabled = this.sendingEnabled && channelInfo != null && channelInfo.enabled;
                MutableState selection = this.channelSelection;
                // Each iteration has its own slot, so the handler is rebuilt when the selection
                // state instance or the channel at this position changes; | keeps both checks
                // running.
                boolean selectionChanged = composer.changed(selection) | composer.changedInt(otpChannel.ordinal());
                Object onSelect = composer.rememberedValue();
                if (selectionChanged || onSelect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onSelect = new StateUpdater(otpChannel, selection, (byte) 0);
                    composer.updateRememberedValue(onSelect);
                }
                // The row modifier is given whether this row's channel equals selectedChannel, the
                // enabled flag, SemanticRole(3) and the select handler, with 4.0f passed to the
                // outer call.
                Modifier rowModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.selection.b.b(androidx.compose.foundation.layout.c.d(Modifier.Companion, 1.0f), this.selectedChannel == otpChannel, enabled, new SemanticRole(3), (NoArgFunction) onSelect), 0.0f, 4.0f, 1);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                int rowKeyHash = composer.compositeKeyHash;
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    MiscUtils.emitKeyedGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                // The surface gets the same selected and enabled flags as the row.
                ThemeKt.ThemedSurface(this.selectedChannel == otpChannel, null, enabled, null, composer, 48, 52);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int columnKeyHash = composer.compositeKeyHash;
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                // Weight 1 with fill gives the text column the row width left after the surface.
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, new LayoutWeightElement(1.0f, true));
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    MiscUtils.emitKeyedGroup(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
                TextComponents.text(MapUtils.localize(otpChannel.titleKey, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TypographyLocal.CURRENT)).subheading, composer, 0, 0, 65534);
                TextComponents.text(MapUtils.localize(channelInfo != null && channelInfo.verified ? "otp_verified" : "otp_not_verified", composer), null, ((Palette) composer.consume(PaletteLocal.CURRENT)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TypographyLocal.CURRENT)).body, composer, 0, 0, 65530);
                // The key depends on availability, so the composer tells the unavailable branch
                // from the available one.
                composer.startReplaceGroup((channelInfo == null || !channelInfo.available) ? -258774709 : -275663323);
                if (channelInfo == null || !channelInfo.available) {
                    TextComponents.text(MapUtils.localize("otp_channel_unavailable", composer), null, ((Palette) composer.consume(PaletteLocal.CURRENT)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TypographyLocal.CURRENT)).body, composer, 0, 0, 65530);
                }
                // Groups close in reverse order of opening: the availability group, then the
                // column node, then the row node.
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(true);
            }
            composer.endGroup(false);
            if (((String) appViewModel.otpChannelsError.getValue()) != null) {
                composer.startReplaceGroup(-1718193347);
                BannerKt.banner(MapUtils.localize("otp_channels_load_failed", composer), null, bannerType, null, null, composer, 384, 26);
                String retryLabel = MapUtils.localize("otp_retry", composer);
                // Retry is disabled while the view model is busy or channels are still loading.
                boolean retryEnabled = (appViewModel.isBusy() || ((Boolean) appViewModel.otpChannelsLoading.getValue()).booleanValue()) ? false : true;
                boolean viewModelChanged = composer.changedInstance(appViewModel);
                Object retry = composer.rememberedValue();
                // Rebuilt only when the view model instance changes, so the cached reference stays
                // bound to the current view model.
                if (viewModelChanged || retry == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    retry = new BoundFunctionReference(0, appViewModel, AppViewModel.class, "loadMobileOtpChannels", "loadMobileOtpChannels()V", 0, (byte) 0);
                    composer.updateRememberedValue(retry);
                }
                MapUtils.actionButton(retryLabel, retryEnabled, true, (NoArgFunction) ((FunctionReference2) retry), composer, 384, 0);
                composer.endGroup(false);
            } else {
                // The error and no-error branch keys differ by one, so the composer keeps the two
                // branches apart.
                composer.startReplaceGroup(-1718193348);
                composer.endGroup(false);
            }
            boolean otpExpired = this.expired;
            PendingOtp pendingOtp = this.pendingOtp;
            // An expired code lands here even when one is pending, and gets the restart label
            // instead of the send label.
            if (pendingOtp == null || otpExpired) {
                composer.startReplaceGroup(-1717916858);
                if (otpExpired) {
                    composer.startReplaceGroup(914415249);
                    BannerKt.banner(MapUtils.localize("otp_expired", composer), null, bannerType, null, null, composer, 384, 26);
                } else {
                    composer.startReplaceGroup(-1735311640);
                }
                composer.endGroup(false);
                String sendLabel = MapUtils.localize(otpExpired ? "otp_restart" : "otp_send", composer);
                // Enabled only when sending is allowed, a channel result exists and the selected
                // channel's info is enabled.
                boolean sendEnabled = this.sendingEnabled && otpChannelsResult != null && otpChannelsResult.channelInfo(this.selectedChannel).enabled;
                // Rebuilt when the view model instance or the selected channel changes, so the
                // action is always built with the channel now selected.
                boolean sendChanged = composer.changedInstance(appViewModel) | composer.changedInt(this.selectedChannel.ordinal());
                Object send = composer.rememberedValue();
                if (sendChanged || send == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    send = new SendOtpAction(appViewModel, this.selectedChannel, (byte) 0);
                    composer.updateRememberedValue(send);
                }
                MapUtils.actionButton(sendLabel, sendEnabled, false, (NoArgFunction) send, composer, 0, 4);
                composer.endGroup(false);
            } else {
                // Code-entry step: the mobile and channel title shown come from the pending code,
                // not the channel result.
                composer.startReplaceGroup(-1717578772);
                MapUtils.labeledValue(MapUtils.localize("otp_saved_mobile", composer), pendingOtp.mobile, composer, 0);
                TextComponents.text(MapUtils.localize(pendingOtp.channel.titleKey, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(TypographyLocal.CURRENT)).emphasis, composer, 0, 0, 65534);
                String otpLabel = MapUtils.localize("otp", composer);
                MutableState mutableState = this.otpCode;
                String str = (String) mutableState.getValue();
                boolean codeChanged = composer.changed(mutableState);
                Object onCodeChange = composer.rememberedValue();
                if (codeChanged || onCodeChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onCodeChange = new TextStateSetter(mutableState, (byte) 0);
                    composer.updateRememberedValue(onCodeChange);
                }
                // Input is enabled only while the view model is not busy; changes go to the
                // handler built over otpCode.
                MapUtils.textInput(otpLabel, str, (Function1<Object, Object>) onCodeChange, 3, false, !appViewModel.isBusy(), false, composer, 3072, 80);
                String verifyLabel = MapUtils.localize("otp_verify_mobile", composer);
                // Example: five typed characters keep verify disabled, six enable it unless busy,
                // seven disable it again.
                boolean verifyEnabled = (appViewModel.isBusy() || ((String) mutableState.getValue()).length() != 6) ? false : true;
                boolean verifyChanged = composer.changedInstance(appViewModel) | composer.changed(mutableState);
                Object verify = composer.rememberedValue();
                if (verifyChanged || verify == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // Captures the view model and the code state; rebuilt when either instance
                    // changes.
                    verify = new VerifyOtpAction(appViewModel, mutableState, (byte) 0);
                    composer.updateRememberedValue(verify);
                }
                MapUtils.actionButton(verifyLabel, verifyEnabled, false, (NoArgFunction) verify, composer, 0, 4);
                // Seconds until a resend is allowed, rounded up
                long secondsUntil = (pendingOtp.resendAtMillis - this.clock.nowMillis() + 999L) / 1000L;
                // Worked values: 1500 ms left gives (1500+999)/1000 = 2; exactly 1000 gives 1;
                // -500 gives 499/1000 = 0; -2500 gives -1501/1000 = -1, clamped here to 0.
                if (secondsUntil < 0) {
                    secondsUntil = 0;
                }
                // Only the view model instance is checked, so the cached resend reference is
                // replaced just when a new view model arrives.
                boolean resendChanged = composer.changedInstance(appViewModel);
                Object resend = composer.rememberedValue();
                if (resendChanged || resend == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    BoundFunctionReference resendAction = new BoundFunctionReference(0, appViewModel, AppViewModel.class, "resendMobileOtp", "resendMobileOtp()V", 0, (byte) 1);
                    composer.updateRememberedValue(resendAction);
                    resend = resendAction;
                }
                // Enabled only when not busy and canResend allows it at a fresh clock reading, so
                // the button state follows canResend rather than the countdown figure; the label
                // receives the clamped seconds and the number format.
                Buttons.button((NoArgFunction) ((FunctionReference2) resend), null, !appViewModel.isBusy() && pendingOtp.canResend(this.clock.nowMillis()), null, null, null, ComposableLambdas.create(-106638111, new ResendCountdownLabel(secondsUntil, this.numberFormat, (byte) 0), composer), composer, 805306368, 506);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
