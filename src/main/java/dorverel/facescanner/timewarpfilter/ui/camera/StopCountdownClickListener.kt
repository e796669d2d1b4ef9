/*
 * Cancels a running countdown and starts the capture at once instead of waiting.
 */
package dorverel.facescanner.timewarpfilter.ui.camera

import android.view.View
import app.camera.capture.StartCaptureJob
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class StopCountdownClickListener(
    private val activity: CameraActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.countDownTimer?.cancel()
        activity.lifecycleScope.launch(block = StartCaptureJob(activity))
    }
}
