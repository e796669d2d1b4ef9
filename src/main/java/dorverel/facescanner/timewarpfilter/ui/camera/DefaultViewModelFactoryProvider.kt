/*
 * Hands out the activity's default view-model factory; each call asks the activity again, so the
 * lookup happens only when the provider is actually invoked.
 */
package dorverel.facescanner.timewarpfilter.ui.camera

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
