/*
 * Its static initializer builds a StackTraceElement named after MapUtils under a "_COROUTINE."
 * prefix, taking file and line from this initializer. It then resolves the canonical names of
 * BaseContinuation and of this class. A failed lookup is wrapped in ResultFailure and replaced by
 * a fixed fallback name.
 */
package unnamed;

public abstract class CoroutineNames {
   public static final int INIT_MARKER;

   static {
      INIT_MARKER = 0;
      Throwable trace = new Exception();
      String simpleName = MapUtils.class.getSimpleName();
      // Frame 0 of a freshly created exception is this initializer, which supplies the file name
      // and line number.
      StackTraceElement element = trace.getStackTrace()[0];
      new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
      Object continuationName;
      try {
         continuationName = BaseContinuation.class.getCanonicalName();
      } catch (Throwable error) {
         continuationName = new ResultFailure(error);
      }

      // Results.exceptionOrNull is non-null only for the ResultFailure built in the catch, so the
      // fixed name is used only when the lookup threw.
      String baseContinuationName = (String)(Results.exceptionOrNull(continuationName) != null
         ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
         : continuationName);
      Object recoveryName;
      try {
         recoveryName = CoroutineNames.class.getCanonicalName();
      } catch (Throwable error) {
         recoveryName = new ResultFailure(error);
      }

      String stackTraceRecoveryName = (String)(Results.exceptionOrNull(recoveryName) != null
         ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
         : recoveryName);
   }
}
