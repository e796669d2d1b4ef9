// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda (R8-renamed); a plain Continuation, launched through its invoke
package coroutineimpl;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class SuspendLambda implements Continuation<Object> {

    private final Continuation<Object> completion;

    protected SuspendLambda(int arity, Continuation<?> completion) {
        this.completion = (Continuation<Object>) completion;
    }

    public abstract Continuation create(Object value, Continuation<?> completion);

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        // Skips invokeSuspend, handing the result straight to completion, while Kotlin's
        // SuspendLambda runs the body first.
        completion.resumeWith(result);
    }
}
