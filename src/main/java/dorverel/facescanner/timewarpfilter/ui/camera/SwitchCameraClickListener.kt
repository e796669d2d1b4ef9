/*
 * Flips between the front and back lens on click and rebinds the camera only when the needed
 * permissions are held.
 */
package dorverel.facescanner.timewarpfilter.ui.camera

import android.os.Build
import android.view.View
import androidx.camera.core.CameraSelector

class SwitchCameraClickListener(
    private val activity: CameraActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Any value other than front, including back, becomes front, so two clicks return to the
        // starting lens.
        activity.lensFacing = if (activity.lensFacing == CameraSelector.LENS_FACING_FRONT) {
            CameraSelector.LENS_FACING_BACK
        } else {
            CameraSelector.LENS_FACING_FRONT
        }

        // Re-bind use cases to update selected camera
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.Q || activity.hasStoragePermission())
            && activity.hasCameraPermission()) {
            activity.bindCameraUseCases(activity.cameraProvider)
        }

    }
}
