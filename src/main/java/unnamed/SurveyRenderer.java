/*
 * One composable column body with two layouts, chosen by which constructor set mode. Mode 0 shows
 * a survey round's number and response count. While responses are below the minimum, it adds a
 * progress bar, a count against the target and a note. Any other mode draws one horizontal bar per
 * score from -10 to 10, each sized by its count over the total responses, or a no-data text when
 * the map is empty. Both layouts share the number format and read their data from the same untyped
 * field.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import java.text.Format;
import java.text.NumberFormat;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class SurveyRenderer implements ComposableFunction {
   /**
    * 0 for the round constructor and 1 for the distribution one; render treats any value other
    * than 0 as the chart.
    */
   public final byte mode;
   public final NumberFormat format;
   /**
    * A SurveyRound in mode 0 and a Map from Integer score to Integer count otherwise; render casts
    * according to mode.
    */
   public final Object data;
   /**
    * The minimum response count in mode 0 and the divisor for every bar's width in the chart mode.
    */
   public final int target;

   public SurveyRenderer(NumberFormat format, SurveyRound round, int minimumResponses) {
      this.mode = 0;
      this.format = format;
      this.data = round;
      this.target = minimumResponses;
   }

   public SurveyRenderer(Map distribution, NumberFormat format, int totalResponses) {
      this.mode = 1;
      this.data = distribution;
      this.format = format;
      this.target = totalResponses;
   }

   @Override
   public final Object render(Object scopeArg, Object composerArg, Object changedArg) {
      byte mode = this.mode;
      Unit done = Unit.INSTANCE;
      // Sentinel the composer returns when nothing is remembered yet in the current slot.
      Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
      int target = this.target;
      Format format = this.format;
      Object data = this.data;
      Modifier base = Modifier.Companion;
      w20 typography = TypographyLocals.LOCAL_TYPOGRAPHY;
      w20 colors = ColorPaletteLocals.LOCAL_COLORS;
      switch (mode) {
         case 0: {
            SurveyRound round = (SurveyRound)data;
            ColumnScope scope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            // Renders unless the flags have bit 4 set and bit 0 clear, in which case the previous
            // output is kept.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               // Title is the localized label, a space and the round number formatted with the
               // shared format.
               MapUtils.sectionTitle(MiscUtils.concatThreeStrings(MapUtils.localized("survey_round", composer), " ", format.format(round.number)), false, composer, 0, 2);
               String text = format.format(round.responses);
               text.getClass();
               TextComponents.text(
                  text,
                  null,
                  ((ColorPalette)composer.consume(colors)).primary,
                  0L,
                  FontWeight.Companion.getSemiBold(),
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  ((TypeScale)composer.consume(typography)).headlineLarge,
                  composer,
                  196608,
                  0,
                  65498
               );
               TextComponents.text(MapUtils.localized("survey_responses", composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale)composer.consume(typography)).labelLarge, composer, 0, 0, 65534);
               // Progress extras appear only below the minimum; for example, 12 responses with a
               // target of 30 show the bar and "12 / 30", while 30 or more shows nothing extra.
               if (round.responses < target) {
                  composer.startReplaceGroup(585069641);
                  // RoundProgress is rebuilt when the round instance or the target changes, and is
                  // passed to the linear indicator as its progress supplier.
                  boolean invalid = composer.changedInstance(round) | composer.changed(target);
                  Object progress = composer.rememberedValue();
                  if (invalid || progress == empty) {
                     progress = new RoundProgress(round, target, (byte)0);
                     composer.updateRememberedValue(progress);
                  }

                  ProgressIndicators.linear((Function0)progress, androidx.compose.foundation.layout.c.d(base, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48);
                  TextComponents.text(
                     format.format(round.responses) + " / " + format.format(target),
                     null,
                     0L,
                     0L,
                     null,
                     0L,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     ((TypeScale)composer.consume(typography)).labelMedium,
                     composer,
                     0,
                     0,
                     65534
                  );
                  TextComponents.text(
                     MapUtils.localized("survey_minimum", composer),
                     null,
                     ((ColorPalette)composer.consume(colors)).onSurfaceVariant,
                     0L,
                     null,
                     0L,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     ((TypeScale)composer.consume(typography)).bodySmall,
                     composer,
                     0,
                     0,
                     65530
                  );
               } else {
                  // Empty group with a different key keeps the single end call below balanced for
                  // both branches.
                  composer.startReplaceGroup(577936944);
               }

               composer.end(false);
            } else {
               composer.skipToGroupEnd();
            }

            return done;
         }
         default: {
            Map distribution = (Map)data;
            ColumnScope scope = (ColumnScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               TextComponents.text(
                  MapUtils.localized("survey_score", composer),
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
                  ((TypeScale)composer.consume(typography)).titleMedium,
                  composer,
                  196608,
                  0,
                  65502
               );
               TextComponents.text(
                  MapUtils.localized("survey_responses", composer),
                  null,
                  ((ColorPalette)composer.consume(colors)).onSurfaceVariant,
                  0L,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  ((TypeScale)composer.consume(typography)).labelMedium,
                  composer,
                  0,
                  0,
                  65530
               );
               // An empty map shows only the no-data text and skips the whole row layout.
               if (distribution.isEmpty()) {
                  composer.startReplaceGroup(1916859710);
                  TextComponents.text(
                     MapUtils.localized("no_chart_data", composer),
                     null,
                     0L,
                     0L,
                     null,
                     0L,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     ((TypeScale)composer.consume(typography)).bodyMedium,
                     composer,
                     0,
                     0,
                     65534
                  );
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(1916998001);
                  // Column layout with 8.0F spacing between score rows and start alignment.
                  MeasurePolicy horizontalArrangement = ColumnKt.columnMeasurePolicy(Refs.spacedBy(8.0F), Alignment.Companion.getStart(), composer, 6);
                  int keyHash = composer.compoundKeyHash;
                  CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                  Modifier modifier = ComposedModifierKt.materializeModifier(composer, base);
                  Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), horizontalArrangement);
                  Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                  Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                  if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                     MiscUtils.emitKeyedGroup(keyHash, composer, keyHash, setKeyHash);
                  }

                  Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                  // Group that wraps all 21 rows; it is closed after the loop.
                  composer.startReplaceGroup(905178054);

                  // One row per score from -10 to 10
                  for (int score = -10; score < 11; score++) {
                     // distribution.get receives the score boxed as Integer, so the map's keys
                     // must be Integer to match; a missing score counts as 0.
                     Integer stored = (Integer)distribution.get(score);
                     int count;
                     if (stored != null) {
                        count = stored;
                     } else {
                        count = 0;
                     }

                     long barColor;
                     // Bar color follows the sign of the score: negative tertiary, positive
                     // primary, zero outline, each read inside its own keyed group.
                     if (score < 0) {
                        composer.startReplaceGroup(905182421);
                        barColor = ((ColorPalette)composer.consume(colors)).tertiary;
                        composer.end(false);
                     } else if (score > 0) {
                        composer.startReplaceGroup(905184724);
                        barColor = ((ColorPalette)composer.consume(colors)).primary;
                        composer.end(false);
                     } else {
                        composer.startReplaceGroup(905186836);
                        barColor = ((ColorPalette)composer.consume(colors)).outline;
                        composer.end(false);
                     }

                     Modifier rowBase = androidx.compose.foundation.layout.c.d(base, 1.0F);
                     // The row semantics lambda is created only when its slot is empty and is
                     // reused afterwards.
                     Object rowSemantics = composer.rememberedValue();
                     if (rowSemantics == empty) {
                        rowSemantics = new SharedLambda((byte)15);
                        composer.updateRememberedValue(rowSemantics);
                     }

                     Modifier rowModifier = Semantics.semantics(rowBase, true, (SuspendFunction1)rowSemantics);
                     Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                     // Row layout with 10.0F spacing and vertically centered children: score
                     // label, bar track, count label.
                     MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Refs.spacedBy(10.0F), centerVertically, composer, 54);
                     int rowKeyHash = composer.compoundKeyHash;
                     CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                     Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                     Function0<ComposeUiNode> rowFactory = ComposeUiNode.Companion.getConstructor();
                     composer.startReusableNode();
                     if (composer.inserting) {
                        composer.createNode(rowFactory);
                     } else {
                        composer.useNode();
                     }

                     Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                     Updater.set(composer, setMeasurePolicy, rowPolicy);
                     Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                     Updater.set(composer, setLocals, rowLocals);
                     Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                     if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        MiscUtils.emitKeyedGroup(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                     }

                     Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                     Updater.set(composer, setModifier, rowMaterialized);
                     String text = format.format(score);
                     text.getClass();
                     Modifier labelWidth = androidx.compose.foundation.layout.c.n(32.0F);
                     TextComponents.text(text, labelWidth, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale)composer.consume(typography)).labelMedium, composer, 48, 0, 65532);
                     // The track takes the row's remaining space through a LayoutWeightElement of
                     // weight 1 with fill, is clipped by RoundedShapes.rounded(6.0F) and painted
                     // with surfaceContainerLow.
                     Modifier track = ClipKt.clip(androidx.compose.foundation.layout.c.e(new LayoutWeightElement(1.0F, true), 12.0F), RoundedShapes.rounded(6.0F));
                     long trackColor = ((ColorPalette)composer.consume(colors)).surfaceContainerLow;
                     Shape rectangle = RectangleShapeKt.getRectangleShape();
                     Modifier trackBackground = androidx.compose.foundation.a.b(track, trackColor, rectangle);
                     // The track is its own box node, created with the same node constructor and
                     // key-hash setter as the row.
                     MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                     int boxKeyHash = composer.compoundKeyHash;
                     CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                     Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, trackBackground);
                     composer.startReusableNode();
                     if (composer.inserting) {
                        composer.createNode(rowFactory);
                     } else {
                        composer.useNode();
                     }

                     Updater.set(composer, setMeasurePolicy, boxPolicy);
                     Updater.set(composer, setLocals, boxLocals);
                     if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        MiscUtils.emitKeyedGroup(boxKeyHash, composer, boxKeyHash, setRowKeyHash);
                     }

                     Updater.set(composer, setModifier, boxModifier);
                     BoxKt.Box(
                        androidx.compose.foundation.a.b(
                           ClipKt.clip(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.c.d(base, RangesKt.coerceIn((float)count / target, 0.0F, 1.0F)), 12.0F), RoundedShapes.rounded(6.0F)),
                           barColor,
                           rectangle
                        ),
                        composer,
                        0
                     );
                     // Closes the track box node before the count label is added to the row.
                     composer.end(true);
                     String countText = format.format(count);
                     countText.getClass();
                     TextComponents.text(countText, androidx.compose.foundation.layout.c.n(48.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale)composer.consume(typography)).labelMedium, composer, 48, 0, 65532);
                     // Closes this score's row node.
                     composer.end(true);
                  }

                  // Closes the rows group, then the column node, then the non-empty branch group,
                  // in that order.
                  composer.end(false);
                  composer.end(true);
                  composer.end(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return done;
         }
      }
   }
}
