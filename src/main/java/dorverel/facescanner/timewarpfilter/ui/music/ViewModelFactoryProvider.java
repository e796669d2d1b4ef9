/*
 * Returns the activity's default ViewModelProvider.Factory to the ViewModelLazy in
 * MusicPickerActivity. It reads the factory each time invoke runs, not when the provider is
 * constructed.
 */
package dorverel.facescanner.timewarpfilter.ui.music;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import be.Function0;

import ce.Intrinsics;
import ce.LambdaBase;

public final class ViewModelFactoryProvider extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // Fails here if the activity returns a null factory, before it is used to create the view
        // model.
        Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory);
        return factory;
    }
}
