// Stand-in: kotlin.jvm.functions.Function1 (R8-renamed copy), same as be.Function1
package app.function;

public interface Function1<P, R> extends functions.Function1<P, R> {
}
