package dorverel.facescanner.timewarpfilter.ui.camera

import android.app.Application
import androidx.lifecycle.AndroidViewModel

// The camera screen's model: gives the video encoder the application context.
class CameraViewModel(application: Application) : AndroidViewModel(application)
