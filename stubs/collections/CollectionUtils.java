// Stand-in: kotlin.collections.CollectionsKt (R8-renamed)
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class CollectionUtils {

    public static <T> List<T> plus(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
