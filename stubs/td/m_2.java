// Stand-in: kotlin.collections.EmptyList (R8-renamed), its INSTANCE under the short name p
package td;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class m_2 {

    public static final List p = CollectionsKt.emptyList();
}
