/*
 * Returns the activity's ViewModelStore to the ViewModelLazy in MusicPickerActivity, so the
 * MusicViewModel is kept in and reused from that activity's store.
 */
package dorverel.facescanner.timewarpfilter.ui.music;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import be.Function0;

import ce.Intrinsics;
import ce.LambdaBase;

public final class ViewModelStoreProvider extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // Fails here if the activity returns a null store, before the view model lookup uses it.
        Intrinsics.checkNotNullExpressionValue("viewModelStore", viewModelStore);
        return viewModelStore;
    }
}
