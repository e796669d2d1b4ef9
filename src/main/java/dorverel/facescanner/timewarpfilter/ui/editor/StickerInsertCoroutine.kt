/*
 * Adds an asset image as a sticker layer. The bitmap is decoded off the main thread, and a
 * StickerItemView is built from the editor's shared view, listener, state and graphic manager. The
 * item is then added to the editor, named, timed and put first in the layer adapter.
 */
package dorverel.facescanner.timewarpfilter.ui.editor

import android.view.View
import app.editor.adapter.VideoLayerAdapter
import pd.PhotoEditor
import photoeditor.StickerItemView
import photoeditor.StickerPanel

// Loads the sticker from the assets, places it on the editor and puts it first in the layer list.
suspend fun StickerInsertCoroutine(activity: VideoEditorActivity, assetPath: String) {
    // A failed decode yields null, which then reaches setImageBitmap unchanged.
    val bitmap = StickerBitmapLoadCoroutine(activity, assetPath)

    activity.binding.loadingView.visibility = View.GONE

    val adapter: VideoLayerAdapter = activity.stickerAdapter
    val editor: PhotoEditor = activity.editor
    val modelEditorView = editor.photoEditorView
    val modelImageView = editor.imageView
    val modelListener = editor.listener
    val stickerStyle = editor.viewState
    val stickerDrawFragment = StickerPanel(modelEditorView, modelImageView, true, modelListener, stickerStyle)
    val stickerCanvasView = editor.photoEditorView
    val stickerData = editor.graphicManager
    val stickerListener = editor.listener

    val stickerView2 = StickerItemView(stickerCanvasView, stickerDrawFragment, stickerStyle, stickerData, stickerListener)

    stickerView2.imageView?.setImageBitmap(bitmap)


    editor.addGraphic(stickerView2)
    // Keeps only the file name, e.g. "stickers/cat.png" becomes "cat.png".
    stickerView2.name = assetPath.substringAfterLast("/")
    stickerView2.duration = (activity.player.duration / 1000).toInt()


    val videoMediaList = adapter.items
    videoMediaList.add(0, stickerView2)
    adapter.notifyItemInserted(0)
    // Every row from 0 to the end is rebound, since all existing items shift down by one position.
    adapter.notifyItemRangeChanged(0, videoMediaList.size)
}
