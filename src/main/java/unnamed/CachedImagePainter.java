/*
 * Paints a tint color and an optional brush inside a shape. When source is the rectangle shape,
 * both fill the whole draw area directly. Otherwise an outline is built through fw0.A and read
 * back from pendingImage. It is cached in cachedImage together with the size, layout direction and
 * source it was built for, and later draws reuse it while all three match. The brush is drawn in a
 * way that depends on the outline's runtime type, and E() drops the cache.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.internal.Intrinsics;

public final class CachedImagePainter extends pr0 implements l20, ew0 {

   /**
    * Outline from the last non-rectangle draw, reused only while cachedSize, cachedLayoutDirection
    * and cachedSource all still match.
    */
   public iw0 cachedImage;

   /**
    * Handoff slot: the rebuild in I() reads it right after fw0.A returns, then sets it back to
    * null.
    */
   public iw0 pendingImage;

   public ml image;

   public mf1 source;

   public mf1 cachedSource;

   public float alpha;

   public long tintColor;

   public long cachedSize;

   public sj0 cachedLayoutDirection;

   @Override
   public final void E()
   {
      // Forgets the cached outline and each key it was built for before calling ds1.z.
      cachedSize = 9205357640488583168L;
      cachedLayoutDirection = null;
      cachedImage = null;
      cachedSource = null;
      ds1.z(this);
   }

   @Override
   public final void I(jk0 scope)
   {
      h60 fill = h60.a;
      n20 drawScope = scope.d;
      // When the source is the rectangle shape, the tint and image fill the whole area with no outline.
      if (this.source == RectangleShapeKt.getRectangleShape()) {
         long color = this.tintColor;
         if (!ss1.a(color, yp.g)) {
            n20.b0(scope, color, 0L, 0L, 126);
         }
         ml brush = this.image;
         if (brush != null) {
            n20.Q(scope, brush, 0L, 0L, this.alpha, null, 118);
         }
      } else {
         long size = drawScope.c();
         iw0 outline;
         // All three keys must match for reuse, so a resize, a layout direction change or a
         // different source forces a rebuild.
         if (cg1.a(size, this.cachedSize) && scope.getLayoutDirection() == this.cachedLayoutDirection && Intrinsics.areEqual(this.cachedSource, this.source)) {
            outline = this.cachedImage;
            // getClass() throws NullPointerException if the cached outline is null, so a missing
            // outline fails here instead of during drawing.
            outline.getClass();
         } else {
            // The rebuilt outline is taken from pendingImage once fw0.A returns, and the slot is
            // nulled so it does not keep the outline past this draw.
            fw0.A(this, new MultiActionLambda(this, scope, (byte) 3));
            outline = this.pendingImage;
            this.pendingImage = null;
         }
         this.cachedImage = outline;
         this.cachedSize = drawScope.c();
         this.cachedLayoutDirection = scope.getLayoutDirection();
         this.cachedSource = this.source;
         // Same check for a freshly built outline: a null pendingImage throws here.
         outline.getClass();
         long color2 = this.tintColor;
         if (!ss1.a(color2, yp.g)) {
            VoterSlipHelpers.h(scope, outline, color2);
         }
         ml brush2 = this.image;
         if (brush2 != null) {
            float alpha = this.alpha;
            // Two floats are packed into one long: the first in the high 32 bits, the second in the low 32 bits.
            if (outline instanceof ez0) {
               d71 rect = ((ez0) outline).a;
               float rectFirst = rect.a;
               float rectSecond = rect.b;
               long rectFirstBits = Float.floatToRawIntBits(rectFirst);
               scope.e(brush2, (Float.floatToRawIntBits(rectSecond) & 4294967295L) | (rectFirstBits << 32), VoterSlipHelpers.q(rect), alpha, fill);
            } else if (outline instanceof fz0) {
               fz0 roundedOutline = (fz0) outline;
               l9 path = roundedOutline.b;
               if (path == null) {
                  n91 roundRect = roundedOutline.a;
                  // The radius is the float in the high 32 bits of roundRect.h. It is copied into
                  // both halves of the long passed to scope.f, so a radius of 8f gives two equal
                  // halves.
                  float radius = Float.intBitsToFloat((int) (roundRect.h >> 32));
                  float cornerFirst = roundRect.a;
                  float cornerSecond = roundRect.b;
                  long cornerFirstBits = Float.floatToRawIntBits(cornerFirst);
                  long topLeft = (Float.floatToRawIntBits(cornerSecond) & 4294967295L) | (cornerFirstBits << 32);
                  float sizeFirst = roundRect.b();
                  float sizeSecond = roundRect.a();
                  // Here roundRect.b() goes into the high half and roundRect.a() into the low
                  // half.
                  long rectSize = ((long) Float.floatToRawIntBits(sizeFirst) << 32) | (Float.floatToRawIntBits(sizeSecond) & 4294967295L);
                  long radiusBits = Float.floatToRawIntBits(radius);
                  scope.f(brush2, topLeft, rectSize, (Float.floatToRawIntBits(radius) & 4294967295L) | (radiusBits << 32), alpha, fill);
               } else {
                  scope.g(path, brush2, alpha, fill, 3);
               }
            } else if (outline instanceof dz0) {
               scope.g(((dz0) outline).a, brush2, alpha, fill, 3);
            } else {
               // Reached only when a brush is set and the outline is none of the three handled
               // types; it returns before scope.a() runs.
               hc.o();
               return;
            }
         }
      }
      scope.a();
   }
}
