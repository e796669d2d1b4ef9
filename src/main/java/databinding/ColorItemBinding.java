/*
 * Holds one colour swatch row: the swatch image and a check mark image, with the root layout given
 * first returned by getRoot.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// View binding of rv_color_item.
public final class ColorItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivColor;
    public final ImageView ivColorCheck;

    public ColorItemBinding(ConstraintLayout root, ImageView ivColor, ImageView ivColorCheck) {
        this.root = root;
        this.ivColor = ivColor;
        this.ivColorCheck = ivColorCheck;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
