// Stand-in: kotlin.UnsafeLazyImpl (package-private in the stdlib), lazy with NONE
package lazyimpl;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class LazyUnsafe<T> extends LazyHolder<T> {

    public LazyUnsafe(Function0<? extends T> initializer) {
        super(LazyThreadSafetyMode.NONE, initializer);
    }
}
