/*
 * Draws Compose progress indicators: an indeterminate circular spinner, a determinate linear bar
 * and an indeterminate linear bar, plus helpers that draw an inset arc and a horizontal span. Each
 * composable works in the same order. It checks the changed flags to skip; otherwise it resolves
 * default colours, cap and gap, builds animated values from one transition, remembers a drawer
 * keyed on its inputs and hands it with a sized modifier to f3.c. It then registers a restart
 * lambda with the resolved arguments. The static sizes and easings are shared by all three.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Abstract and holding only static members, so it is never instantiated.
 */
public abstract class ProgressIndicators {
   /**
    * Both linear tracks apply this after the caller's modifier and before their size. The spinner
    * does not use it.
    */
   public static final Modifier defaultPadding;
   /**
    * The linear track is indicatorSize wide and strokeWidth high. The circular indicator is
    * indicatorHeight square.
    */
   public static final float indicatorSize = 240.0F;
   public static final float strokeWidth = 4.0F;
   public static final float indicatorHeight = 40.0F;
   public static final ex fastEasing;
   public static final ex slowEasing;
   public static final ex midEasing;
   public static final ex lateEasing;
   public static final ex endEasing;

   static {
      // Built once at class initialisation and shared by every linear track.
      defaultPadding = androidx.compose.foundation.layout.a.i(yd1.a(androidx.compose.ui.layout.a.b(i1.h), true, o51.f), 0.0F, 10.0F, 1);
      // The keyframe easings for the indeterminate animations. Linear uses the first four,
      // circular uses endEasing for head and tail.
      fastEasing = new ex(0.2F, 0.8F, 1.0F);
      slowEasing = new ex(0.4F, 1.0F, 1.0F);
      midEasing = new ex(0.0F, 0.65F, 1.0F);
      lateEasing = new ex(0.1F, 0.45F, 1.0F);
      endEasing = new ex(0.4F, 0.2F, 1.0F);
   }

   /**
    * Draws the spinner as an indicatorHeight square. strokeDp is always kept as given, and on the
    * default path only color, trackColor and strokeCap are replaced.
    */
   public static final void IndeterminateIndicator(float strokeDp, int strokeCap, int changed, long color, long trackColor, UiComposer composer, Modifier modifier) {
      // Shared by the head and tail keyframes, which both run from 0 to 290.
      Float end = 290.0F;
      Float start = 0.0F;
      composer.T(-115871647);
      // OR-ing 0x6410 marks the defaulted parameters as unchanged. The body is skipped only when
      // the masked flags equal 9362 and the composer allows it.
      if (((changed | 0x6410) & 0x2493) == 9362 && composer.w()) {
         composer.skipToGroupEnd();
      } else {
         composer.P();
         // On the default path, the color, trackColor and strokeCap passed in are overwritten. The
         // caller's values survive only when bit 0 is set and v() is false.
         if ((changed & 1) != 0 && !composer.v()) {
            composer.skipToGroupEnd();
         } else {
            color = dq.d(26, composer);
            trackColor = yp.f;
            // A nonzero cap such as this default 1 is not treated as butt: drawLinearIndicator
            // sends it down the clamped path, while the spinner passes it into its stroke style.
            strokeCap = 1;
         }
         composer.p();
         float strokePx = ((fz) composer.j(kt.h)).w(strokeDp);
         sk1 strokeStyle = new sk1(strokePx, 0.0F, strokeCap, 0, 26);
         // A fresh transition drives the step, rotation, head and tail values together.
         mf0 transition = lq0.d0(1, composer);
         Integer firstStep = 0;
         Integer lastStep = 5;
         cs1 intConverter = rt1.b;
         hc linearEasing = z20.d;
         // Step cycles 0 to 5 over 6660 ms and rotation runs 0 to 286 over 1332 ms. The head
         // reaches 290 at 666 ms, and the tail waits until 666 ms then reaches 290 at 1332 ms.
         bs1 stepSpec = mh0.V(6660, 2, linearEasing);
         // Step is the only integer animation here and uses intConverter. Every other value is a
         // float.
         kf0 step = lq0.i(transition, firstStep, lastStep, intConverter, new jf0(stepSpec), null, composer, 33208, 16);
         bs1 rotationSpec = mh0.V(1332, 2, linearEasing);
         kf0 rotation = lq0.h(transition, 0.0F, 286.0F, new jf0(rotationSpec), composer, 4536, 8);
         hj0 headKeyframes = new hj0();
         // Set before any key is added, so the later keys at 666 and 1332 fall inside this 1332 ms
         // cycle.
         headKeyframes.a = 1332;
         // The easing is captured here so the tail's first keyframe uses the same curve as the
         // head's.
         ex easing = (ex) (headKeyframes.a(start, 0).b = endEasing);
         headKeyframes.a(end, 666);
         ij0 headSpec = new ij0(headKeyframes);
         // The 0 to 290 range passed here matches the start and end keys of the head keyframes.
         kf0 head = lq0.h(transition, 0.0F, 290.0F, new jf0(headSpec), composer, 4536, 8);
         hj0 tailKeyframes = new hj0();
         tailKeyframes.a = 1332;
         // The tail starts at 666 ms, halfway through the 1332 ms cycle, with the head's curve.
         tailKeyframes.a(start, 666).b = easing;
         // Reads the duration field, 1332, so the tail's end keyframe sits at the end of the
         // cycle.
         tailKeyframes.a(end, tailKeyframes.a);
         ij0 tailSpec = new ij0(tailKeyframes);
         kf0 tail = lq0.h(transition, 0.0F, 290.0F, new jf0(tailSpec), composer, 4536, 8);
         // Only the caller's modifier is sized here, to 40 in both axes.
         Modifier sized = androidx.compose.foundation.layout.c.k(yd1.a(modifier, true, o51.g), indicatorHeight);
         // Joined with | rather than ||, so every check runs on each composition whatever an
         // earlier one returned.
         boolean inputsChanged = composer.e(trackColor) | composer.changedInstance(strokeStyle) | composer.f(step) | composer.f(head) | composer.f(tail)
                 | composer.f(rotation) | composer.e(color);
         Object drawer = composer.rememberedValue();
         // The drawer is rebuilt when any input changed, or on first composition when the slot
         // still holds the empty marker; otherwise the remembered one is reused.
         if (inputsChanged || drawer == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            m51 draw = new m51(trackColor, strokeStyle, step, head, tail, rotation, strokeDp, color);
            composer.updateRememberedValue(draw);
            drawer = draw;
         }
         f3.c(sized, (w90) drawer, composer, 0);
      }
      // Read after both the skipped path and the composed path, so the restart lambda is set
      // either way. A null scope sets nothing.
      t61 scope = composer.q();
      if (scope != null) {
         // The restart lambda reruns this function with the resolved arguments and the original
         // flags.
         scope.d = new n51(modifier, color, strokeDp, trackColor, strokeCap, changed);
      }
   }

