/*
 * Shares a file with another app: it grants read access on the Uri that toSharedUri returns and
 * opens a system chooser with a send intent. The intent is typed as MP4 video or PNG image. An
 * exception from any of these steps shows the no_app_found toast instead of failing.
 */
package app.media

import android.content.Context
import android.content.Intent
import files.isMp4File
import files.toSharedUri
import dorverel.facescanner.timewarpfilter.R
import java.io.File

suspend fun share(file: File, context: Context, packageName: String) {
    try {
        val mediaUri = toSharedUri(context, file)
        // Grants read access to the target package. The intent flag below carries the same
        // permission to whichever app receives it.
        context.grantUriPermission(
            packageName,
            mediaUri,
            Intent.FLAG_GRANT_READ_URI_PERMISSION,
        )
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, mediaUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Any file that is not MP4 is sent as PNG, whatever its extension.
            type = when {
                file.isMp4File() -> "video/mp4"
                else -> "image/png"
            }

            // An empty package name leaves the choice of target app to the user
            if (packageName.isNotEmpty()) {
                setPackage(packageName)
            }
        }
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_via)))
    } catch (e: Exception) {
        // This also covers startActivity failing when no activity can handle the chooser.
        context.showToast(R.string.no_app_found)
    }
}
