// Stand-in: kotlin.jvm.functions.Function0 (R8 copy)
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
