/*
 * loads the work files of the given type on the IO dispatcher, then publishes them through the
 * view model's workFiles
 */
package timewarp.mywork

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import workscreen.MyWorkViewModel
import workscreen.set

suspend fun MyWorkViewModel.loadMyWorkFiles(fileType: Int) {
    val ctx: Application = getApplication()
    val files = withContext(Dispatchers.IO) {
        loadWorkFiles(ctx, fileType)
    }
    workFiles.set(files)
}
