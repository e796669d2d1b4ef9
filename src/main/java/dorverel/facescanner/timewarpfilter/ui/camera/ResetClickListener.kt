/*
 * Stops any running countdown, then restores the camera screen through CameraActivity.resetUi.
 */
package dorverel.facescanner.timewarpfilter.ui.camera

import android.view.View

class ResetClickListener(
    private val activity: CameraActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.run {
            countDownTimer?.cancel()
            CameraActivity.resetUi(activity)
        }
    }

}
