/*
 * Built by inflate, which inflates activity_conformation with no parent and casts its root to
 * ConstraintLayout; the private constructor then finds each child by id. The buttons are kept as
 * plain View, so any view type in the layout works for them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dorverel.facescanner.timewarpfilter.R;

// The conformation screen's binding (layout activity_conformation).
public final class ActivityConformationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout videoViewHolder;
    public final VideoView videoView;
    public final ImageView ivPreview;
    public final View btnEdit;
    public final View btnSave;
    public final View btnRetry;
    public final View btnBack;

    private ActivityConformationBinding(ConstraintLayout root) {
        this.root = root;
        // findViewById returns null for an id missing from this layout, and that null is stored as
        // is.
        this.videoViewHolder = root.findViewById(R.id.videoViewHolder);
        this.videoView = root.findViewById(R.id.videoView);
        this.ivPreview = root.findViewById(R.id.ivPreview);
        this.btnEdit = root.findViewById(R.id.btnEdit);
        this.btnSave = root.findViewById(R.id.btnSave);
        this.btnRetry = root.findViewById(R.id.btnRetry);
        this.btnBack = root.findViewById(R.id.btnBack);
    }

    public static ActivityConformationBinding inflate(LayoutInflater inflater) {
        // The cast fails unless the layout's root is a ConstraintLayout.
        return new ActivityConformationBinding((ConstraintLayout) inflater.inflate(R.layout.activity_conformation, null, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
