/*
 * Gives the preview screen typed access to its back and delete buttons, five share buttons, the
 * still-image view, the video view and that video view's holder frame. The constructor only stores
 * what it is handed, so the code that builds the binding decides which view fills each slot.
 * getRoot returns the ConstraintLayout passed first.
 */
package dorverel.facescanner.timewarpfilter.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Binding of activity_image_preview (built by PreviewBindingInflater).
public final class ActivityImagePreviewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageButton btnBack;
    public final ImageButton btnDelete;
    public final ImageView btnShareFacebook;
    public final ImageView btnShareInstagram;
    public final ImageView btnShareOthers;
    public final ImageView btnShareTikTok;
    public final ImageView btnShareWhatsApp;
    public final ImageView ivPreview;
    public final VideoView videoView;
    public final FrameLayout videoViewHolder;

    /**
     * Five same-typed ImageView share buttons sit side by side here, so two of them swapped at the
     * call site would compile and make a button share to the wrong target.
     */
    public ActivityImagePreviewBinding(ConstraintLayout root, ImageButton btnBack, ImageButton btnDelete, ImageView btnShareFacebook,
            ImageView btnShareInstagram, ImageView btnShareOthers, ImageView btnShareTikTok, ImageView btnShareWhatsApp,
            ImageView ivPreview, VideoView videoView, FrameLayout videoViewHolder) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnDelete = btnDelete;
        this.btnShareFacebook = btnShareFacebook;
        this.btnShareInstagram = btnShareInstagram;
        this.btnShareOthers = btnShareOthers;
        this.btnShareTikTok = btnShareTikTok;
        this.btnShareWhatsApp = btnShareWhatsApp;
        this.ivPreview = ivPreview;
        this.videoView = videoView;
        this.videoViewHolder = videoViewHolder;
    }

    /**
     * Unlike the camera and editor bindings, this declares View, so a caller that needs the
     * ConstraintLayout must cast.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
