// Stand-in: kotlin.jvm.functions.Function1 (R8-renamed copy), same as be.Function1
package function;

public interface UnaryFunction<P, R> extends functions.Function1<P, R> {
}