   /**
    * Draws the determinate bar, indicatorSize by strokeWidth, below defaultPadding. progress is a
    * function object, and a change is detected through changedInstance, that is, by instance
    * rather than by the value it returns.
    */
   public static final void DeterminateTrack(l90 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, w90 drawStopIndicator, UiComposer composer, int changed) {
      composer.T(-339970038);
      // Bit 2 records whether progress changed (4) or not (2). The constant marks the remaining
      // parameters as unchanged.
      int dirty = changed | (composer.changedInstance(progress) ? 4 : 2) | 0xb6480;
      long resolvedColor;
      w90 resolvedStopIndicator;
      // Example: changed 0x10 with an unchanged progress gives 599186 and may skip. If progress
      // changed, the 4 falls outside the mask and bit 1 stays clear, so it composes.
      if ((0x92493 & dirty) == 599186 && composer.w()) {
         composer.skipToGroupEnd();
         resolvedColor = color;
         resolvedStopIndicator = drawStopIndicator;
      } else {
         composer.P();
         jd1 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         int dirtyWithDefaults;
         w90 stopIndicator;
         if ((changed & 1) != 0 && !composer.v()) {
            composer.skipToGroupEnd();
            // Clears the flag bits of the parameters that may have been defaulted.
            dirtyWithDefaults = dirty & ~0x381f80;
            stopIndicator = drawStopIndicator;
         } else {
            // On the default path, a caller's colours, gapSize and strokeCap are all replaced: the
            // colours with dq.d values, the gap with 4 and the cap with 1.
            color = dq.d(26, composer);
            trackColor = dq.d(32, composer);
            boolean colorChanged = composer.e(color);
            Object defaultStop = composer.rememberedValue();
            if (colorChanged || defaultStop == empty) {
               // The default stop indicator is remembered per color and rebuilt only when the
               // color changes.
               defaultStop = new w7(color, (byte) 2);
               composer.updateRememberedValue(defaultStop);
            }
            stopIndicator = (w90) defaultStop;
            dirtyWithDefaults = dirty & ~0x381f80;
            gapSize = 4.0F;
            strokeCap = 1;
         }
         composer.p();
         // Progress counts as changed only when its flag bits are exactly 4.
         int progressChanged = (dirtyWithDefaults & 0xe) == 4 ? 1 : 0;
         Object coerced = composer.rememberedValue();
         if (progressChanged != 0 || coerced == empty) {
            coerced = new fv(progress, (byte) 2);
            composer.updateRememberedValue(coerced);
         }
         l90 coercedProgress = (l90) coerced;
         Modifier padded = modifier.d(defaultPadding);
         boolean semanticsChanged = composer.f(coercedProgress);
         Object semantics = composer.rememberedValue();
         if (semanticsChanged || semantics == empty) {
            // Depends only on the wrapped progress, so it is rebuilt exactly when that wrapper is
            // replaced.
            semantics = new p51(coercedProgress, (byte) 0);
            composer.updateRememberedValue(semantics);
         }
         Modifier sized = androidx.compose.foundation.layout.c.l(yd1.a(padded, true, (w90) semantics), indicatorSize, strokeWidth);
         boolean drawChanged = composer.f(coercedProgress) | composer.e(trackColor) | composer.e(color) | composer.f(stopIndicator);
         Object drawer = composer.rememberedValue();
         long resolvedTrackColor;
         // With nothing changed, the remembered drawer is reused, and the resolved values are
         // simply the current ones.
         if (!drawChanged && drawer != empty) {
            resolvedStopIndicator = stopIndicator;
            resolvedColor = color;
            resolvedTrackColor = trackColor;
         } else {
            // The assignments inside the call record the values the drawer was built with, for the
            // restart lambda.
            drawer = new q51(strokeCap, gapSize, coercedProgress, resolvedTrackColor = trackColor, resolvedColor = color,
                    resolvedStopIndicator = stopIndicator);
            composer.updateRememberedValue(drawer);
         }
         f3.c(sized, (w90) drawer, composer, 0);
         // Carries the resolved track color into the restart lambda below.
         trackColor = resolvedTrackColor;
      }
      t61 scope = composer.q();
      if (scope != null) {
         // resolvedColor and resolvedStopIndicator are set on every path; on the skip path they
         // are the caller's own arguments.
         scope.d = new r51(progress, modifier, resolvedColor, trackColor, strokeCap, gapSize, resolvedStopIndicator, changed);
      }
   }

