package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.core.content.FileProvider;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function2;

public abstract class VoterSlipHelpers {
    /** Whether the list tools show a list's polling-station form: for a user or admin, on a list that is ready. */
    public static final boolean hasAccess(String access, CenterForm form) {
        return UiHelpers.listOf(new String[]{"user", "admin"}).contains(access) && form.status.equals("ready");
    }

    public static final void showSlipSharedTime(SessionToken sessionToken, String languageTag, Composer composer, int changed) {
        String sharedAt = sessionToken.sharedAt;
        languageTag.getClass();
        composer.startRestartGroup(-1134870029);
        int dirty = changed | (composer.changed(sessionToken) ? 4 : 2) | (composer.changed(languageTag) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String label = MapUtils.stringResource(sharedAt != null ? "slip_shared" : "slip_unshared", composer);
            boolean unshared = sharedAt == null;
            MapUtils.statusLabel(label, unshared, composer, 0, 0);
            if (sharedAt == null) {
                composer.startReplaceGroup(1069720217);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(1069720218);
                Object formatted;
                try {
                    formatted = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM).withLocale(Locale.forLanguageTag(languageTag))
                            .withZone(ZoneId.systemDefault()).format(Instant.parse(sharedAt));
                } catch (Throwable e) {
                    formatted = new FailureResult(e);
                }
                // Falls back to the raw timestamp when it cannot be formatted.
                TextComponents.text((String) (!(formatted instanceof FailureResult) ? formatted : sharedAt), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypographySet) composer.consume(TypographyLocals.LOCAL)).bodyStyle, composer, 0, 0, 65534);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SlipContentLambda(sessionToken, languageTag, changed));
        }
    }
    public static final boolean canShareSlip(String role, SlipRequest request) {
        return CollectionUtils.contains(UiHelpers.listOf(new String[]{"user", "admin"}), role) && !StringUtils.isBlank(request.referenceId)
                && request.ready && request.status.equals("completed") && StringUtils.isBlank(request.remark);
    }


    public static final void showSlipActionBar(AppViewModel appViewModel, boolean enabled, SuspendFunction1 onAction, Function0 onDismissRequest, Composer composer, int changed) {
        appViewModel.getClass();
        onAction.getClass();
        onDismissRequest.getClass();
        composer.startRestartGroup(1618008614);
        int dirty = changed | (composer.changedInstance(appViewModel) ? 4 : 2) | (composer.changed(enabled) ? 32 : 16)
                | (composer.changedInstance(onAction) ? 256 : 128) | (composer.changedInstance(onDismissRequest) ? 2048 : 1024);
        androidx.compose.runtime.ScopeUpdateScope scope;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            SessionToken selectedRoll = appViewModel.getSelectedVoter();
            if (selectedRoll == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ActionBarRestartLambda(appViewModel, enabled, onAction, onDismissRequest, changed, (byte) 1));
                    return;
                }
                return;
            }
            UserProfile session = appViewModel.getSession();
            String key = (session != null ? session.id : null) + ":" + selectedRoll.id;
            Object rememberedScope = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedScope == empty) {
                rememberedScope = CampaignProfileParser.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scopeHolder = (CoroutineScope) rememberedScope;
            boolean keyChanged = composer.changed(key);
            Object pendingValue = composer.rememberedValue();
            if (keyChanged || pendingValue == empty) {
                pendingValue = ComposeHelpersKt.mutableStateOf(null);
                composer.updateRememberedValue(pendingValue);
            }
            MutableState pendingSlip = (MutableState) pendingValue;
            boolean keyChanged1 = composer.changed(key);
            Object busyValue = composer.rememberedValue();
            if (keyChanged1 || busyValue == empty) {
                busyValue = ComposeHelpersKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            MutableState busy = (MutableState) busyValue;
            boolean keyChanged2 = composer.changed(key);
            Object messageValue = composer.rememberedValue();
            if (keyChanged2 || messageValue == empty) {
                messageValue = ComposeHelpersKt.mutableStateOf(null);
                composer.updateRememberedValue(messageValue);
            }
            MutableState message = (MutableState) messageValue;
            boolean keyChanged3 = composer.changed(key);
            Object handledValue = composer.rememberedValue();
            if (keyChanged3 || handledValue == empty) {
                handledValue = ComposeHelpersKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(handledValue);
            }
            MutableState handled = (MutableState) handledValue;
            MutableState slipSource = StringEntryFactory.collectAsState(appViewModel.slipSource, composer);
            SessionToken current = (SessionToken) pendingSlip.getValue();
            String actionLabel = MapUtils.stringResource((current != null ? current.sharedAt : null) == null ? "slip_mark_shared" : "slip_undo", composer);
            SessionToken current1 = (SessionToken) pendingSlip.getValue();
            String confirmText = MapUtils.stringResource((current1 != null ? current1.sharedAt : null) == null ? "slip_confirm_sent" : "slip_confirm_undo",
                    composer);
            String cancelLabel = MapUtils.stringResource("cancel", composer);
            Boolean enabledKey = enabled;
            Long revision = selectedRoll.revision;
            boolean pendingChanged = composer.changed(pendingSlip);
            Object effect = composer.rememberedValue();
            if (pendingChanged || effect == empty) {
                effect = new SlipEffectTask(pendingSlip, null, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            CampaignProfileParser.launchedEffect(enabledKey, revision, (Function2<Object, Object, Object>) effect, composer);
            boolean actionChanged = (dirty & 0x380) == 256;
            Object forwardAction = composer.rememberedValue();
            if (actionChanged || forwardAction == empty) {
                forwardAction = new ForwardActionLambda(onAction, (byte) 1);
                composer.updateRememberedValue(forwardAction);
            }
            CampaignProfileParser.disposableEffect(key, (SuspendFunction1) forwardAction, composer);
            MapUtils.actionRow(null, 0L, RuntimeHelpers.composableLambda(62093247, new SlipRowContent(selectedRoll, appViewModel, enabled, pendingSlip, handled, message, onDismissRequest, busy, slipSource), composer), composer, 384,
                    3);
            SessionToken pending = (SessionToken) pendingSlip.getValue();
            if (pending == null) {
                composer.startReplaceGroup(-321575093);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceGroup(-321575092);
                DialogTone tone = pending.sharedAt == null ? DialogTone.Information : DialogTone.Warning;
                boolean pendingChanged1 = composer.changed(pendingSlip);
                Object clearPending = composer.rememberedValue();
                if (pendingChanged1 || clearPending == empty) {
                    clearPending = new ClearStateLambda(pendingSlip, (byte) 16);
                    composer.updateRememberedValue(clearPending);
                }
                Dialogs.confirmDialog((Function0) clearPending, RuntimeHelpers.composableLambda(1878351366, new TitleLambda(actionLabel, (byte) 8), composer), RuntimeHelpers.composableLambda(-127139513, new SlipContentLambda(pending, confirmText), composer),
                        RuntimeHelpers.composableLambda(-2132630392, new ConfirmButtonLambda(enabled, actionLabel, pendingSlip, busy, onAction, message, scopeHolder, appViewModel, pending, handled), composer),
                        RuntimeHelpers.composableLambda(156846025, new DismissButtonLambda(cancelLabel, pendingSlip, (byte) 1), composer), tone, null, false, composer, 28080, 192);
                composer.endReplaceGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.updateScope(new ActionBarRestartLambda(appViewModel, enabled, onAction, onDismissRequest, changed, (byte) 0));
    }
    public static final PollingStationInput createSlipRecord(String voterId, String text, long timestamp) {
        Pattern compile;
        Pattern compile2;
        voterId.getClass();
        text.getClass();
        String trimmedId = StringUtils.trim(voterId).toString();
        String normalized = StringReplacer.replace(text, "\r\n", "\n").replace('\r', '\n');
        normalized.getClass();
        String trimmedText = StringUtils.trim(normalized).toString();
        PollingStationInput input = new PollingStationInput(trimmedId, trimmedText, timestamp);
        if (trimmedId.length() <= 200 && 1 <= trimmedText.length() && trimmedText.length() < 1001 && 0 <= timestamp && timestamp < 9007199254740991L) {
            compile = Pattern.compile("[\\u0000-\\u001f\\u007f]");
            compile.getClass();
            if (!compile.matcher(trimmedId).find()) {
                compile2 = Pattern.compile("[\\u0000-\\u0008\\u000b\\u000c\\u000e-\\u001f\\u007f]");
                compile2.getClass();
                if (!compile2.matcher(trimmedText).find()) {
                    return input;
                }
                ApiError.illegalArgument("Failed requirement.");
                return null;
            }
            ApiError.illegalArgument("Failed requirement.");
            return null;
        }
        ApiError.illegalArgument("Failed requirement.");
        return null;
    }
    public static final void shareSlipImage(Context context, File file, RecipientDetails tagMatcher) {
        context.getClass();
        String phone = tagMatcher.phoneNumber;
        if (!file.isFile() || file.length() <= 0) {
            ApiError.illegalArgument("Failed requirement.");
            return;
        }
        if (!CoroutineUtils.areEqual(PhoneNumbers.normalize(phone), phone)) {
            ApiError.illegalArgument("Failed requirement.");
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
        Intent intent = new Intent("android.intent.action.SEND").setType("image/png").putExtra("android.intent.extra.STREAM", uri)
                .putExtra("jid", phone.concat("@s.whatsapp.net")).addFlags(1);
        intent.getClass();
        intent.setClipData(ClipData.newUri(context.getContentResolver(), "Digital voter slip", uri));
        for (String packageName : (List<String>) UiHelpers.listOf(new String[]{"com.whatsapp", "com.whatsapp.w4b"})) {
            packageName.getClass();
            Intent target = new Intent(intent).setPackage(packageName);
            target.getClass();
            try {
                context.startActivity(target.addFlags(268435457));
                return;
            } catch (ActivityNotFoundException ignored) {
            } catch (SecurityException ignored2) {
            }
        }
        ApiError.illegalState("No WhatsApp image sharing activity is available");
    }
}
