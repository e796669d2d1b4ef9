/*
 * Drives a strip-by-strip capture from the live camera: once recording starts, each analyzed frame
 * gives one strip, cut at a moving offset, to an accumulated bitmap, so the result mixes strips
 * taken at successive moments. setupCamera obtains the camera provider, and bindCameraUseCases
 * attaches the preview and ImageAnalysis, with this activity as the analyzer on the main thread.
 * analyze turns each frame into a bitmap, cuts the strip at frameOffset, merges it into
 * stripBitmap and shows both images. It then advances the offset by stripSize until it passes the
 * preview width or height, and at that point launches the photo or video save job. startCapture
 * must run first, resetting the buffer, offset and frame list before it sets isRecording, and
 * resetUi undoes that state.
 */
package dorverel.facescanner.timewarpfilter.ui.camera

import android.annotation.SuppressLint
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.os.CountDownTimer
import android.util.Size
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as LauncherContract
import com.google.common.util.concurrent.ListenableFuture
import app.tasks.DeferredAction as PostRunnable
import p.ResultCallback as ResultHandler
import kotlinx.coroutines.launch
import p.ResultCallback
import dorverel.facescanner.timewarpfilter.databinding.ActivityCameraBinding
import dorverel.facescanner.timewarpfilter.R
import u7.ViewBinder
import base.BindingActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraFilter
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraXConfig
import androidx.camera.core.ImageProxy
import app.camera.capture.CaptureViewModel
import app.camera.capture.ExposureSeekBarListener
import app.camera.capture.PrepareImageSaveJob
import app.camera.capture.PrepareVideoSaveJob
import ia.ObserverAdapter as ZoomObserver
import app.camera.capture.ZoomStateListener
import app.media.showToast
import androidx.camera.core.impl.LensFacingCameraFilter as LensFacingFilter
import x9.CameraImages
import androidx.core.content.ContextCompat
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashSet
import permissions.PermissionSets

/**
 * Acts as its own CameraX configuration provider and frame analyzer, so the per-frame fields below
 * are read and written by analyze on the main executor as well as by the companion helpers.
 */
