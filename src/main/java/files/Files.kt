/*
 * Kotlin entry points over MiscUtils: an MP4 check and a shared-Uri lookup.
 */
package files

import android.content.Context
import android.net.Uri
import app.util.MiscUtils
import java.io.File

fun File.isMp4File(): Boolean = MiscUtils.isMp4File(this)

/**
 * The cast throws ClassCastException if MiscUtils returns anything but a Uri.
 */
suspend fun toSharedUri(ctx: Context, file: File): Uri = MiscUtils.toSharedUri(ctx, file) as Uri
