/*
 * Closes the camera screen by finishing its activity on click.
 */
package dorverel.facescanner.timewarpfilter.ui.camera

import android.view.View

class BackClickListener(
    private val activity: CameraActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) { activity.finish() }
}
