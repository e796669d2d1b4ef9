/*
 * Exports the edited video: each sticker and text overlay is rendered alone into a temporary PNG,
 * and these images plus the audio layers go to the view model's export flow. Progress percentages
 * from the flow, run on the IO dispatcher, fill a progress dialog, and success opens the preview
 * and finishes the activity.
 */
package app.editor.tasks

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import app.media.CaptureUtils
import model.AudioLayer
import model.VideoEditModel
import model.VideoLayer
import photoedit.ImageSaver
import dorverel.facescanner.timewarpfilter.R
import dorverel.facescanner.timewarpfilter.ui.editor.VideoEditorActivity
import dorverel.facescanner.timewarpfilter.ui.preview.PreviewActivity

/**
 * The activity is the receiver, so its player, adapters and dialogs are used directly; the label
 * lets the early return leave the whole lambda.
 */
val SaveVideo: suspend VideoEditorActivity.() -> Unit = saveVideo@{
    player.stop()
    val textFiles = arrayListOf<VideoLayer>()
    val drawables = ArrayList(stickerAdapter.items())
        .also { it.addAll(textAdapter.items()) }

    // Render each overlay on its own into a separate image
    drawables.forEachIndexed { index, imageViewTag ->
        drawables.forEach { it.view.visibility = View.GONE }
        // Only this overlay stays visible, so the saved editor image holds one layer, for example
        // temp_file0.png for the first overlay.
        imageViewTag.view.visibility = View.VISIBLE
        val filename = "temp_file$index.png"
        val tempPath = CaptureUtils.getTempOutFile(
            this@saveVideo,
            filename
        )
        ImageSaver(editor.photoEditorView, editor.viewState).save(tempPath.path)
        textFiles.add(
            VideoLayer(
                tempPath.path, imageViewTag.width,
                imageViewTag.height, imageViewTag.startTime, imageViewTag.endTime
            )
        )
    }
    val model =
        VideoEditModel(audioAdapter.items.map { it as AudioLayer }, textFiles)

    // Without an output file the export stops with only a toast.
    val outFile = CaptureUtils.saveCaptureFile(this@saveVideo, 2)
        ?: return@saveVideo CaptureUtils.showToast(this@saveVideo, R.string.failed_to_create)
    viewModel.exportFlow(
        videoFile.path,
        model,
        outFile.path
    )
        .flowOn(Dispatchers.IO).onStart {
            showProgressDialog(R.string.saving_video)
        }.onCompletion {
            hideProgressDialog()
            // This runs before catch, so it also sees failures; a null cause means the flow
            // completed normally.
            if (it == null) {
                CaptureUtils.showToast(this@saveVideo, R.string.video_saved)
                startActivity(
                    Intent(
                        this@saveVideo,
                        PreviewActivity::class.java
                    ).putExtra("src_file", outFile)
                )
                finish()
            }
        }.catch {
            Log.e("VideoEditorActivity", "prepareToSaveVideo: ", it)
            CaptureUtils.showToast(this@saveVideo, R.string.failed_to_create)
        }.collect {
            (bindingProgress.percentText as TextView).text = getString(R.string.progress_percent, it)
        }
}
