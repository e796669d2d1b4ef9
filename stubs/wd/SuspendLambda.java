// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda (R8-renamed), create as a and invokeSuspend as n
package wd;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation a(Object value, Continuation<?> completion);

    public abstract Object n(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) a(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return n(result);
    }
}
