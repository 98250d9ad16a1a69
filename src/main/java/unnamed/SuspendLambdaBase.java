/*
 * Lets a coroutine body be written under either of two method names; arity and completion go
 * straight to CoroutineLambda, and a subclass picks one name to override.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A CoroutineLambda whose body is named resume (EvmLinkUpdateCoroutine) or invokeSuspend (the Java ones); each calls the other until overridden. */
public abstract class SuspendLambdaBase extends CoroutineLambda {
    protected SuspendLambdaBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public Object resume(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resume(result);
    }
}
