// Stand-in: kotlin.jvm.functions.Function0 (R8-renamed copy), same as functions.Function0
package function;

public interface NullaryFunction<R> extends functions.Function0<R> {
}
