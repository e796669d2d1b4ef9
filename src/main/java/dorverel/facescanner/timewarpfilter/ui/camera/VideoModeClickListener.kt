/*
 * Switches the mode labels to video and sets the activity's capture mode to 1.
 */
package dorverel.facescanner.timewarpfilter.ui.camera

import android.view.View
import dorverel.facescanner.timewarpfilter.R
import dorverel.facescanner.timewarpfilter.databinding.ActivityCameraBinding

class VideoModeClickListener(
    private val binding: ActivityCameraBinding,
    private val activity: CameraActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        binding.run {
            // The left label's text is read before it is cleared on the next line; the order
            // matters for the same reason as in PhotoModeClickListener.
            tvActive.text = tvLeftItem.text
            tvLeftItem.text = ""
            tvRightItem.setText(R.string.video)
            activity.captureMode = 1
            // The opposite of the photo handler's flags: the right item is enabled and the left
            // one is disabled.
            tvLeftItem.isEnabled = false
            tvRightItem.isEnabled = true
        }
    }
}
