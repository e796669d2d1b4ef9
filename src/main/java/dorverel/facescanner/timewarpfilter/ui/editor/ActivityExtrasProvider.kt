package dorverel.facescanner.timewarpfilter.ui.editor

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the activity's default view model creation extras.
class ActivityExtrasProvider(val activity: ComponentActivity) : Function0<CreationExtras> {

  /**
   * Fetched on every call rather than captured when this provider is built.
   */
  override operator fun invoke(): CreationExtras {
    return this.activity.defaultViewModelCreationExtras
  }
}
