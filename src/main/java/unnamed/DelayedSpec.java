/*
 * Wraps another spec and adds a delay: a() converts the base spec with the same converter and
 * wraps the result in an rj1 carrying delayMillis. Two instances are equal when both fields are
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedSpec implements ob
{
   public final ob baseSpec;

   public final long delayMillis;

   public DelayedSpec(k60 baseSpec, long delayMillis)
   {
      this.baseSpec = baseSpec;
      this.delayMillis = delayMillis;
   }

   @Override
   public final xt1 a(cs1 converter)
   {
      xt1 vectorized = this.baseSpec.a(converter);
      return new rj1(vectorized, this.delayMillis);
   }

   @Override
   public final boolean equals(Object other)
   {
      if (!(other instanceof DelayedSpec))
         return false;
      DelayedSpec delayedSpec = (DelayedSpec) other;
      return delayedSpec.delayMillis == this.delayMillis && Intrinsics.areEqual(delayedSpec.baseSpec, this.baseSpec);
   }

   @Override
   public final int hashCode()
   {
      // Example: a base hash of 2 and a delay of 100 give 2 * 31 + 100 = 162.
      return Long.hashCode(delayMillis) + (this.baseSpec.hashCode() * 31);
   }
}
