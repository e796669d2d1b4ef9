/*
 * Selects stripOrientation 1 on click and moves the teal highlight from the horizontal button to
 * the vertical one.
 */
package dorverel.facescanner.timewarpfilter.ui.camera

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import dorverel.facescanner.timewarpfilter.R
import dorverel.facescanner.timewarpfilter.databinding.ActivityCameraBinding
import androidx.core.content.ContextCompat

class PhotoModeTintClick(
    private val binding: ActivityCameraBinding,
    private val activity: CameraActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // The same value is set to 2 by VideoModeTintClick; keeping the value and the tint change
        // in one handler keeps the highlighted button matching the stored orientation.
        activity.stripOrientation = 1
        binding.run {
            btnVertical.backgroundTintList= ColorStateList
                .valueOf(
                    ContextCompat.getColor(
                        activity,
                        R.color.teal_200
                ))

            // Clearing the other button's tint is required, since neither handler reads the
            // current tint; without it both buttons could stay highlighted.
            btnHorizontal.backgroundTintList= ColorStateList
                .valueOf(Color.TRANSPARENT)
        }
    }
}
