// Stand-in: kotlin.collections.EmptyList (R8-renamed), its INSTANCE
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyItems {

    public static final List INSTANCE = CollectionsKt.emptyList();
}
