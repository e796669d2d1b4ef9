// Stand-in: kotlin.collections.CollectionsKt (R8-renamed), toList under its short name A0
package td;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class k_2 {

    public static <T> List<T> A0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
