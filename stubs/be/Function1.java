// Stand-in: kotlin.jvm.functions.Function1 (R8 copy)
package be;

public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
