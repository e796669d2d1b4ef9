// Stand-in: kotlin.Function (R8 name), for dead app/flow code
package basics;

public interface Invocable<R> {
}
