// Stand-in: kotlin.jvm.functions.Function2 (R8 copy, not generic), invoke also under its short name l
package be;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {

    @Override
    default Object invoke(Object a, Object b) {
        return l(a, b);
    }

    default Object l(Object a, Object b) {
        return invoke(a, b);
    }
}
