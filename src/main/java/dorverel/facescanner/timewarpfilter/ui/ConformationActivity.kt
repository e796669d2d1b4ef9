/*
 * Shows a captured file for the user to confirm, then acts on their choice. An MP4 plays in a
 * VideoView with a media controller, and any other file loads as an image through Glide. The file
 * comes lazily from the KEY_SRC_FILE extra. Back and Retry delete it, Edit passes the same File on
 * to VideoEditorActivity, and Save runs saveConformedVideo in a coroutine. Video playback pauses
 * and resumes with the activity.
 */
package dorverel.facescanner.timewarpfilter.ui

import android.content.Intent
import android.os.Build
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import base.BindingActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import preview.PreviewMediaController as ConformationMediaController
import common.PreviewKeyListener as UnhandledKeyListener
import conformation.saveConformedVideo
import databinding.ActivityConformationBinding
import files.isMp4File
import kotlinx.coroutines.launch
import dorverel.facescanner.timewarpfilter.ui.camera.CameraActivity
import dorverel.facescanner.timewarpfilter.ui.editor.VideoEditorActivity
import extensions.setSafeOnClickListener as onSingleClick
import java.io.File

class ConformationActivity :
    BindingActivity<ActivityConformationBinding>(ActivityConformationBinding::inflate) {

    /**
     * The cast throws if the extra is missing or is not a File. This happens on first access,
     * which is in onStart or initViews.
     */
    private val sourceFile by lazy { intent.getSerializableExtra(KEY_SRC_FILE) as File }

    /**
     * This runs each time the activity becomes visible, so the video path is set and playback
     * restarts after the activity returns from the background.
     */
    override fun onStart() {
        super.onStart()
        when {
            sourceFile.isMp4File() -> {
                binding.videoViewHolder.isVisible = true
                binding.videoView.apply {
                    setVideoPath(sourceFile.path)
                    val mc = ConformationMediaController(this@ConformationActivity).apply {
                        // addOnUnhandledKeyEventListener exists only from API 28, so older devices
                        // skip it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                            addOnUnhandledKeyEventListener(UnhandledKeyListener(this@ConformationActivity))
                        // Anchoring places the controller over the video view.
                        setAnchorView(binding.videoView)
                    }
                    setMediaController(mc)
                    start()
                }
            }

            else -> {
                binding.ivPreview.isVisible = true
                Glide.with(this).load(sourceFile).transition(DrawableTransitionOptions.withCrossFade()).into(binding.ivPreview)
            }
        }
    }

    override fun initViews() {
        binding.btnEdit.apply {
            onSingleClick {
                onEditClicked()
            }
            // The Edit button shows only for MP4 files, since only those open in the video editor.
            isVisible = sourceFile.isMp4File()
        }
        binding.btnSave.onSingleClick {
            onSaveClicked()
        }
        binding.btnRetry.onSingleClick {
            onRetryClicked()
        }
        binding.btnBack.onSingleClick {
            onBackClicked()
        }
    }

    private fun onEditClicked() {
        // The file is handed over under the same key and is not deleted here, unlike in Back and
        // Retry.
        startActivity(Intent(this, VideoEditorActivity::class.java).putExtra(KEY_SRC_FILE, sourceFile))
        finish()
    }

    private fun onBackClicked() {
        // Deleting the file discards the capture before the screen closes.
        sourceFile.delete()
        finish()
    }

    private fun onRetryClicked() {
        startActivity(Intent(this, CameraActivity::class.java))
        sourceFile.delete()
        finish()
    }

    private fun onSaveClicked() {
        // The coroutine uses lifecycleScope, so it is cancelled if the activity is destroyed
        // before saving ends.
        lifecycleScope.launch { saveConformedVideo(this@ConformationActivity) }
    }

    override fun onPause() {
        // The check is needed because the video view is set up only for MP4 files.
        if (sourceFile.isMp4File()) binding.videoView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (sourceFile.isMp4File()) binding.videoView.resume()
    }

    companion object {
        /**
         * The key is used both to read the extra here and to pass the file to VideoEditorActivity.
         */
        const val KEY_SRC_FILE = "src_file"
    }
}
