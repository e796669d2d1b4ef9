/*
 * Toast, save and delete-URI helpers. The save and delete-URI helpers call a job's invokeSuspend
 * directly with Unit and cast what it returns to File or Uri.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import androidx.annotation.StringRes
import java.io.File

fun Context.showToast(@StringRes msg: Int) = Toast.makeText(this, getString(msg), Toast.LENGTH_SHORT).show()

fun Bitmap.saveBitmapToFile(ctx: Context, file: File?): File? = SaveBitmapToFile(ctx, this, file, null).invokeSuspend(Unit) as File?

fun getDeleteUri(ctx: Context, file: File): Uri? = ToDeleteUriJob(ctx, file, null).invokeSuspend(Unit) as Uri?

suspend fun shareFile(file: File, ctx: Context, packageName: String?) = share(file, ctx, packageName ?: "")
