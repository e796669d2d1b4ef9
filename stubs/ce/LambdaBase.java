// Stand-in: kotlin.jvm.internal.Lambda (R8-renamed copy), same as runtime.LambdaBase
package ce;

public abstract class LambdaBase<R> extends runtime.LambdaBase<R> {

    public LambdaBase(int arity) {
        super(arity);
    }
}
