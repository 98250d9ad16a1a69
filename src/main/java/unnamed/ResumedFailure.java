/*
 * Failure outcome with a volatile int flag whose field offset is resolved once, at class load,
 * through UnsafeAccess.UNSAFE.
 */
package unnamed;

public final class ResumedFailure extends FailedOutcome {
   public static final long RESUMED_OFFSET;
   private volatile int _resumed$volatile;

   static {
      try {
         // The field is found by its exact declared name, so renaming the field breaks class
         // initialization.
         RESUMED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ResumedFailure.class.getDeclaredField("_resumed$volatile"));
      } catch (Throwable error) {
         // Whatever the lookup throws is rethrown as it is, with no wrapping.
         throw rethrow(error);
      }
   }

   public ResumedFailure(Throwable cause, boolean userCause) {
      super(cause, userCause);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The generic cast is erased, so checked throwables leave here unchanged, and the declared
      // return type lets callers write throw before the call.
      throw (T) thrown;
   }
}
