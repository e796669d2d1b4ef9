package dorverel.facescanner.timewarpfilter.ui.editor

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Decodes the sticker image from the assets on the IO dispatcher.
suspend fun StickerBitmapLoadCoroutine(activity: VideoEditorActivity, assetPath: String): Bitmap? {
    return withContext(Dispatchers.IO) {
        // use closes the asset stream even if decoding throws; undecodable data yields null.
        activity.assets.open(assetPath).use { BitmapFactory.decodeStream(it) }
    }
}