   /**
    * Draws two moving segments per 1800 ms cycle, each head leading its tail. The drawer is keyed
    * on all four fractions and both colours.
    */
   public static final void IndeterminateTrack(float gapSize, int strokeCap, int changed, long color, long trackColor, UiComposer composer, Modifier modifier) {
      Float end = 1.0F;
      Float start = 0.0F;
      composer.T(567589233);
      // Example: changed 0 masks to 9360, so it always composes. Changed 2 masks to 9362 and may
      // skip.
      if (((changed | 0x6c90) & 0x2493) == 9362 && composer.w()) {
         composer.skipToGroupEnd();
      } else {
         composer.P();
         if ((changed & 1) != 0 && !composer.v()) {
            composer.skipToGroupEnd();
         } else {
            color = dq.d(26, composer);
            trackColor = dq.d(32, composer);
            gapSize = 4.0F;
            strokeCap = 1;
         }
         composer.p();
         mf0 transition = lq0.d0(1, composer);
         // One 1800 ms cycle as fractions of width. Line one's head runs 0–750 ms and its tail
         // 333–1183 ms. Line two's head runs 1000–1567 ms and its tail 1267–1800 ms.
         hj0 firstHeadKeyframes = new hj0();
         // All four key sets share this 1800 ms cycle, so the segments stay in phase with each
         // other.
         firstHeadKeyframes.a = 1800;
         firstHeadKeyframes.a(start, 0).b = fastEasing;
         firstHeadKeyframes.a(end, 750);
         ij0 firstHeadSpec = new ij0(firstHeadKeyframes);
         kf0 firstHead = lq0.h(transition, 0.0F, 1.0F, new jf0(firstHeadSpec), composer, 4536, 8);
         hj0 firstTailKeyframes = new hj0();
         firstTailKeyframes.a = 1800;
         firstTailKeyframes.a(start, 333).b = slowEasing;
         firstTailKeyframes.a(end, 1183);
         ij0 firstTailSpec = new ij0(firstTailKeyframes);
         kf0 firstTail = lq0.h(transition, 0.0F, 1.0F, new jf0(firstTailSpec), composer, 4536, 8);
         hj0 secondHeadKeyframes = new hj0();
         secondHeadKeyframes.a = 1800;
         secondHeadKeyframes.a(start, 1000).b = midEasing;
         secondHeadKeyframes.a(end, 1567);
         ij0 secondHeadSpec = new ij0(secondHeadKeyframes);
         kf0 secondHead = lq0.h(transition, 0.0F, 1.0F, new jf0(secondHeadSpec), composer, 4536, 8);
         hj0 secondTailKeyframes = new hj0();
         secondTailKeyframes.a = 1800;
         secondTailKeyframes.a(start, 1267).b = lateEasing;
         secondTailKeyframes.a(end, 1800);
         ij0 secondTailSpec = new ij0(secondTailKeyframes);
         kf0 secondTail = lq0.h(transition, 0.0F, 1.0F, new jf0(secondTailSpec), composer, 4536, 8);
         // The padding comes first and the size second, the same order as in DeterminateTrack.
         Modifier sized = androidx.compose.foundation.layout.c.l(yd1.a(modifier.d(defaultPadding), true, o51.g), indicatorSize, strokeWidth);
         boolean inputsChanged = composer.f(firstHead) | composer.e(trackColor) | composer.f(firstTail) | composer.e(color)
                 | composer.f(secondHead) | composer.f(secondTail);
         Object drawer = composer.rememberedValue();
         if (inputsChanged || drawer == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            drawer = new s51(strokeCap, gapSize, firstHead, trackColor, firstTail, color, secondHead, secondTail);
            composer.updateRememberedValue(drawer);
         }
         f3.c(sized, (w90) drawer, composer, 0);
      }
      t61 scope = composer.q();
      if (scope != null) {
         // Restarts with the resolved colours, cap and gap, together with the original flags.
         scope.d = new n51(modifier, color, trackColor, strokeCap, gapSize, changed);
      }
   }

