/*
 * One-argument function whose h() switches on kind. Kind 0 treats the argument as a wd1 and calls
 * ie1.e on it with 0. It then stores an m0 wrapping a SemanticsActionLambda for target under vd1.u
 * and returns Unit. Any other kind returns whether the argument's FadeAnimationItem key equals
 * target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsLambda extends kj0 implements w90 {
   public final byte kind;

   public SemanticsLambda(ItemKey target, byte kind)
   {
      super(1);
      this.kind = kind;
      this.target = target;
   }

   public final ItemKey target;

   @Override
   public final Object h(Object value)
   {
      byte kind = this.kind;
      ItemKey target = this.target;
      switch (kind) {
         case 0:
            wd1 receiver = (wd1) value;
            ie1.e(receiver, 0);
            SemanticsActionLambda action = new SemanticsActionLambda(target, (byte) 0);
            receiver.d(vd1.u, new m0(null, action));
            return Unit.INSTANCE;
         default:
            return Intrinsics.areEqual(((FadeAnimationItem) value).key, target);
      }
   }
}
