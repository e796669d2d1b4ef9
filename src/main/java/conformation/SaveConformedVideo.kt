package conformation

import android.content.Intent
import android.media.MediaScannerConnection
import app.media.CaptureUtils
import dorverel.facescanner.timewarpfilter.R
import dorverel.facescanner.timewarpfilter.ui.ConformationActivity
import dorverel.facescanner.timewarpfilter.ui.preview.PreviewActivity
import files.isMp4File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

// Save on the conformation screen: the shown capture is copied into Download/<app_name>/ (My Work), then the
// preview screen opens with it, as the editor's save does.
suspend fun saveConformedVideo(a: ConformationActivity) {
    val source = a.intent.getSerializableExtra(ConformationActivity.KEY_SRC_FILE) as File
    val mode = if (source.isMp4File()) 2 else 1
    val saved = withContext(Dispatchers.IO) {
        val target = CaptureUtils.saveCaptureFile(a, mode) ?: return@withContext null
        source.copyTo(target, overwrite = true)
        MediaScannerConnection.scanFile(a, arrayOf(target.path), arrayOf(if (mode == 2) "video/mp4" else "image/png"), null)
        target
    } ?: return CaptureUtils.showToast(a, R.string.failed_to_create)
    CaptureUtils.showToast(a, R.string.cam_saved)
    a.startActivity(Intent(a, PreviewActivity::class.java).putExtra(ConformationActivity.KEY_SRC_FILE, saved))
    a.finish()
}
