/*
 * Wraps a ComponentActivity as a no-argument function; each call returns the activity's
 * viewModelStore as read at invocation time, not construction time.
 */
package dorverel.facescanner.timewarpfilter.ui.editor

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's view model store.
class ActivityViewModelStoreProvider(val activity: ComponentActivity) : Function0<ViewModelStore> {

  override operator fun invoke(): ViewModelStore {
    val viewModelStore: ViewModelStore = this.activity.viewModelStore
    return viewModelStore
  }
}