   public static final void drawArc(n20 scope, float startAngle, float sweep, long color, sk1 stroke) {
      // Insets the arc by half the stroke so the stroke stays inside the bounds. For example, a 48
      // px width with a 4 px stroke gives top-left (2, 2) and diameter 44.
      float halfStroke = stroke.a / 2.0F;
      // Only one dimension of the size is read, so the arc stays circular even on a non-square
      // area.
      float diameter = cg1.d(scope.c()) - 2.0F * halfStroke;
      scope.p0(color, startAngle, sweep, iw0.f(halfStroke, halfStroke), iw0.o(diameter, diameter), stroke);
   }

   /**
    * start and end are fractions of the width. The span is drawn as a horizontal line through the
    * vertical centre.
    */
   public static final void drawLinearIndicator(n20 scope, float start, float end, long color, float strokePx, int strokeCap) {
      float width = cg1.d(scope.c());
      float height = cg1.b(scope.c());
      float centerY = height / 2.0F;
      boolean ltr;
      // Any direction other than Ltr is treated as right-to-left.
      if (scope.getLayoutDirection() == sj0.Ltr) {
         ltr = true;
      } else {
         ltr = false;
      }

      // Right-to-left mirrors the fractions. For example, start 0.2 and end 0.5 over width 100
      // give startX 50 and endX 80.
      float startX = (ltr ? start : 1.0F - end) * width;
      float endX = (ltr ? end : 1.0F - start) * width;
      // Butt caps, or a track taller than wide, draw the span unclamped.
      if (strokeCap == 0 || height > width) {
         n20.J(scope, color, iw0.f(startX, centerY), iw0.f(endX, centerY), strokePx, 0, 496);
         return;
      }
      // Keep the rounded caps inside the bounds
      float capRadius = strokePx / 2.0F;
      // Example: with width 100 and a 4 px stroke the range is 2 to 98, so a startX of 0 is drawn
      // from 2 and an endX of 100 ends at 98.
      op range = new op(capRadius, width - capRadius);
      float coercedStart = ((Number) iw0.A(startX, range)).floatValue();
      float coercedEnd = ((Number) iw0.A(endX, range)).floatValue();
      // Zero-length spans are skipped, since a round cap would still draw a dot.
      if (Math.abs(end - start) > 0.0F) {
         n20.J(scope, color, iw0.f(coercedStart, centerY), iw0.f(coercedEnd, centerY), strokePx, strokeCap, 480);
      }
   }
}
