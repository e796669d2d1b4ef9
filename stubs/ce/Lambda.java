// Stand-in: kotlin.jvm.internal.Lambda (R8-renamed copy), same as runtime.LambdaBase
package ce;

public abstract class Lambda<R> extends runtime.LambdaBase<R> {

    public Lambda(int arity) {
        super(arity);
    }
}
