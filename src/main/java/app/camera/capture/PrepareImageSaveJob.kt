/*
 * Writes the strip bitmap to the output file on the IO dispatcher, then resets the camera UI and
 * either shows a failure toast or opens the confirmation screen with that file and closes the
 * camera screen.
 */
package app.camera.capture

import android.content.Intent
import app.media.saveBitmapToFile
import app.media.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dorverel.facescanner.timewarpfilter.R
import dorverel.facescanner.timewarpfilter.ui.ConformationActivity
import dorverel.facescanner.timewarpfilter.ui.camera.CameraActivity

suspend fun CameraActivity.prepareToSaveImage() {
    // Nothing is saved and no UI changes when stripBitmap is null.
    stripBitmap?.let { bm ->
        showMessage(R.string.please_wait)
        val file =
            withContext(Dispatchers.IO) { bm.saveBitmapToFile(this@prepareToSaveImage, outputFile );}

        CameraActivity.resetUi(this@prepareToSaveImage)
        hideProgress()
        // A null result from saveBitmapToFile counts as failure.
        if (file == null)
            showToast(R.string.failed_to_create)
        else {
            startActivity(Intent(this@prepareToSaveImage, ConformationActivity::class.java).putExtra(
                "src_file",file))
            finish()
        }
    }
}
