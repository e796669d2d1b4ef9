/*
 * Supplies the activity's default view model creation extras to the ViewModelLazy in
 * MusicPickerActivity, reading them only when invoke runs.
 */
package dorverel.facescanner.timewarpfilter.ui.music;

import androidx.activity.ComponentActivity;

import be.Function0;

import ce.LambdaBase;

public final class ViewModelExtrasProvider extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    public ViewModelExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
