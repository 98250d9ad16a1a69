/*
 * Composable body of a survey screen. It always shows a full-width button. When showExplanation is
 * set, it adds an explanation text and button, a loading bar and an error banner, plus a section
 * for a pending score with a retry button. When no score is pending and nothing is loading or
 * failing, it shows a same-visit checkbox row that reveals a score slider and a confirm row.
 * Screen state lives in the MutableState fields and the Counter, and loading and error come from
 * the view model. Callbacks are remembered in the composer so they survive recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SurveyScreenContent implements ComposableFunction {
   /**
    * A non-null score disables the top button, shows the pending section and hides the same-visit
    * form.
    */
   public final Integer score;
   public final MutableState scoreState;
   public final boolean showExplanation;
   public final AppViewModel surveyViewModel;
   /**
    * Boolean state flipped by the same-visit row; when it is true, the top button is disabled and
    * the slider and confirm row are shown.
    */
   public final MutableState sameVisitChecked;
   public final MutableState onRetry;
   public final MutableState confirmChecked;
   /**
    * Counter that holds the slider's current score; it is read for both the label and the slider.
    */
   public final Counter scoreSliderState;

   public SurveyScreenContent(
           Integer score,
           MutableState scoreState,
           boolean showExplanation,
           AppViewModel surveyViewModel,
           MutableState sameVisitChecked,
           MutableState onRetry,
           MutableState confirmChecked,
           Counter scoreSliderState) {
      this.score = score;
      this.scoreState = scoreState;
      this.showExplanation = showExplanation;
      this.surveyViewModel = surveyViewModel;
      this.sameVisitChecked = sameVisitChecked;
      this.onRetry = onRetry;
      this.confirmChecked = confirmChecked;
      this.scoreSliderState = scoreSliderState;
   }

   @Override
   public Object invoke(Object scope, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // When the composer reports that execution can be skipped, skipToGroupEnd below keeps the
      // previous output.
      if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
         MutableState sameVisitChecked = this.sameVisitChecked;
         boolean sameVisit = (Boolean)sameVisitChecked.getValue();
         Integer score = this.score;
         // The top button is enabled only while same-visit is unchecked and no score is pending.
         boolean buttonEnabled = !sameVisit && score == null;
         Modifier baseModifier = Modifier.Companion;
         Modifier buttonModifier = androidx.compose.foundation.layout.c.g(androidx.compose.foundation.layout.c.d(baseModifier, 1.0F), 48.0F,
                 0.0F, 2);
         MutableState scoreState = this.scoreState;
         // The click lambda is rebuilt when the scoreState instance changes or when the slot is
         // still empty on first composition; otherwise the stored lambda is reused.
         boolean scoreStateChanged = composer.changed(scoreState);
         Object onButtonClick = composer.rememberedValue();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         if (scoreStateChanged || onButtonClick == empty) {
            onButtonClick = new StateLambda(scoreState, (byte)26);
            composer.updateRememberedValue(onButtonClick);
         }
         boolean showExplanation = this.showExplanation;
         // The fixed key given to composableLambda keeps the label lambda's identity stable across
         // recompositions.
         UiKit.button((Action)onButtonClick, buttonModifier, buttonEnabled, null, null, null,
                 RuntimeHelpers.composableLambda(508893905, new SurveyButtonLabel(showExplanation), composer), composer, 805306416, 504);
         // Each optional section opens its own replace group. Absent sections open an empty group
         // with the shared key -1483576274, so every branch pairs with the endGroup that follows.
         if (showExplanation) {
            composer.startReplaceGroup(-1464355003);
            String explanation = MapUtils.stringResource("survey_explanation", composer);
            LocalKey typographyLocal = TypographyLocals.localTypography;
            TextComponents.text(explanation, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypographySet)composer.consume(typographyLocal)).bodyStyle, composer, 0, 0, 65534);
            Object onExplanationClick = composer.rememberedValue();
            // The explanation click lambda is created only while the slot is empty, so it keeps
            // the onRetry state it first captured.
            if (onExplanationClick == empty) {
               onExplanationClick = new StateLambda(this.onRetry, (byte)27);
               composer.updateRememberedValue(onExplanationClick);
            }
            UiKit.button((Action)onExplanationClick, null, false, null, null, null, KChannelUtils.explanationButtonContent, composer,
                    805306374, 510);
            AppViewModel viewModel = this.surveyViewModel;
            State<Object> loading = viewModel.isLoading;
            State<Object> error = viewModel.errorKey;
            // The loading bar appears while isLoading is true; the else branch opens the shared
            // empty group so endGroup stays balanced.
            if ((Boolean)loading.getValue()) {
               composer.startReplaceGroup(-878516380);
               ProgressIndicators.linearProgress(0.0F, 0, 6, 0L, 0L, composer,
                       androidx.compose.foundation.layout.c.d(baseModifier, 1.0F));
            } else {
               composer.startReplaceGroup(-1483576274);
            }
            composer.endGroup(false);
            // The error value is a string resource name, and it is resolved to text for the
            // banner.
            String errorKey = (String)error.getValue();
            if (errorKey == null) {
               composer.startReplaceGroup(-1464115901);
            } else {
               composer.startReplaceGroup(-1464115900);
               String errorText = MapUtils.stringResource(errorKey, composer);
               // The banner's action is a view model lambda with tag 5.
               ComposableLambda errorAction = RuntimeHelpers.composableLambda(616001016, new ViewModelLambda(viewModel, (byte)5), composer);
               Banners.messageBanner(errorText, null, MessageType.Error, null, errorAction, composer, 24960, 10);
            }
            composer.endGroup(false);
            // With a pending score, the screen shows the pending notice, the score and a retry
            // button.
            if (score != null) {
               composer.startReplaceGroup(-1463900977);
               TextComponents.text(MapUtils.stringResource("survey_pending_independent", composer), null, 0L, 0L, null, 0L, null,
                       0L, 0, false, 0, 0, ((TypographySet)composer.consume(typographyLocal)).bodyStyle, composer, 0, 0, 65534);
               String scoreLabel = MapUtils.stringResource("survey_score", composer);
               // If the label resolves to "Score" and the score is 7, the text reads "Score: 7".
               TextComponents.text(new StringBuilder(scoreLabel).append(": ").append(score).toString(), null, 0L, 0L, null, 0L,
                       null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
               String retryLabel = MapUtils.stringResource("retry_submission", composer);
               // The non-short-circuit | makes both change checks run every time, so each records
               // its value in the composer; with || the second check would be skipped whenever the
               // first matched.
               boolean retryChanged = composer.changedInstance(viewModel) | composer.changed(score);
               Object onRetryClick = composer.rememberedValue();
               if (retryChanged || onRetryClick == empty) {
                  onRetryClick = new ViewModelScoreLambda(viewModel, score, (byte)1);
                  composer.updateRememberedValue(onRetryClick);
               }
               MapUtils.primaryButton(retryLabel, false, true, (Action)onRetryClick, composer, 384, 2);
            } else {
               composer.startReplaceGroup(-1483576274);
            }
            composer.endGroup(false);
            // The same-visit form appears only with no error, no loading and no pending score;
            // isLoading is read again here rather than reusing the earlier check.
            if ((String)error.getValue() == null && !(Boolean)viewModel.isLoading.getValue() && score == null) {
               composer.startReplaceGroup(-1463498225);
               Modifier sameVisitModifier = androidx.compose.foundation.layout.c.d(baseModifier, 1.0F);
               boolean sameVisitValue = (Boolean)sameVisitChecked.getValue();
               SemanticRole sameVisitRole = new SemanticRole(1);
               Object onSameVisitToggle = composer.rememberedValue();
               MutableState confirmChecked = this.confirmChecked;
               if (onSameVisitToggle == empty) {
                  // The toggle captures both states and is built once, on first composition.
                  onSameVisitToggle = new PairedStateToggle(sameVisitChecked, confirmChecked);
                  composer.updateRememberedValue(onSameVisitToggle);
               }
               // The toggle handling is attached to the whole row's modifier, built from the
               // current value, true, role 1 and PairedStateToggle.
               Modifier sameVisitToggleModifier = androidx.compose.foundation.selection.b.d(sameVisitModifier, sameVisitValue, true,
                       sameVisitRole, (UnaryCallback)onSameVisitToggle);
               Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
               Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
               MeasurePolicy sameVisitPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
               int sameVisitKeyHash = composer.compoundKeyHash;
               CompositionLocalMap sameVisitLocals = composer.getCurrentCompositionLocalMap();
               Modifier sameVisitMaterialized = ComposedModifierKt.materializeModifier(composer, sameVisitToggleModifier);
               Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
               // The row node is built inline: a new node is created when inserting, and the
               // existing one is reused otherwise. Its measure policy, locals, key hash and
               // modifier are then set on it.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               Updater.set(composer, setMeasurePolicy, sameVisitPolicy);
               Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               Updater.set(composer, setLocals, sameVisitLocals);
               Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The key hash is written only on insertion or when the stored value differs from
               // the current one.
               if (composer.inserting || !CoroutineUtils.sameText(composer.rememberedValue(), sameVisitKeyHash)) {
                  MiscUtils.emitKeyedGroup(sameVisitKeyHash, composer, sameVisitKeyHash, setKeyHash);
               }
               Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
               Updater.set(composer, setModifier, sameVisitMaterialized);
               Checkboxes.checkbox((Boolean)sameVisitChecked.getValue(), null, false, null, composer, 48, 60);
               TextComponents.text(MapUtils.stringResource("survey_same_visit", composer), new LayoutWeightElement(1.0F, true), 0L, 0L,
                       null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
               // endGroup(true) closes the node group opened by startReusableNode.
               composer.endGroup(true);
               // The slider section appears only when same-visit is checked.
               if ((Boolean)sameVisitChecked.getValue()) {
                  composer.startReplaceGroup(-1463139369);
                  String scoreLabel = MapUtils.stringResource("survey_score", composer);
                  Counter sliderState = this.scoreSliderState;
                  int sliderScore = sliderState.get();
                  TextComponents.text(new StringBuilder(scoreLabel).append(": ").append(sliderScore).toString(), null, 0L, 0L, null,
                          0L, null, 0L, 0, false, 0, 0, ((TypographySet)composer.consume(typographyLocal)).headingStyle, composer,
                          0, 0, 65534);
                  // The same counter value feeds the slider as a float, so the label and the
                  // slider agree within one pass.
                  float sliderValue = sliderState.get();
                  Object onSliderChange = composer.rememberedValue();
                  if (onSliderChange == empty) {
                     onSliderChange = new CounterLambda(sliderState, (byte)1);
                     composer.updateRememberedValue(onSliderChange);
                  }
                  // The slider's range runs from -10 to 10, with 19 passed alongside it. The
                  // remembered CounterLambda is built once and writes changes back to the counter.
                  Sliders.slider(sliderValue, (UnaryCallback)onSliderChange, null, false, new ValueRange(-10.0F, 10.0F), 19,
                          null, null, composer, 196656, 460);
                  Modifier labelsModifier = androidx.compose.foundation.layout.c.d(baseModifier, 1.0F);
                  // Space-between spreads the three labels below, "−10", "0" and "10", across the
                  // full width.
                  MeasurePolicy labelsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(),
                          composer, 6);
                  int labelsKeyHash = composer.compoundKeyHash;
                  CompositionLocalMap labelsLocals = composer.getCurrentCompositionLocalMap();
                  Modifier labelsMaterialized = ComposedModifierKt.materializeModifier(composer, labelsModifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  Updater.set(composer, setMeasurePolicy, labelsPolicy);
                  Updater.set(composer, setLocals, labelsLocals);
                  if (composer.inserting || !CoroutineUtils.sameText(composer.rememberedValue(), labelsKeyHash)) {
                     MiscUtils.emitKeyedGroup(labelsKeyHash, composer, labelsKeyHash, setKeyHash);
                  }
                  Updater.set(composer, setModifier, labelsMaterialized);
                  TextComponents.text("\u221210", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                  TextComponents.text("0", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                  TextComponents.text("10", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                  composer.endGroup(true);
                  Modifier confirmModifier = androidx.compose.foundation.layout.c.d(baseModifier, 1.0F);
                  boolean confirmValue = (Boolean)confirmChecked.getValue();
                  SemanticRole confirmRole = new SemanticRole(1);
                  Object onConfirmToggle = composer.rememberedValue();
                  if (onConfirmToggle == empty) {
                     // This toggle flips only confirmChecked and is built once.
                     onConfirmToggle = new StateToggleLambda(confirmChecked, (byte)16);
                     composer.updateRememberedValue(onConfirmToggle);
                  }
                  Modifier confirmToggleModifier = androidx.compose.foundation.selection.b.d(confirmModifier, confirmValue, true,
                          confirmRole, (UnaryCallback)onConfirmToggle);
                  MeasurePolicy confirmPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                  int confirmKeyHash = composer.compoundKeyHash;
                  CompositionLocalMap confirmLocals = composer.getCurrentCompositionLocalMap();
                  Modifier confirmMaterialized = ComposedModifierKt.materializeModifier(composer, confirmToggleModifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  Updater.set(composer, setMeasurePolicy, confirmPolicy);
                  Updater.set(composer, setLocals, confirmLocals);
                  if (composer.inserting || !CoroutineUtils.sameText(composer.rememberedValue(), confirmKeyHash)) {
                     MiscUtils.emitKeyedGroup(confirmKeyHash, composer, confirmKeyHash, setKeyHash);
                  }
                  Updater.set(composer, setModifier, confirmMaterialized);
                  // The checkbox shows confirmChecked; changes go through the row's toggle
                  // modifier.
                  Checkboxes.checkbox((Boolean)confirmChecked.getValue(), null, false, null, composer, 48, 60);
                  TextComponents.text(MapUtils.stringResource("survey_confirm", composer), new LayoutWeightElement(1.0F, true), 0L, 0L,
                          null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                  composer.endGroup(true);
               } else {
                  composer.startReplaceGroup(-1483576274);
               }
               // Closes the slider-section group, whichever branch opened it.
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-1483576274);
            }
            // Closes the same-visit form group.
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1483576274);
         }
         // Closes the explanation group opened at the showExplanation check.
         composer.endGroup(false);
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
