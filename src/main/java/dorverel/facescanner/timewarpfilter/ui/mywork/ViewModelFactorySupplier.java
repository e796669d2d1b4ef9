/*
 * Picks the factory used to create the fragment's view model. It prefers the default factory of
 * the store owner in the shared lazy. It falls back to the fragment's own default factory when the
 * owner lacks one, then checks the result is non-null before returning it.
 */
package dorverel.facescanner.timewarpfilter.ui.mywork;

import viewmodels.CoroutineBuilders;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;

import lambdas.Intrinsics;
import lambdas.LambdaBase;

import kotlin.Lazy;

public final class ViewModelFactorySupplier extends LambdaBase implements Function0 {
    public final Fragment fragment;
    public final Lazy lazy;

    public ViewModelFactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelProvider.Factory factory2;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelStoreOwner owner = CoroutineBuilders.getOwner(this.lazy);
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory == null) {
            factory = null;
        } else {
            factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
        }
        // Reached when the owner does not offer a default factory or returned null for it; the
        // fragment passed in at construction then supplies the factory.
        if (factory == null) {
            factory2 = this.fragment.getDefaultViewModelProviderFactory();
        } else {
            factory2 = factory;
        }
        // The message text is used only if the chosen factory turns out to be null.
        Intrinsics.checkNotNullExpressionValue("(owner as? HasDefaultVie\u2026tViewModelProviderFactory", factory2);
        return factory2;
    }
}
