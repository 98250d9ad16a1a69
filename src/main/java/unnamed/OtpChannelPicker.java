/*
 * Composable column body for choosing a one-time-code delivery channel. It shows a title and hint,
 * then one card per channel in the fixed order Email, WhatsApp, Sms, with Email dropped when
 * hideEmail is set. Each card's colors follow whether it is selected and enabled, and its content
 * comes from an OtpChannelOption that gets the selection callback. A description chosen from
 * messageKey or the flags follows, plus a warning banner when channel discovery failed.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class OtpChannelPicker implements ComposableFunction {
   public final String messageKey;
   public final boolean emailRequired;
   public final boolean hideEmail;
   public final OtpCapabilities channelStates;
   public final OtpChannel selectedChannel;
   public final boolean showHints;
   public final SuspendFunction1 onChannelSelected;

   public OtpChannelPicker(String messageKey, boolean emailRequired, boolean hideEmail, OtpCapabilities channelStates, OtpChannel selectedChannel, boolean showHints, SuspendFunction1 onChannelSelected) {
      this.messageKey = messageKey;
      this.emailRequired = emailRequired;
      this.hideEmail = hideEmail;
      this.channelStates = channelStates;
      this.selectedChannel = selectedChannel;
      this.showHints = showHints;
      this.onChannelSelected = onChannelSelected;
   }

   @Override
   public final Object render(Object scopeArg, Object composerArg, Object changedArg) {
      ColumnScope scope = (ColumnScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      // Renders unless the flags have bit 4 set and bit 0 clear; in that case skipToGroupEnd keeps
      // the previous output.
      if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         TextComponents.text(
            MapUtils.localized("otp_choose_channel", composer),
            null,
            0L,
            0L,
            FontWeight.Companion.getSemiBold(),
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            ((TypeScale)composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleMedium,
            composer,
            196608,
            0,
            65502
         );
         TextComponents.text(
            MapUtils.localized("otp_channel_hint", composer),
            null,
            ((ColorPalette)composer.consume(ColorPaletteLocals.LOCAL_COLORS)).onSurfaceVariant,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            ((TypeScale)composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall,
            composer,
            0,
            0,
            65530
         );
         // Column layout with 8.0F spacing between cards and start alignment, used for the node
         // opened below.
         MeasurePolicy horizontalArrangement = ColumnKt.columnMeasurePolicy(Refs.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 6);
         Modifier groupModifier = Semantics.semantics(androidx.compose.foundation.layout.c.d(Modifier.Companion, 1.0F), false, SemanticsLambdas.GROUP);
         int keyHash = composer.compoundKeyHash;
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier modifier = ComposedModifierKt.materializeModifier(composer, groupModifier);
         // On first insertion a new ComposeUiNode is created; on later passes the existing node is
         // reused and only changed properties are set.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), horizontalArrangement);
         Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
         // The composite key hash is written only when inserting or when the remembered hash
         // differs from the current one.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            MiscUtils.emitKeyedGroup(keyHash, composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         }

         Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
         composer.startReplaceGroup(1523851738);
         // The card order is fixed here and does not depend on the order of channelStates.
         OtpChannel[] channelOrder = new OtpChannel[]{OtpChannel.Email, OtpChannel.WhatsApp, OtpChannel.Sms};
         Iterable orderedChannels = UiHelpers.listOf(channelOrder);
         ArrayList<OtpChannel> channels = new ArrayList<>();

         for (Object element : orderedChannels) {
            OtpChannel it = (OtpChannel)element;
            // For example, with hideEmail true the cards are WhatsApp then Sms.
            if (!this.hideEmail || it != OtpChannel.Email) {
               channels.add(it);
            }
         }

         for (OtpChannel channel : channels) {
            ChannelAvailability state = this.channelStates.findOption(channel);
            // A channel is enabled only if it is available and, when emailRequired is set, it is
            // Email; for example, an available Sms is disabled when emailRequired is true.
            boolean enabled = state.available && (!this.emailRequired || channel == OtpChannel.Email);
            boolean selected = this.selectedChannel == channel;
            Shape shape = ((ShapeSet)composer.consume(ShapeLocals.LOCAL_SHAPES)).medium;
            long containerColor;
            // Highlight colors need both selected and enabled, so a selected channel that is
            // disabled is drawn like an unselected one.
            if (selected && enabled) {
               // Each branch opens a group with its own key and closes it right after, so
               // switching between branches is tracked as a change of group.
               composer.startReplaceGroup(1416170774);
               containerColor = ((ColorPalette)composer.consume(ColorPaletteLocals.LOCAL_COLORS)).primaryContainer;
            } else {
               composer.startReplaceGroup(1416172301);
               containerColor = ((ColorPalette)composer.consume(ColorPaletteLocals.LOCAL_COLORS)).surface;
            }

            composer.end(false);
            long borderColor;
            if (selected && enabled) {
               composer.startReplaceGroup(1416175789);
               borderColor = ((ColorPalette)composer.consume(ColorPaletteLocals.LOCAL_COLORS)).primary;
            } else {
               composer.startReplaceGroup(1416177044);
               borderColor = ((ColorPalette)composer.consume(ColorPaletteLocals.LOCAL_COLORS)).outlineVariant;
            }

            composer.end(false);
            Cards.card(
               null,
               shape,
               containerColor,
               0L,
               0.0F,
               UiKit.borderStroke(1.0F, borderColor),
               ComposableLambdas.rememberLambda(
                  748671115,
                  new OtpChannelOption(selected, this.showHints, enabled, this.onChannelSelected, channel, this.emailRequired, state),
                  composer
               ),
               composer,
               12582912,
               57
            );
         }

         // Closes the replace group opened before the channel loop, then the column node.
         composer.end(false);
         composer.end(true);
         TextComponents.text(
            MapUtils.localized(
               this.messageKey != null
                  ? this.messageKey
                  : (
                     this.emailRequired
                        ? "otp_signup_email_required"
                        : (this.hideEmail ? "otp_mobile_description" : "otp_mobile_verification_required")
                  ),
               composer
            ),
            null,
            ((ColorPalette)composer.consume(ColorPaletteLocals.LOCAL_COLORS)).onSurfaceVariant,
            0L,
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            ((TypeScale)composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodySmall,
            composer,
            0,
            0,
            65530
         );
         // Both branches open one group with different keys, closed together below, so the
         // banner's presence is tracked across recompositions.
         if (this.channelStates.discoveryFailed) {
            composer.startReplaceGroup(768338109);
            UiKit.banner(
               MapUtils.localized("otp_channels_load_failed", composer),
               null,
               BannerType.Warning,
               null,
               null,
               composer,
               384,
               26
            );
         } else {
            composer.startReplaceGroup(-1959404343);
         }

         composer.end(false);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
