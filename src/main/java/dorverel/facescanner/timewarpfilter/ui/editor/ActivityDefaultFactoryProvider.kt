/*
 * Wraps a ComponentActivity as a no-argument function; each call reads the activity's
 * defaultViewModelProviderFactory when invoked, not when constructed.
 */
package dorverel.facescanner.timewarpfilter.ui.editor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supplies the activity's default view model factory.
class ActivityDefaultFactoryProvider(val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {

  override operator fun invoke(): ViewModelProvider.Factory {
    return this.activity.defaultViewModelProviderFactory
  }
}
