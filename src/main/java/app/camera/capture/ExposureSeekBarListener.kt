package app.camera.capture

import com.mohammedalaa.seekbar.RangeSeekBarView
import dorverel.facescanner.timewarpfilter.ui.camera.CameraActivity

// The brightness bar: sets the camera's exposure compensation to the chosen index.
class ExposureSeekBarListener(private val activity: CameraActivity) : RangeSeekBarView.OnRangeSeekBarViewChangeListener {
    override fun onProgressChanged(seekBar: RangeSeekBarView, value: Int, fromUser: Boolean) {
        activity.camera?.cameraControl?.setExposureCompensationIndex(value)
    }
}
