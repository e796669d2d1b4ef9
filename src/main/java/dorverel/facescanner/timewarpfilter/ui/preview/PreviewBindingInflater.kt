/*
 * Turns the activity_image_preview layout into an ActivityImagePreviewBinding by looking up each
 * required child view in a fixed order, btnBack through videoViewHolder. Before each lookup the
 * variable id is set to the view being sought. When any lookup returns null, the nesting falls
 * through to the end, where id still names the missing view and its resource name goes into the
 * exception.
 */
package dorverel.facescanner.timewarpfilter.ui.preview

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import dorverel.facescanner.timewarpfilter.R
import dorverel.facescanner.timewarpfilter.databinding.ActivityImagePreviewBinding

// Inflates activity_image_preview and binds its views, failing on the first missing one.
object PreviewBindingInflater : (LayoutInflater) -> ActivityImagePreviewBinding {

  override fun invoke(p1: LayoutInflater): ActivityImagePreviewBinding {
    // Inflated with no parent and attachToRoot false, so the caller must attach the root itself;
    // the cast to ConstraintLayout below requires the layout root to have that type.
    val view: View = p1.inflate(R.layout.activity_image_preview, null, false)
    var id: Int
    var resourceName: String

    id = R.id.btnBack
    val btnBack: ImageButton? = ViewBindings.findChildViewById(view, R.id.btnBack)
    if (btnBack != null) {
      id = R.id.btnDelete
      val btnDelete: ImageButton? = ViewBindings.findChildViewById(view, R.id.btnDelete)
      if (btnDelete != null) {
        id = R.id.btnShareFacebook
        val btnShareFacebook: ImageView? = ViewBindings.findChildViewById(view, R.id.btnShareFacebook)
        if (btnShareFacebook != null) {
          id = R.id.btnShareInstagram
          val btnShareInstagram: ImageView? = ViewBindings.findChildViewById(view, R.id.btnShareInstagram)
          if (btnShareInstagram != null) {
            id = R.id.btnShareOthers
            val btnShareOthers: ImageView? = ViewBindings.findChildViewById(view, R.id.btnShareOthers)
            if (btnShareOthers != null) {
              id = R.id.btnShareTikTok
              val btnShareTikTok: ImageView? = ViewBindings.findChildViewById(view, R.id.btnShareTikTok)
              if (btnShareTikTok != null) {
                id = R.id.btnShareWhatsApp
                val btnShareWhatsApp: ImageView? = ViewBindings.findChildViewById(view, R.id.btnShareWhatsApp)
                if (btnShareWhatsApp != null) {
                  id = R.id.ivPreview
                  val ivPreview: ImageView? = ViewBindings.findChildViewById(view, R.id.ivPreview)
                  if (ivPreview != null) {
                    id = R.id.tvTitle
                    // Only presence is checked here; the TextView is not passed to the binding
                    // constructor.
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) != null) {
                      id = R.id.videoView
                      val videoView: VideoView? = ViewBindings.findChildViewById(view, R.id.videoView)
                      if (videoView != null) {
                        id = R.id.videoViewHolder
                        val videoViewHolder: FrameLayout? = ViewBindings.findChildViewById(view, R.id.videoViewHolder)
                        if (videoViewHolder != null) {
                          // Arguments are positional: root first, then the stored views in the
                          // same alphabetical order they were looked up.
                          val activityImagePreviewBinding: ActivityImagePreviewBinding = ActivityImagePreviewBinding(view as ConstraintLayout, btnBack, btnDelete, btnShareFacebook, btnShareInstagram, btnShareOthers, btnShareTikTok, btnShareWhatsApp, ivPreview, videoView, videoViewHolder)
                          return activityImagePreviewBinding
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if ivPreview is absent, id is still R.id.ivPreview and the message ends with
    // its full resource name in package:type/entry form.
    resourceName = view.getResources().getResourceName(id)
    throw NullPointerException("" + "Missing required view with ID: " + resourceName)
  }
}
