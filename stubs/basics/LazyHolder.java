// Stand-in: kotlin.SynchronizedLazyImpl (R8-renamed copy), same as lazyimpl.LazyHolder
package basics;

import kotlin.jvm.functions.Function0;

public class LazyHolder<T> extends lazyimpl.LazyHolder<T> {

    public LazyHolder(Function0<? extends T> initializer) {
        super(initializer);
    }
}
