/*
 * Wraps one row of a layer list: a thumbnail, timer and delete buttons, a name and a duration.
 * bind hands the row view to the private constructor, which looks up every child once, so a holder
 * can reuse the fields without repeated searches.
 */
package se;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import dorverel.facescanner.timewarpfilter.R;

// View binding of layout video_layer_item.
public final class VideoLayerItemBinding implements ViewBinding {
    public final View root;
    public final ImageView ivThumbnail;
    public final ImageView btnTimer;
    public final TextView tvName;
    public final TextView tvDuration;
    public final View btnDelete;

    /**
     * The generic findViewById result is cast at assignment. A view of the wrong type under one of
     * these ids throws ClassCastException here, while btnDelete, typed View, takes any view. A
     * missing id leaves its field null.
     */
    private VideoLayerItemBinding(View root) {
        this.root = root;
        this.ivThumbnail = root.findViewById(R.id.ivThumbnail);
        this.btnTimer = root.findViewById(R.id.btnTimer);
        this.tvName = root.findViewById(R.id.tvName);
        this.tvDuration = root.findViewById(R.id.tvDuration);
        this.btnDelete = root.findViewById(R.id.btnDelete);
    }

    public static VideoLayerItemBinding bind(View view) {
        return new VideoLayerItemBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
