/*
 * hands the preview's source file and the optional path to shareFile, running it on the IO
 * dispatcher
 */
package timewarp.preview

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media.shareFile
import dorverel.facescanner.timewarpfilter.ui.preview.PreviewActivity

suspend fun PreviewActivity.shareImage(path: String?) {
    val data = sourceFile
    withContext(Dispatchers.IO) {
        shareFile(data, this@shareImage, path)
    }
}
