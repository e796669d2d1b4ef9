/*
 * Casts whatever the wrapped fragment supplier returns to a view model store owner. The cast
 * throws a ClassCastException if the supplied object is not one.
 */
package dorverel.facescanner.timewarpfilter.ui.mywork;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import lambdas.LambdaBase;

public final class StoreOwnerSupplier extends LambdaBase implements Function0 {
    public final Function0 supplier;

    public StoreOwnerSupplier(FragmentSupplier fragmentSupplier) {
        super(0);
        this.supplier = fragmentSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.supplier.invoke();
    }
}
