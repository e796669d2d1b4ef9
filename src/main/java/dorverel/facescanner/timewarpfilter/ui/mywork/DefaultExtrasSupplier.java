/*
 * Supplies the creation extras used when building the fragment's view model, read from the store
 * owner in the shared lazy. If that owner does not offer default extras, or returns null for them,
 * the empty extras instance is returned, so invoke never yields null.
 */
package dorverel.facescanner.timewarpfilter.ui.mywork;

import viewmodels.CoroutineBuilders;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import lambdas.LambdaBase;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class DefaultExtrasSupplier extends LambdaBase implements Function0 {
    public final Lazy lazy;

    public DefaultExtrasSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        // The owner comes from the same lazy that the store and factory suppliers use, so all
        // three read the same owner.
        ViewModelStoreOwner owner = CoroutineBuilders.getOwner(this.lazy);
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory == null) {
            creationExtras = null;
        } else {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        if (creationExtras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }
}
