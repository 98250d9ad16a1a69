package unnamed;

import java.lang.reflect.Method;

/**
 * Holds Throwable.addSuppressed(Throwable) found by reflection, or null when no method matches.
 */
public abstract class ThrowableReflection {
   public static final Method addSuppressedMethod;

   static {
      Method[] methods = Throwable.class.getMethods();
      methods.getClass();
      int length = methods.length;
      int index = 0;

      Method found;
      while(true) {
         found = null;
         if(index >= length) {
            break;
         }

         Method candidate = methods[index];
         if(CoroutineUtils.areEqual(candidate.getName(), "addSuppressed")) {
            Class[] parameterTypes = candidate.getParameterTypes();
            parameterTypes.getClass();
            Object singleType = null;
            // Only an overload with exactly one parameter, and that parameter exactly Throwable,
            // matches. The search stops at the first match.
            if(parameterTypes.length == 1) {
               singleType = parameterTypes[0];
            }

            if(CoroutineUtils.areEqual(singleType, Throwable.class)) {
               found = candidate;
               break;
            }
         }

         ++index;
      }

      addSuppressedMethod = found;
      index = 0;

      // Looks for getSuppressed; the result is not kept.
      while(index < methods.length && !CoroutineUtils.areEqual(methods[index].getName(), "getSuppressed")) {
         ++index;
      }
   }
}
