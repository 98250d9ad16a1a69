package unnamed;

import kotlin.coroutines.Continuation;

/** A CoroutineLambda whose body is named resume (EvmLinkUpdateCoroutine). */
public abstract class SuspendLambdaBase extends CoroutineLambda {
    protected SuspendLambdaBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Object resume(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return resume(result);
    }
}
