// Stand-in: kotlin.jvm.functions.Function0 (R8-renamed copy), same as functions.Function0
package be;

public interface Function0<R> extends functions.Function0<R> {
}