class CameraActivity :
    BindingActivity<ActivityCameraBinding>(ActivityCameraBinding::inflate),
    CameraXConfig.Provider, ImageAnalysis.Analyzer {

    // ── Config defaults ───────────────────────────────────────────────
    var captureMode      = 2                      // 1 = photo, 2 = video
    /**
     * Chooses the axis analyze walks: 1 moves down the 1280-pixel height and 2 moves across the
     * 720-pixel width. Any other value counts as complete at once.
     */
    var stripOrientation = 2                      // 1 = row strips, 2 = column strips
    var isRecording      = false
    /**
     * Passed as-is to the CameraSelector in bindCameraUseCases, and checked in analyze to decide
     * whether the YUV path flips the frame.
     */
    var lensFacing       = 1                      // tracks front (0) vs back (1)
    val frameDelayMs     = 2                      // minimum ms spent per strip frame
    /**
     * Set to 0 by startCapture and grown by stripSize after each recorded strip; reaching the
     * preview size on the current axis ends the capture.
     */
    var frameOffset      = 0                      // current column/row position
    /**
     * Overwritten with the strip-size seek bar's progress each time startCapture runs.
     */
    var stripSize        = 50                     // pixel size of each captured strip
    /**
     * Serves as the analysis and preview target size, and also as the size of the TextureView
     * snapshot and of stripBitmap, so strip coordinates stay within those bitmaps.
     */
    val previewWidth     = 720
    val previewHeight    = 1280
    /**
     * Holds the accumulated result: a transparent previewWidth×previewHeight bitmap that gains one
     * strip per recorded frame and is shown in ivStrip.
     */
    var stripBitmap: Bitmap? = null
    /**
     * Holds the most recent strip cut from the camera frame, kept only until it is merged into
     * stripBitmap.
     */
    var currentStrip: Bitmap? = null
    var outputFile: File? = null

    // ── Camera ────────────────────────────────────────────────────────
    var camera: Camera? = null
    var preview: Preview? = null
    /**
     * Built in setupCamera and built again in bindCameraUseCases; the later instance is the one
     * that gets bound.
     */
    var imageAnalysis: ImageAnalysis? = null
    var cameraSelector: CameraSelector? = null
    var cameraProvider: ProcessCameraProvider? = null
    var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null

    // ── Data ──────────────────────────────────────────────────────────
    val frames: ArrayList<Bitmap> = arrayListOf()

    // ── ViewModel ─────────────────────────────────────────────────────
    val viewModel = viewModels<CaptureViewModel>()

    var countDownTimer: CountDownTimer? = null

    // ─────────────────────────────────────────────────────────────────
    // RESULT LAUNCHERS
    // ─────────────────────────────────────────────────────────────────

    val permissionLauncher = registerForActivityResult(
        LauncherContract(),
        ResultCallback(19, this)
    )

    val activityLauncher = registerForActivityResult(
        LauncherContract(),
        ResultHandler(23, this)
    )

    // ─────────────────────────────────────────────────────────────────
    // LIFECYCLE
    // ─────────────────────────────────────────────────────────────────

    override fun initViews() {
        val b = binding
        // Keeps the display on while this window is visible.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Queues the action on the view's message queue, so it runs after initViews has returned
        // rather than during it.
        b.ivCameraFrame.post(PostRunnable(this, 29, b))
    }

    override fun initListeners() = Unit

    // ─────────────────────────────────────────────────────────────────
    // CAMERA SETUP
    // ─────────────────────────────────────────────────────────────────

    fun setupCamera() {
        val b = binding
        b.btnGrantPermission.visibility = View.GONE

        // COMPATIBLE renders through a TextureView, whose bitmap analyze() reads
        b.previewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE

        // The future completes asynchronously, so the provider is read only in the listener below,
        // once it is ready.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // ImageAnalysis analyzer – receives frames on the main thread
        imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(previewWidth, previewHeight))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also {
                it.setAnalyzer(
                    ContextCompat.getMainExecutor(this),
                    this@CameraActivity
                )
            }

        // The listener runs on the main executor after the future completes, so get() returns
        // without blocking and binding happens on the main thread.
        cameraProviderFuture!!.addListener(
            { cameraProvider = cameraProviderFuture!!.get(); bindCameraUseCases(cameraProvider) },
            ContextCompat.getMainExecutor(this)
        )
    }

    fun bindCameraUseCases(cameraProvider: ProcessCameraProvider?) {
        // Clearing earlier bindings first means a second call to this method does not leave the
        // previous use cases bound alongside the new ones.
        cameraProvider!!.unbindAll()

        // Preview
        val previewBuilder = Preview.Builder()
            .setTargetResolution(Size(previewWidth, previewHeight))
        preview = previewBuilder.build()

        val cameraFilters = LinkedHashSet<CameraFilter>()
        cameraFilters.add(LensFacingFilter(lensFacing))
        // lensFacing is passed directly, so 0 selects the front lens and 1 the back, matching
        // CameraSelector's LENS_FACING constants.
        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(previewWidth, previewHeight))
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also {
                it.setAnalyzer(
                    ContextCompat.getMainExecutor(this),
                    this@CameraActivity
                )
            }

        // Connects the preview output to previewView, whose COMPATIBLE mode, set in setupCamera,
        // makes that output a TextureView.
        preview!!.setSurfaceProvider(binding.previewView.surfaceProvider)

        // First binding with the preview alone, then with analysis and preview
        camera = cameraProvider.bindToLifecycle(this, cameraSelector!!, preview!!)
        cameraProvider.bindToLifecycle(this, cameraSelector!!, imageAnalysis!!, preview!!)

        // Exposure compensation UI
        val exposureState = camera!!.cameraInfo.exposureState
        // The seek bar gets the camera's current exposure index and its allowed range, so the
        // values it offers are bounded by what the camera reports.
        binding.exposureSeekBar.setCurrentValue(exposureState.exposureCompensationIndex)
        binding.exposureSeekBar.setMinValue(exposureState.exposureCompensationRange.lower)
        binding.exposureSeekBar.setMaxValue(exposureState.exposureCompensationRange.upper)
        binding.exposureSeekBar.setOnRangeSeekBarViewChangeListener(ExposureSeekBarListener(this))

        // Observe zoom state
        camera!!.cameraInfo.zoomState.observe(
            this,
            ZoomObserver(0, ZoomStateListener(this))
        )
    }

    /**
     * Called on every frame by CameraX ImageAnalysis.
     * Converts the frame to a Bitmap, then appends the selected strip
     * to stripBitmap, which is shown live.
     */
    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {

        // previewStreamState is read first, and any failure ends the frame early. The frame is
        // still closed, because with KEEP_ONLY_LATEST CameraX delivers no further frames until the
        // current ImageProxy is closed.
        val streamState = try {
            binding.previewView.previewStreamState.value
        } catch (e: Exception) {
            return image.close()
        }

        try {
            // ── Convert frame to Bitmap ───────────────────────────────────
            // Streaming TextureView (COMPATIBLE mode) → read the view's bitmap
            // Otherwise → convert the YUV frame directly
            val bitmap: Bitmap? = if (
                streamState == PreviewView.StreamState.STREAMING &&
                binding.previewView.getChildAt(0).javaClass == TextureView::class.java
            ) {
                (binding.previewView.getChildAt(0) as TextureView)
                    .getBitmap(previewWidth, previewHeight)
            } else if (image.format == ImageFormat.YUV_420_888) {
                // This path is used when the preview is not streaming through a TextureView. The
                // frame is converted and rotated 90 degrees, which swaps width and height, so a
                // 1280×720 frame becomes 720×1280.
                val media = image.image
                var frame: Bitmap? = if (media != null) {
                    val rawBitmap = CameraImages.imageToBitmap(media)
                    val matrix = Matrix().apply {
                        setRotate(90f)
                    }
                    Bitmap.createBitmap(
                        rawBitmap, 0, 0,
                        rawBitmap.width, rawBitmap.height, matrix, false
                    )
                } else null
                // Front camera frames are mirrored
                if (lensFacing == 0) {
                    // preScale(1f, -1f) flips the rotated frame top to bottom, and filter true
                    // smooths the resampled pixels.
                    frame = frame?.let { b ->
                        val m = Matrix().apply { preScale(1f, -1f) }
                        Bitmap.createBitmap(
                            b, 0, 0, b.width, b.height, m, true
                        )
                    }
                }
                frame
            } else null

            // A null bitmap means there is no usable source for this frame: the frame is closed
            // and nothing on screen changes.
            if (bitmap == null) {
                image.close()
                return
            }

            // The capture is complete once frameOffset reaches the end of the walked axis. With
            // stripSize 50 in column mode, offsets 0, 50, …, 700 give 15 strips, the last one 20
            // pixels wide, and then 750 ≥ 720 ends it; row mode needs 26 strips to cover 1280.
            // Both lensFacing branches test the same limit, so in column mode a lensFacing other
            // than 0 or 1 counts as complete.
            val captureComplete = when {
                frameOffset < previewHeight && stripOrientation == 1 -> false
                frameOffset < previewWidth  && stripOrientation == 2 && lensFacing == 0 -> false
                frameOffset < previewWidth  && stripOrientation == 2 && lensFacing == 1 -> false
                else -> true
            }

            if (!captureComplete) {
                // Until startCapture sets isRecording, frames only refresh the preview image;
                // nothing is cut or stored.
                if (isRecording) {
                    val timeNew = System.currentTimeMillis()

                    // ── Capture strip – guard against null stripBitmap ────────
                    if (stripBitmap == null) resetFrameBuffer()

                    // Both cuts assume the bitmap spans at least previewWidth×previewHeight. minOf
                    // trims the last strip so it ends exactly at the edge.
                    when (stripOrientation) {
                        1 -> currentStrip =
                            Bitmap.createBitmap(
                                bitmap, 0, frameOffset, previewWidth, minOf(stripSize, previewHeight - frameOffset)
                            )
                        2 -> currentStrip =
                            Bitmap.createBitmap(
                                bitmap, frameOffset, 0, minOf(stripSize, previewWidth - frameOffset), previewHeight
                            )
                    }

                    // ── Stitch strip into strip buffer ───────────────────
                    stripBitmap = stripBitmap?.let { imgafterimg ->
                        ViewBinder.combineStrips(imgafterimg, currentStrip!!, frameOffset, stripOrientation)
                    }

                    // ── Show updated strip on screen ─────────────────────
                    binding.ivStrip.setImageBitmap(stripBitmap)

                    // ── Draw strip indicator on preview ──────────────────
                    ViewBinder.drawStrip(
                        bitmap,
                        stripOrientation,
                        frameOffset,
                        ContextCompat.getColor(this, R.color.teal_200)
                    )

                    // ── Advance offset for next frame ────────────────────
                    frameOffset += stripSize

                    // ── Slow down processing to match strip drawing speed ─
                    val timing = System.currentTimeMillis() - timeNew
                    // Pads each recorded frame to at least frameDelayMs. If the work took 0 ms the
                    // main thread sleeps 2 ms, and if it took 2 ms or more there is no sleep.
                    if (timing < frameDelayMs) {
                        try { Thread.sleep(frameDelayMs - timing) }
                        catch (e: InterruptedException) { e.printStackTrace() }
                    }

                    // ── Collect composited frames in video mode ──────────
                    if (captureMode == 2) {
                        // Video mode stores one frame per strip: the camera frame with stripBitmap
                        // drawn over it at the origin. A 720×1280 ARGB_8888 frame holds about 3.7
                        // MB, so 15 column strips keep about 55 MB in frames; the OutOfMemoryError
                        // branch below covers that growth.
                        val imgTag = stripBitmap!!
                        val combined = Bitmap.createBitmap(
                            bitmap.width, bitmap.height, bitmap.config
                        )
                        android.graphics.Canvas(combined).apply {
                            drawBitmap(bitmap, 0f, 0f, null)
                            drawBitmap(imgTag, 0f, 0f, null)
                        }
                        frames.add(combined)
                    }
                }

            } else {
                // ── Strip complete ────────────────────────────────────────
                if (isRecording) {
                    // Reached on the first frame after the offset passes the end. The save job is
                    // launched in the lifecycle scope and isRecording is cleared at once, so later
                    // frames pass through here without launching it again.
                    if (captureMode == 1) {
                        ViewBinder.lifecycleScope(this).launch(
                            block = PrepareImageSaveJob(this)
                        )
                    } else if (captureMode == 2) {
                        ViewBinder.lifecycleScope(this).launch(
                            block = PrepareVideoSaveJob(this@CameraActivity)
                        )
                    }
                    isRecording = false
                }
            }

            // Show current camera frame on screen
            binding.ivCameraFrame.setImageBitmap(bitmap)

            image.close()   // required – releases frame back to CameraX
        } catch (e: Exception) {
            // A frame that fails to process is skipped
            image.close()
        } catch (e: OutOfMemoryError) {
            // The video's frames outgrew the memory: the capture is given up and its frames freed
            resetUi(this)
            showToast(R.string.failed_to_create)
            image.close()
        }
    }

    // ─────────────────────────────────────────────────────────────────
    // MISC HELPERS
    // ─────────────────────────────────────────────────────────────────

    fun resetFrameBuffer() {
        // Allocates a fresh 720×1280 ARGB_8888 buffer of about 3.7 MB, replacing the previous one.
        // It is cleared to transparent, so areas not yet covered by strips draw nothing.
        stripBitmap = Bitmap.createBitmap(
            previewWidth, previewHeight, Bitmap.Config.ARGB_8888
        ).apply { eraseColor(Color.TRANSPARENT) }
        binding.ivStrip.setImageBitmap(stripBitmap)
    }

    /**
     * all returns true for an empty set, and a single denied permission gives false.
     */
    fun hasPermissionsApi30(): Boolean = PermissionSets.API_30.all { isGranted(it) }

    fun hasLegacyPermissions(): Boolean = PermissionSets.LEGACY.all { isGranted(it) }

    fun hasStoragePermission(): Boolean = isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun hasCameraPermission(): Boolean = isGranted(Manifest.permission.CAMERA)

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        @JvmField
        val INITIAL_VALUE = 0

        @JvmField
        val DEFAULT_FLAG = 0

        /**
         * The offset, buffer and frame list are reset before isRecording is set, so the first
         * recorded frame in analyze starts at offset 0 in an empty buffer.
         */
        @JvmStatic
        fun startCapture(activity: CameraActivity) {
            // The seek bar's raw progress becomes the strip width or height in pixels.
            activity.stripSize       = activity.binding.sbStripSize.progress
            activity.binding.recordingOverlay.visibility = View.VISIBLE
            activity.binding.recordingIndicator.visibility          = View.VISIBLE
            activity.frameOffset          = 0
            activity.stripBitmap          = null
            activity.frames.clear()
            activity.resetFrameBuffer()
            activity.isRecording = true
        }

        @JvmStatic
        fun resetUi(activity: CameraActivity) {
            activity.isRecording = false
            activity.frames.clear()
            activity.binding.tvCountDown.visibility = View.GONE
            activity.binding.recordingOverlay.visibility = View.GONE
            activity.binding.recordingIndicator.visibility         = View.GONE
            activity.binding.layTop.visibility          = View.VISIBLE
            activity.binding.layBottom.visibility          = View.VISIBLE
            activity.resetFrameBuffer()
        }
    }

    /**
     * Returns the default Camera2-backed configuration that CameraXConfig.Provider requires.
     */
    override fun getCameraXConfig(): CameraXConfig = Camera2Config.defaultConfig()

    override fun onDestroy() {
        // Drops the references to stored video frames, so the destroyed activity no longer holds
        // them.
        frames.clear()
        super.onDestroy()
    }
}
