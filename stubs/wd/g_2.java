// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda (R8-renamed copy), same as wd.SuspendLambda
package wd;

import kotlin.coroutines.Continuation;

public abstract class g_2 extends SuspendLambda {

    public g_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
