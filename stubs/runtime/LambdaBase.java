// Stand-in: kotlin.jvm.internal.Lambda (R8-renamed)
package runtime;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {

    public LambdaBase(int arity) {
        super(arity);
    }
}
