// Stand-in: kotlin.jvm.functions.Function0 (R8 copy), invoke also under its short name d
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {

    @Override
    default R invoke() {
        return d();
    }

    default R d() {
        return invoke();
    }
}
