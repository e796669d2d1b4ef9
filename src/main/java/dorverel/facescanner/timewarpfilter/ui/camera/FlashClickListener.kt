package dorverel.facescanner.timewarpfilter.ui.camera

import android.view.View
import dorverel.facescanner.timewarpfilter.R
import app.media.CaptureUtils

class FlashClickListener(
    private val activity: CameraActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
         activity.camera?.apply {
            if(a().g()){
                // torch is turned on only when its current state is 0
                c().d(
                    (this.a().b().d() as Int?) == 0)
            } else {
                CaptureUtils.showToast(context = activity, 
                    messageId = R.string.front_camera_no_flash)
            }
        }
    }
}
