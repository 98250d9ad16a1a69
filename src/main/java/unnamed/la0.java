/*
 * A bound callable reference whose callBound invokes the named method on the bound receiver by
 * reflection. The receiver, name and signature pass straight to FunctionReferenceImpl. Subclasses
 * supply the parameter types and arguments for the call.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** R8's name for a bound function reference (FunctionReferenceImpl) to one of the view model's methods. */
public abstract class la0 extends FunctionReferenceImpl {
    protected la0(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** Calls the referenced method on the bound receiver. */
    protected Object callBound(Class<?>[] parameterTypes, Object... arguments) {
        try {
            // getMethod finds only public methods, looked up on the receiver's runtime class, and
            // the parameter types must match exactly.
            Object result = getBoundReceiver().getClass().getMethod(getName(), parameterTypes).invoke(getBoundReceiver(), arguments);
            // Reflection returns null for a void method, so the call reports Unit, the same value
            // a Kotlin function returning Unit gives.
            return result == null ? kotlin.Unit.INSTANCE : result;
        } catch (java.lang.reflect.InvocationTargetException e) {
            // An unchecked exception from the method is rethrown as it is. A checked exception or
            // an Error is wrapped in IllegalStateException.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible method, or any other lookup failure, becomes an
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
