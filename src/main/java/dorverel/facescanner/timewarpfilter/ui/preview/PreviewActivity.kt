/*
 * Shows an image or MP4 video file named by the intent and offers sharing and deletion. onStart
 * picks the view: MP4 files go to a VideoView with a custom media controller, and anything else
 * loads into an ImageView with a crossfade. onPause and onResume repeat the MP4 check to pause and
 * resume playback. Share buttons launch a coroutine on the lifecycle scope with a package name,
 * and delete opens a confirm dialog whose button actions live in separate classes.
 */
package dorverel.facescanner.timewarpfilter.ui.preview

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.Window
import android.widget.MediaController
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import base.BindingActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import common.PreviewKeyListener
import extensions.setSafeOnClickListener as onClick
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import preview.DeleteDialogNegativeAction
import preview.DeleteDialogPositiveAction
import preview.PreviewMediaController
import timewarp.preview.ShareImageCoroutine
import dorverel.facescanner.timewarpfilter.R
import dorverel.facescanner.timewarpfilter.databinding.ActivityImagePreviewBinding
import databinding.AlertDialogBinding
import app.util.MiscUtils
import app.media.showToast

class PreviewActivity : BindingActivity<ActivityImagePreviewBinding>(PreviewBindingInflater) {

  /**
   * Read lazily on first access; a missing or non-File "src_file" extra makes this cast throw, and
   * every lifecycle method here touches it.
   */
  val sourceFile: File by lazy {
    intent.getSerializableExtra("src_file") as File
  }

  /**
   * Registered in a field initializer because result launchers must be registered before the
   * activity reaches STARTED; its result is ignored.
   */
  val resultLauncher: ActivityResultLauncher<Intent> =
    this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

  // The MediaStore delete request (API 30+) reports back here once the user answered it.
  val deleteRequestLauncher: ActivityResultLauncher<IntentSenderRequest> =
    this.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
      // Only a confirmed delete shows the toast and closes the screen; a cancelled request leaves
      // the preview open.
      if (it.resultCode == RESULT_OK) {
        showToast(R.string.delete_success)
        finish()
      }
    }

  override fun initButtons() {
    this.binding.btnShareFacebook.onClick { this.shareToApp("com.facebook.katana") }
    this.binding.btnShareInstagram.onClick { this.shareToApp("com.instagram.android") }
    this.binding.btnShareTikTok.onClick { this.shareToApp("com.zhiliaoapp.musically") }
    this.binding.btnShareWhatsApp.onClick { this.shareToApp("com.whatsapp") }
    // The generic share option passes an empty package name.
    this.binding.btnShareOthers.onClick { this.shareToApp("") }
    this.binding.btnBack.onClick { this.finish() }
    this.binding.btnDelete.onClick {
      val alertDialogBinding: AlertDialogBinding = AlertDialogBinding.inflate(this@PreviewActivity.layoutInflater)
      alertDialogBinding.tvMessage.setText(R.string.delete_msg)
      alertDialogBinding.tvTitle.setText(R.string.delete)
      val alertDialog: AlertDialog = AlertDialog.Builder(this@PreviewActivity).setView(alertDialogBinding.root).create()
      alertDialog.show()
      val dialogWindow: Window? = alertDialog.getWindow()
      if (dialogWindow != null) {
        // Color 0 is fully transparent, so only the inflated layout's own background shows.
        dialogWindow.setBackgroundDrawable(ColorDrawable(0))
      }
      alertDialogBinding.btnNegative.onClick(DeleteDialogNegativeAction(alertDialog, this@PreviewActivity))
      alertDialogBinding.btnPositive.onClick(DeleteDialogPositiveAction(alertDialog))
    }
  }

  fun shareToApp(value: String): Job {
    return lifecycleScope.launch { ShareImageCoroutine(this@PreviewActivity, value) }
  }

  override fun onPause() {
    if (MiscUtils.isMp4File(this.sourceFile)) {
      this.binding.videoView.pause()
    }
    // Playback pauses before super.onPause and resumes after super.onResume, mirroring the
    // lifecycle order.
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    if (MiscUtils.isMp4File(this.sourceFile)) {
      this.binding.videoView.resume()
    }
  }

  override fun onStart() {
    val video_controller: MediaController
    super.onStart()
    if (MiscUtils.isMp4File(this.sourceFile)) {
      this.binding.videoViewHolder.visibility = View.VISIBLE
      this.binding.videoView.setVideoPath(this.sourceFile.getPath())
      video_controller = PreviewMediaController(this)
      // addOnUnhandledKeyEventListener exists only from API 28.
      if (Build.VERSION.SDK_INT >= 28) {
        video_controller.addOnUnhandledKeyEventListener(PreviewKeyListener(this, 1))
      }
      video_controller.setAnchorView(this.binding.videoView)
      this.binding.videoView.setMediaController(video_controller)
      this.binding.videoView.start()
    } else {
      this.binding.ivPreview.visibility = View.VISIBLE
      val builder: RequestBuilder<Drawable> = Glide.with(this).asDrawable()
      builder.load(this.sourceFile).transition(DrawableTransitionOptions.withCrossFade()).into(this.binding.ivPreview)
    }
  }
}
