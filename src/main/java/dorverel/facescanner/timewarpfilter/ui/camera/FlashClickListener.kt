/*
 * Toggles the torch of the current camera on click, or shows a toast when that camera has no flash
 * unit.
 */
package dorverel.facescanner.timewarpfilter.ui.camera

import android.view.View
import dorverel.facescanner.timewarpfilter.R
import app.media.CaptureUtils

class FlashClickListener(
    private val activity: CameraActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
         // When no camera is bound yet the safe call skips the whole block, so the click does
         // nothing.
         activity.camera?.apply {
            // A null torch state fails the equality check, so the torch is asked to turn off.
            if(cameraInfo.hasFlashUnit()){
                // torch is turned on only when its current state is 0
                cameraControl.enableTorch(
                    (this.cameraInfo.torchState.value as Int?) == 0)
            } else {
                CaptureUtils.showToast(activity,
                    R.string.front_camera_no_flash)
            }
        }
    }
}
