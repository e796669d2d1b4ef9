// Stand-in: kotlin.jvm.functions.Function1 (R8 copy), invoke also under its short name b
package be;

public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {

    @Override
    default R invoke(P p) {
        return b(p);
    }

    default R b(P p) {
        return invoke(p);
    }
}
