/*
 * Switches the mode labels to photo and sets the activity's capture mode to 2.
 */
package dorverel.facescanner.timewarpfilter.ui.camera

import android.view.View
import dorverel.facescanner.timewarpfilter.R
import dorverel.facescanner.timewarpfilter.databinding.ActivityCameraBinding

class PhotoModeClickListener(
    private val binding: ActivityCameraBinding,
    private val activity: CameraActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        binding.run {
            // The right label's text must be copied before it is cleared on the next line,
            // otherwise tvActive would be left empty.
            tvActive.text = tvRightItem.text
            tvRightItem.text = ""
            tvLeftItem.setText(R.string.photo)
            activity.captureMode = 2
            // The enabled flags are the reverse of those set by VideoModeClickListener, so only
            // one side is active at a time.
            tvLeftItem.isEnabled = true
            tvRightItem.isEnabled = false
        }
    }
}
