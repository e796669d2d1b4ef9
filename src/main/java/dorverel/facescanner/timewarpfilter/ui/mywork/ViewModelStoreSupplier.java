/*
 * Resolves the store owner from the shared lazy and returns that owner's view model store, failing
 * fast if the store is null.
 */
package dorverel.facescanner.timewarpfilter.ui.mywork;

import viewmodels.CoroutineBuilders;

import androidx.lifecycle.ViewModelStore;

import functions.Function0;

import lambdas.Intrinsics;
import lambdas.LambdaBase;

import kotlin.Lazy;

public final class ViewModelStoreSupplier extends LambdaBase implements Function0 {
    public final Lazy lazy;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = CoroutineBuilders.getOwner(this.lazy).getViewModelStore();
        // Unlike the extras and factory suppliers, this has no fallback, so a null store ends in
        // an exception.
        Intrinsics.checkNotNullExpressionValue("owner.viewModelStore", store);
        return store;
    }
}
