// Stand-in: kotlin.SynchronizedLazyImpl (R8-renamed copy), same as lazyimpl.LazyHolder
package sd;

import kotlin.jvm.functions.Function0;

public class h_2<T> extends lazyimpl.LazyHolder<T> {

    public h_2(Function0<? extends T> initializer) {
        super(initializer);
    }
}
