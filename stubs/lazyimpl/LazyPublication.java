// Stand-in: kotlin.SafePublicationLazyImpl (package-private in the stdlib), lazy with PUBLICATION
package lazyimpl;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public class LazyPublication<T> extends LazyHolder<T> {

    public LazyPublication(Function0<? extends T> initializer) {
        super(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
