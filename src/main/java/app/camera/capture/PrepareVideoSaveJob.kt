/*
 * Turns the captured frame bitmaps into a video file and shows encoding progress.
 * prepareToSaveVideo builds the flow from toFlow, runs its encoding on the IO dispatcher and
 * collects percent values on the caller's context to update the progress label. When encoding
 * ends, the UI is reset. On success the confirmation screen opens, and on failure the error is
 * logged and a toast is shown.
 */
package app.camera.capture

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaCodec
import android.util.Log
import app.media.showToast
import app.media.VideoEncoder
import app.media.FrameConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import dorverel.facescanner.timewarpfilter.R
import dorverel.facescanner.timewarpfilter.ui.ConformationActivity
import dorverel.facescanner.timewarpfilter.ui.camera.CameraActivity
import dorverel.facescanner.timewarpfilter.ui.camera.CameraViewModel
import java.io.File

suspend fun CameraActivity.prepareToSaveVideo() {
    this.checkBinding()
    val viewModel: CameraViewModel = this.viewModel.value
    // outputFile must already be set, as prepareToStartCapture does; otherwise checkNotNull throws
    // IllegalStateException.
    val output: File = checkNotNull(this.outputFile)
    val frames = this.frames
    val builder = frames.toFlow(output, viewModel.getApplication())
    // flowOn moves only the upstream encoding to IO, so the collect block below still runs where
    // the label can be updated.
    builder.flowOn(Dispatchers.IO).onStart {
    }.onCompletion {
        CameraActivity.resetUi(this@prepareToSaveVideo)
        hideProgress()
        // onCompletion sees the failure cause before catch handles it, so navigation happens only
        // when encoding finished without error.
        if (it == null) {
            startActivity(Intent(this@prepareToSaveVideo,ConformationActivity::class.java).putExtra("src_file",outputFile))
            finish()
        }
    }.catch {
        Log.e("CameraActivity", "prepareToSaveVideo: ", it    )
        showToast(R.string.failed_to_create)
    }.collect {
        bindingProgress.tvPercent.text = getString(R.string.progress_percent, it)
    }
}
// Encodes the frames into the output video and emits the progress in percent after each frame.
public fun List<Bitmap>.toFlow(
    output: File, application: Application
): Flow<Float> = flow {
    // The first bitmap sets the video size, and an empty list throws IndexOutOfBoundsException
    // here before any file or codec work.
    val firstFrame = this@toFlow[0]
    val width = firstFrame.width
    val height = firstFrame.height
    if (!output.exists()) {
        output.createNewFile()
    }
    val frameConfig = FrameConfig.VideoSquare(output, width, height)
    val frameBuilder = VideoEncoder(application, frameConfig)
    // The codec must be configured as an encoder before createInputSurface, and the surface must
    // exist before start, because frames are drawn onto that surface rather than queued as
    // buffers.
    frameBuilder.codec.configure(
        frameBuilder.format,
        null,
        null,
        MediaCodec.CONFIGURE_FLAG_ENCODE
    )
    frameBuilder.inputSurface = frameBuilder.codec.createInputSurface()
    try {
        frameBuilder.codec.start()
        // drain(false) after each posted frame pulls any encoded output that is ready without
        // waiting for end of stream.
        frameBuilder.drain(false)
        this@toFlow.forEachIndexed { index, image ->
            // each image is written as several consecutive video frames
            repeat(frameBuilder.config.framesPerImage) {
                val canvas = frameBuilder.inputSurface?.lockCanvas(null)
                val bitmap = when (val source: Any = image) {
                    is Int -> {
                        Log.i("FrameBuilder", "Trying to decode as @DrawableRes")
                        BitmapFactory.decodeResource(frameBuilder.context.resources, source)
                    }

                    else -> {

                        image
                    }
                }

                // Each bitmap is drawn at the top-left corner of the surface canvas, unscaled.
                canvas?.drawBitmap(bitmap, 0f, 0f, null)

                frameBuilder.inputSurface?.unlockCanvasAndPost(canvas)
                frameBuilder.drain(false)
            }
            // Progress is the share of images done. For example, with 4 images the flow emits 25,
            // 50, 75 and 100.
            emit((index + 1).toFloat() / this@toFlow.size * 100f)
        }
        // drain(true) runs once after all frames to flush the remaining encoded output.
        frameBuilder.drain(true)
    } finally {
        // released also when encoding fails or the collector is cancelled; a failed codec can't be stopped
        frameBuilder.codec.apply {
            // stop() runs inside runCatching so that release() and the following releases still
            // run.
            runCatching { stop() }
            release()
        }
        frameBuilder.inputSurface?.release()
        frameBuilder.muxer.release()
    }
}
