// Stand-in: kotlin.collections.ArraysKt (R8-renamed), asList under its short names
package td;

import java.util.List;

import kotlin.collections.ArraysKt;

public class e_2 {

    public static <T> List<T> X(T[] array) {
        return ArraysKt.asList(array);
    }

    public static <T> List<T> T(T[] array) {
        return ArraysKt.asList(array);
    }
}
