/*
 * Wraps one sticker cell. The constructor is private, so bind is the only way in.
 */
package se;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import dorverel.facescanner.timewarpfilter.R;

// View binding of layout sticker_item.
public final class StickerItemBinding implements ViewBinding {
    public final View root;
    public final ImageView ivThumbnail;

    private StickerItemBinding(View root, ImageView ivThumbnail) {
        this.root = root;
        this.ivThumbnail = ivThumbnail;
    }

    public static StickerItemBinding bind(View view) {
        // The thumbnail field is null when the view's tree holds no view with the ivThumbnail id.
        return new StickerItemBinding(view, view.findViewById(R.id.ivThumbnail));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
