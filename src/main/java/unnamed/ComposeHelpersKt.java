/*
 * Supplies static helpers for a Compose UI: snapshot state factories, a mapping from OTP error
 * codes to string keys, a check on masked phone numbers, and a voter slip screen. The screen reads
 * the session token and its verification state from the view model and picks one of three paths:
 * render nothing, render an unverified pane, or render the full slip. On the full path it
 * remembers a set of slip states keyed by user id, token id and context key, so any change of
 * those recreates them all with their initial values. A remembered load action and an effect keyed
 * on that key, the normalized color and the current load source work on the same states that
 * resetFocusState and launchSlipLoad clear and fill, with a generation counter advanced on every
 * reset.
 */
package unnamed;

import android.text.Spanned;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.text.BreakIterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

/**
 * Holds only static members; being abstract it is never instantiated.
 */
public abstract class ComposeHelpersKt {
    /** mutableStateOf(value): the survey history's selected round, held by rememberSaveable (StringEntryFactory.w). */
    public static androidx.compose.runtime.MutableState createState(Object value) {
        // The structural policy means writing a value equal to the current one does not invalidate
        // readers.
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Rethrows the failure of a result handed to a Java state machine (its library form is in ComposeHelpersKtLibrary). */
    public static void unwrapAndThrow(Object result) {
        ResultChecks.throwOnFailure(result);
    }

    /** mutableStateOf(value) with the structural policy (its library form is in ComposeHelpersKtLibrary). */
    public static MutableState createMutableState(Object value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Delegates to createMutableState, so it uses the same structural policy.
     */
    public static MutableState mutableStateOf(Object value) {
        return createMutableState(value);
    }

    /**
     * Maps six server error codes onto three string keys, two codes per key; null or any other
     * code falls back to the provider-unavailable key. For example "SIGNUP_EMAIL_REQUIRED" gives
     * "otp_signup_email_required", while "OTHER" gives "otp_provider_unavailable".
     */
    public static final String mapOtpErrorCode(String str) {
        // The null guard is needed because a switch on a null String throws NullPointerException.
        if (str != null) {
            switch (str) {
                case "OTP_CHANNEL_UNAVAILABLE":
                    return "otp_channel_not_configured";
                case "CHANNEL_NOT_CONFIGURED":
                    return "otp_channel_not_configured";
                case "MOBILE_VERIFICATION_REQUIRED":
                    return "otp_mobile_verification_required";
                case "OTP_SIGNUP_EMAIL_REQUIRED":
                    return "otp_signup_email_required";
                case "OTP_MOBILE_VERIFICATION_REQUIRED":
                    return "otp_mobile_verification_required";
                case "SIGNUP_EMAIL_REQUIRED":
                    return "otp_signup_email_required";
                default:
                    break;
            }
        }
        return "otp_provider_unavailable";
    }

    /**
     * The whole string must be 2 to 20 mask characters (*, x or X) followed by 2 to 4 digits.
     * "******1234" is returned unchanged, but "98****1234" or "***12345" give the empty string, so
     * callers receive "" rather than null.
     */
    public static final String sanitizeMaskedNumber(String maskedNumber) {
        Pattern pattern = Pattern.compile("^[*xX]{2,20}[0-9]{2,4}$");
        if (!pattern.matcher(maskedNumber).matches()) {
            maskedNumber = null;
        }
        return maskedNumber == null ? "" : maskedNumber;
    }

    /**
     * Runs inside a restart group. Each of the three exits closes that group and registers a
     * restart lambda built from the same view model and incoming flags, so recomposition can call
     * the screen again.
     */
    public static final void VoterSlipScreen(AppViewModel appViewModel, Composer composer, int changedFlags) {
        composer.startRestartGroup(-452764435);
        // Bit value 4 marks the view model as changed and 2 as unchanged, ORed with the caller's
        // flags. With changedFlags 0 and the same instance, dirty is 2, so (dirty & 3) != 2 is
        // false and the body may be skipped; with a new instance dirty is 4, 4 & 3 is 0, and the
        // body runs.
        int dirty = (composer.changedInstance(appViewModel) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            SessionToken sessionToken = appViewModel.getSessionToken();
            // Without a token, the group is closed and nothing is drawn.
            if (sessionToken == null) {
                androidx.compose.runtime.ScopeUpdateScope updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    updateScope.updateScope((Function2) ContentLambdas.adapt(new ComposeScreenLambda(appViewModel, changedFlags, (byte) 23)));
                }
                return;
            }
            // The unverified pane sits in its own replace group, which is closed before the
            // restart group so the groups stay nested.
            if (!SessionChecks.isVerified(sessionToken)) {
                composer.startReplaceGroup(-2107837987);
                MapUtils.themed(ComposableLambdas.create(1554749382, new ScreenContent(appViewModel, (byte) 8), composer),
                        composer, 6);
                composer.endGroup(false);
                androidx.compose.runtime.ScopeUpdateScope updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    updateScope.updateScope((Function2) ContentLambdas.adapt(new ComposeScreenLambda(appViewModel, changedFlags, (byte) 24)));
                }
                return;
            }
            // An empty group with its own key separates this path from the unverified one in the
            // slot table.
            composer.startReplaceGroup(-2108514283);
            composer.endGroup(false);
            MutableState uiState = StringEntryFactory.collectAsState(appViewModel.uiStateFlow, composer);
            Object remembered = composer.rememberedValue();
            Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The scope is created once for this position and reused on later recompositions until
            // the composable leaves.
            if (remembered == emptyMarker) {
                remembered = ComposeSupport.createCoroutineScope(composer);
                composer.updateRememberedValue(remembered);
            }
            CoroutineScope scopeHolder = (CoroutineScope) remembered;
            UserProfile session = appViewModel.getSession();
            // remembered slip state is reset whenever the user, session or context changes
            String stateKey = (session != null ? session.id : null) + ":" + sessionToken.id + ":"
                    + appViewModel.getContextKey();
            // For example, user "u1", token "t9" and context "c" give "u1:t9:c"; with no session
            // the key begins "null:". Each remembered state below repeats changed(stateKey), so a
            // key change recreates every one of them. Because each changed call uses a slot, these
            // blocks must keep their order.
            boolean colorKeyChanged = composer.changed(stateKey);
            Object colorValue = composer.rememberedValue();
            if (colorKeyChanged || colorValue == emptyMarker) {
                // The color starts at the first palette entry; its normalized hex is both a load
                // input and an effect key.
                colorValue = createMutableState(ListUtils.firstOf(ColorUtils.palette));
                composer.updateRememberedValue(colorValue);
            }
            MutableState colorState = (MutableState) colorValue;
            String normalizedColor = ColorUtils.normalizeHexColor((String) colorState.getValue());
            boolean imageKeyChanged = composer.changed(stateKey);
            Object imageValue = composer.rememberedValue();
            if (imageKeyChanged || imageValue == emptyMarker) {
                imageValue = createMutableState(null);
                composer.updateRememberedValue(imageValue);
            }
            MutableState slipImageState = (MutableState) imageValue;
            boolean fileKeyChanged = composer.changed(stateKey);
            Object fileValue = composer.rememberedValue();
            if (fileKeyChanged || fileValue == emptyMarker) {
                fileValue = createMutableState(null);
                composer.updateRememberedValue(fileValue);
            }
            MutableState slipFileState = (MutableState) fileValue;
            boolean referenceKeyChanged = composer.changed(stateKey);
            Object referenceValue = composer.rememberedValue();
            if (referenceKeyChanged || referenceValue == emptyMarker) {
                referenceValue = createMutableState(null);
                composer.updateRememberedValue(referenceValue);
            }
            MutableState referenceState = (MutableState) referenceValue;
            boolean loadingKeyChanged = composer.changed(stateKey);
            Object loadingValue = composer.rememberedValue();
            if (loadingKeyChanged || loadingValue == emptyMarker) {
                loadingValue = createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(loadingValue);
            }
            MutableState loadingState = (MutableState) loadingValue;
            boolean bytesKeyChanged = composer.changed(stateKey);
            Object bytesValue = composer.rememberedValue();
            if (bytesKeyChanged || bytesValue == emptyMarker) {
                bytesValue = createMutableState(null);
                composer.updateRememberedValue(bytesValue);
            }
            MutableState bytesState = (MutableState) bytesValue;
            boolean jobKeyChanged = composer.changed(stateKey);
            Object jobValue = composer.rememberedValue();
            if (jobKeyChanged || jobValue == emptyMarker) {
                jobValue = createMutableState(null);
                composer.updateRememberedValue(jobValue);
            }
            MutableState loadJobState = (MutableState) jobValue;
            boolean generationKeyChanged = composer.changed(stateKey);
            Object generationValue = composer.rememberedValue();
            if (generationKeyChanged || generationValue == emptyMarker) {
                // The generation counter starts at 0 and is advanced by resetFocusState.
                generationValue = new MutableLongState(0L);
                composer.updateRememberedValue(generationValue);
            }
            MutableLongState generation = (MutableLongState) generationValue;
            boolean expandedKeyChanged = composer.changed(stateKey);
            Object expandedValue = composer.rememberedValue();
            if (expandedKeyChanged || expandedValue == emptyMarker) {
                expandedValue = createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(expandedValue);
            }
            MutableState detailsExpanded = (MutableState) expandedValue;
            boolean dialogKeyChanged = composer.changed(stateKey);
            Object dialogValue = composer.rememberedValue();
            if (dialogKeyChanged || dialogValue == emptyMarker) {
                dialogValue = createMutableState(Boolean.FALSE);
                composer.updateRememberedValue(dialogValue);
            }
            MutableState dialogVisible = (MutableState) dialogValue;
            // The eight localized labels are passed as a map to both the load action and the
            // content.
            JsonField[] labels = new JsonField[8];
            labels[0] = new JsonField("title", MapUtils.localizedString("parchi_title", composer));
            labels[1] = new JsonField("unknown", MapUtils.localizedString("parchi_unknown", composer));
            labels[2] = new JsonField("voterName", MapUtils.localizedString("parchi_voter_name", composer));
            labels[3] = new JsonField("serial", MapUtils.localizedString("parchi_serial", composer));
            labels[4] = new JsonField("part", MapUtils.localizedString("parchi_part", composer));
            labels[5] = new JsonField("station", MapUtils.localizedString("parchi_station", composer));
            labels[6] = new JsonField("address", MapUtils.localizedString("parchi_address", composer));
            labels[7] = new JsonField("disclaimer", MapUtils.localizedString("parchi_disclaimer", composer));
            Map labelMap = MapUtils.mapOfPairs(labels);
            // A slip counts as present only when both the file and the image are set.
            boolean hasSlip = slipFileState.getValue() != null && slipImageState.getValue() != null;
            boolean viewModelChanged = composer.changedInstance(appViewModel);
            Object authAction = composer.rememberedValue();
            // The auth action is rebuilt only for a new view model instance, and the launched
            // effect keyed on stateKey runs it again when the user, session or context changes.
            if (viewModelChanged || authAction == emptyMarker) {
                authAction = new AuthActionContinuation(appViewModel, null, (byte) 5);
                composer.updateRememberedValue(authAction);
            }
            ComposeSupport.launchedEffect(composer, (Function2<Object, Object, Object>) authAction, stateKey);
            // The current source is an effect key, so a new source restarts the load; the cast
            // relies on the flow's value being a SlipLoadState.
            Object config = ((SlipLoadState) uiState.getValue()).source;
            // The non-short-circuit | makes every changed call run on every pass, which keeps slot
            // positions stable. Any changed input rebuilds the load action so it never holds
            // outdated states.
            boolean loadInputsChanged = composer.changed(normalizedColor) | composer.changed(uiState)
                    | composer.changed(generation) | composer.changed(loadJobState) | composer.changed(slipImageState)
                    | composer.changed(slipFileState) | composer.changed(referenceState) | composer.changed(bytesState)
                    | composer.changed(loadingState) | composer.changedInstance(appViewModel)
                    | composer.changedInstance(scopeHolder) | composer.changed(labelMap) | composer.changed(sessionToken);
            Object loadAction = composer.rememberedValue();
            if (loadInputsChanged || loadAction == emptyMarker) {
                loadAction = new SlipLoadAction(normalizedColor, uiState, appViewModel, scopeHolder, generation,
                        loadJobState, slipImageState, slipFileState, referenceState, bytesState, loadingState,
                        sessionToken, labelMap, null);
                composer.updateRememberedValue(loadAction);
            }
            Function2<Object, Object, Object> loadBlock = (Function2<Object, Object, Object>) loadAction;
            CoroutineContext effectContext = composer.getApplyCoroutineContext();
            // The effect restarts only when the key, the color or the source changes, not on every
            // rebuild of the load action.
            boolean effectKeysChanged = composer.changed(stateKey) | composer.changed(normalizedColor)
                    | composer.changed(config);
            Object effect = composer.rememberedValue();
            if (effectKeysChanged || effect == emptyMarker) {
                effect = new EffectRunner(effectContext, loadBlock);
                composer.updateRememberedValue(effect);
            }
            EffectRunner effectRunner = (EffectRunner) effect;
            // The dispose handler is rebuilt for a new job state or view model and registered as a
            // disposable effect keyed on stateKey.
            boolean disposeKeysChanged = composer.changed(loadJobState) | composer.changedInstance(appViewModel);
            Object disposeHandler = composer.rememberedValue();
            if (disposeKeysChanged || disposeHandler == emptyMarker) {
                disposeHandler = new UriResultHandler(appViewModel, loadJobState, (byte) 1);
                composer.updateRememberedValue(disposeHandler);
            }
            ComposeSupport.disposableEffect(stateKey, (w90) disposeHandler, composer);
            // The content receives every state, including color, dialog and details flags, so it
            // can read and change them.
            MapUtils.themed(ComposableLambdas.create(1009056705,
                    new VoterSlipContent(normalizedColor, generation, loadJobState, slipImageState, slipFileState,
                            referenceState, bytesState, loadingState, colorState, sessionToken, appViewModel, hasSlip,
                            scopeHolder, labelMap, dialogVisible, detailsExpanded, uiState),
                    composer), composer, 6);
        } else {
            // When nothing changed, the previous output is kept as is.
            composer.skipToGroupEnd();
        }
        // The restart lambda is registered on the skipped path as well as on the executed path.
        androidx.compose.runtime.ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope((Function2) ContentLambdas.adapt(new ComposeScreenLambda(appViewModel, changedFlags, (byte) 25)));
        }
    }

    /**
     * The counter is advanced first, so any generation value taken before this call no longer
     * equals it. Then the running job, if any, is cancelled, all slip data is cleared and loading
     * is set to false.
     */
    public static final void resetFocusState(MutableLongState generation, MutableState loadJob, MutableState slipImage,
            MutableState slipFile, MutableState reference, MutableState bytes, MutableState loading) {
        generation.setLongValue(generation.getLongValue() + 1L);
        Job task = (Job) loadJob.getValue();
        if (task != null) {
            task.cancel(null);
        }
        slipImage.setValue(null);
        slipFile.setValue(null);
        reference.setValue(null);
        bytes.setValue(null);
        loading.setValue(Boolean.FALSE);
    }

    /**
     * A null str returns at once without resetting anything.
     */
    public static final void launchSlipLoad(String str, AppViewModel appViewModel, CoroutineScope scopeHolder,
            MutableLongState generation, MutableState loadJob, MutableState slipImage, MutableState slipFile,
            MutableState reference, MutableState bytes, MutableState loading, SessionToken sessionToken, Map strings) {
        if (str == null) {
            return;
        }
        // The reset sets loading to false, so it must come before loading is set to true. For
        // example, a counter at 3 becomes 4, and 4 is the generation passed to the task.
        resetFocusState(generation, loadJob, slipImage, slipFile, reference, bytes, loading);
        loading.setValue(Boolean.TRUE);
        long currentGeneration = generation.getLongValue();
        UserProfile session = appViewModel.getSession();
        String userId = session != null ? session.id : null;
        String contextKey = appViewModel.getContextKey();
        // The job is stored in loadJob so the next reset can cancel it.
        loadJob.setValue(CoreUtils.launchJob(scopeHolder, null,
                new SlipLoadTask(appViewModel, currentGeneration, userId, sessionToken, contextKey, strings, str,
                        generation, slipImage, slipFile, reference, bytes, loading, null),
                3));
    }

    /**
     * Matches exactly one of two step names; str must be non-null.
     */
    public static final boolean isMobileVerificationStep(String str) {
        return str.equals("mobile_verification") || str.equals("onboarding_mobile_verification");
    }

    /** The slip screen, under the router's name. */
    public static void serviceScreen(AppViewModel vm, androidx.compose.runtime.Composer composer, int changed) {
        // Wraps the runtime composer with Composer.of and renders the slip screen.
        VoterSlipScreen(vm, Composer.of(composer), changed);
    }

    /**
     * Same forwarding as serviceScreen.
     */
    public static void contentPane(AppViewModel vm, androidx.compose.runtime.Composer composer, int changed) {
        VoterSlipScreen(vm, Composer.of(composer), changed);
    }
}
