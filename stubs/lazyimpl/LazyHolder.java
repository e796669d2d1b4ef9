// Stand-in: kotlin.SynchronizedLazyImpl (package-private in the stdlib), built on kotlin.LazyKt.lazy
package lazyimpl;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * toString is not forwarded here, unlike the stdlib class, which shows the value or says it is not
 * initialized.
 */
public class LazyHolder<T> implements kotlin.Lazy<T> {

    private final kotlin.Lazy<T> lazy;

    public LazyHolder(Function0<? extends T> initializer) {
        this(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    protected LazyHolder(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(mode, initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
