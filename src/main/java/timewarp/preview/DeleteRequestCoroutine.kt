/*
 * deletes the preview's source file, trying a direct delete first and, on API 30 or later, a
 * MediaStore delete request the user must confirm; a direct success toasts and finishes the
 * activity, otherwise a failure toast is shown
 */
package timewarp.preview

import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.IntentSenderRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.media.getDeleteUri
import app.media.showToast
import dorverel.facescanner.timewarpfilter.R
import dorverel.facescanner.timewarpfilter.ui.preview.PreviewActivity

suspend fun PreviewActivity.makeDeleteRequest() {
    if (sourceFile.delete()) {
        showToast(R.string.delete_success)
        finish()
        return
    }
    // a delete request through MediaStore needs API 30
    if (Build.VERSION.SDK_INT >= 30) {
        try {
            val file = sourceFile
            // the uri lookup runs on the IO dispatcher, and any exception from it or from building
            // the request falls through to the failure toast
            val deleteRequest = MediaStore.createDeleteRequest(
                contentResolver,
                listOf(
                    withContext(Dispatchers.IO) { getDeleteUri(this@makeDeleteRequest, file) }
                )
            )
            deleteRequestLauncher.launch(IntentSenderRequest.Builder(deleteRequest.intentSender).build())
            return
        } catch (e: Exception) {
            Log.e("PreviewActivity", "makeDeleteRequest: ", e)
        }
    }
    showToast(R.string.failed_to_delete)
    return
}
