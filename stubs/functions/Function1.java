// Stand-in: kotlin.jvm.functions.Function1 (R8-renamed copy), same as be.Function1
package functions;

public interface Function1<P, R> extends be.Function1<P, R> {
}
