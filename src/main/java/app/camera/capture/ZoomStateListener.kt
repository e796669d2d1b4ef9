package app.camera.capture

import androidx.camera.core.ZoomState
import dorverel.facescanner.timewarpfilter.ui.camera.CameraActivity

// The zoom state of the bound camera; the screen has no zoom control, so nothing to show.
class ZoomStateListener(private val activity: CameraActivity) : (ZoomState) -> Unit {
    override fun invoke(state: ZoomState) = Unit
}
