/*
 * Hands out the activity's default view-model creation extras; each call reads them from the
 * activity again instead of keeping a copy.
 */
package dorverel.facescanner.timewarpfilter.ui.camera

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultExtrasProvider(
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
