/*
 * Contract for calls that take a value and a ContinuationCallback.
 */
package unnamed;

public interface SuspendFunction {
   Object invoke(Object value, ContinuationCallback continuation);
}
