/*
 * Continuation step whose p() passes the result to fw0.F, then returns it unchanged.
 */
package unnamed;

public final class SuspendResultUnwrapper extends h81
{
   public SuspendResultUnwrapper(jv continuation)
   {
      super(continuation);
   }

   @Override
   public final Object p(Object result)
   {
      fw0.F(result);
      return result;
   }
}
