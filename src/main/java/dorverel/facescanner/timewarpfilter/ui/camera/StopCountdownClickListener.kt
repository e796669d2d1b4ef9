package dorverel.facescanner.timewarpfilter.ui.camera

import a1.b_2
import android.view.View
import app.camera.capture.StartCaptureJob
import u7.a_2

class StopCountdownClickListener(
    private val activity: CameraActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        activity.countDownTimer?.cancel()
        b_2.P(a_2.w(activity), null, StartCaptureJob(activity), 3)
    }
}
