package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each instance runs one of many composable bodies, chosen by `type` and all given the same
 * `viewModel`. Any `type` above 27 runs the case 28 body.
 */
public final class ComposeScreenLambda implements Function2<Object, Object, Object> {
   public final byte type;
   public final AppViewModel viewModel;

   public ComposeScreenLambda(AppViewModel viewModel, byte type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   /**
    * `flags` is ignored, so this builds the same object as the two-argument constructor.
    */
   public ComposeScreenLambda(AppViewModel viewModel, int flags, byte type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte type = this.type;
      AppViewModel viewModel = this.viewModel;
      Unit unit = Unit.INSTANCE;
      Composer composer;
      int changed;
      int bits;
      switch(type) {
         case 0:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            CoroutineUtils.contentPane(viewModel, composer, bits);
            return unit;
         case 1:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            CoroutineUtils.contentPanel(viewModel, composer, bits);
            return unit;
         case 2:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            CoroutineUtils.contentSection(viewModel, composer, bits);
            return unit;
         case 3:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            CoroutineUtils.contentBlock(viewModel, composer, bits);
            return unit;
         case 4:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            CoroutineUtils.contentCard(viewModel, composer, bits);
            return unit;
         case 5:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            CoroutineUtils.contentRegion(viewModel, composer, bits);
            return unit;
         case 6:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            ComposeKit.contentPane(viewModel, composer, bits);
            return unit;
         case 7:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            UiHelpers.contentPane(viewModel, composer, bits);
            return unit;
         case 8:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            UiHelpers.contentPanel(viewModel, composer, bits);
            return unit;
         case 9:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            UiHelpers.contentSection(viewModel, composer, bits);
            return unit;
         // Cases 10 to 12 share one body, as do 18 and 19, 23 to 25, and 28 with default.
         case 10:
         case 11:
         case 12:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            UiHelpers.contentBlock(viewModel, composer, bits);
            return unit;
         case 13:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            // shouldExecute gets the mask's low bit and whether its low two bits differ from 2; a
            // mask of 2 passes false. If it declines, the group is skipped as a whole.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Every screen except Landing and Home shows its own label as the title. Those two
               // show the icon and name row instead.
               if (viewModel.getScreen() != ScreenMode.Landing && viewModel.getScreen() != ScreenMode.Home) {
                  // Each branch opens a group under its own key, so the two layouts never share
                  // slots. Every start must be matched by an end before returning.
                  composer.startReplaceGroup(-1390658729);
                  String title = MapUtils.resolveString(viewModel.getScreen().label, composer);
                  TextComponents.text(title, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, ((TypeScale)composer.consume(TypeScaleLocal.local)).titleStyle, composer, 0, 3120, 55294);
                  composer.endReplaceGroup(false);
               } else {
                  composer.startReplaceGroup(-2123080108);
                  Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                  MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                  int keyHash = composer.compositeKeyHash;
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier modifier = Modifier.Companion;
                  Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                  ComposeUiNode.Companion.getClass();
                  Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                  // A node is created only while inserting; otherwise the existing one is reused.
                  // The setters below then refresh its policy, locals, key hash and modifier.
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                  Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                  Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  // Store the key hash on the node only when it is new or has changed.
                  if (composer.inserting || !CoroutineUtils.areEqual(composer.rememberedValue(), keyHash)) {
                     MiscUtils.emitKeyedGroup(keyHash, composer, keyHash, setKeyHash);
                  }

                  Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                  MapUtils.brandIcon(androidx.compose.foundation.layout.c.e(modifier, 42.0F), false, composer, 54, 0);
                  SpacerKt.Spacer(androidx.compose.foundation.layout.c.n(10.0F), composer, 0);
                  TextStyling brandStyle = ((TypeScale)composer.consume(TypeScaleLocal.local)).brandStyle;
                  TextComponents.text("Civic Reach", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, brandStyle, composer, 196614, 0, 65502);
                  // The call with true closes the row node opened by startNode. The next call
                  // closes the replace group opened at -2123080108.
                  composer.endReplaceGroup(true);
                  composer.endReplaceGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         case 14:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               AppViewModel model = this.viewModel;
               // The back button appears only when there is a screen to go back to. The empty
               // branch still opens a group so the single end call below stays balanced.
               if (!model.screenStack.isEmpty()) {
                  composer.startReplaceGroup(-1855907935);
                  boolean modelChanged = composer.changed(model);
                  Object backAction = composer.rememberedValue();
                  // A new back action is built only on first composition or when the model
                  // instance changes, so the same callable is kept across recompositions.
                  if (modelChanged || backAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                     BackNavigation navigation = new BackNavigation(0, model, AppViewModel.class, "back", "back()V", 0, (byte)7);
                     composer.updateRememberedValue(navigation);
                     backAction = navigation;
                  }

                  // The button is disabled while the model reports it is busy.
                  CampaignProfileParser.iconButton((Function0)(CallableRef)backAction, null, !model.isBusy(), null, NavContent.backIcon, composer, 196608, 26);
               } else {
                  composer.startReplaceGroup(-1703143666);
               }

               composer.endReplaceGroup(false);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         case 15:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               UserProfile session = viewModel.getSession();
               // The bar is drawn only for a non-null session whose `enabled` flag is set.
               if (session != null && session.enabled) {
                  composer.startReplaceGroup(-924134694);
                  Surfaces.surface(null, ((ColorPalette)composer.consume(ColorPaletteLocal.local)).barColor, 0L, null, ComposeKit.rememberLambda(-516804739, new ScreenContent(viewModel, (byte)4), composer), composer, 199680);
               } else {
                  composer.startReplaceGroup(1410705095);
               }

               composer.endReplaceGroup(false);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         case 16:
            composer = (Composer)composerArg;
            changed = (Integer)changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Arrangements.arrangedLayout(null, Refs.spacedBy(8.0F), null, null, 0, 0, ComposeKit.rememberLambda(-1852945781, new ScreenContent(viewModel, (byte)5), composer), composer, 1572912);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         case 17:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            NavContent.contentPane(viewModel, composer, bits);
            return unit;
         case 18:
         case 19:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            ComposeKit.contentPanel(viewModel, composer, bits);
            return unit;
         case 20:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            NodeOps.contentPane(viewModel, composer, bits);
            return unit;
         case 21:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            NodeOps.contentPanel(viewModel, composer, bits);
            return unit;
         case 22:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            LayoutUtils.contentPane(viewModel, composer, bits);
            return unit;
         case 23:
         case 24:
         case 25:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            ComposeHelpersKt.contentPane(viewModel, composer, bits);
            return unit;
         case 26:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            RangeUtils.contentPane(viewModel, composer, bits);
            return unit;
         case 27:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            RangeUtils.contentPanel(viewModel, composer, bits);
            return unit;
         case 28:
         default:
            composer = (Composer)composerArg;
            ((Integer)changedArg).intValue();
            bits = RecomposeScopeImplKt.updateChangedFlags(1);
            RangeUtils.contentSection(viewModel, composer, bits);
            return unit;
      }
   }
}
