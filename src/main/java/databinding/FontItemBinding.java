/*
 * The row's root is itself the TextView, so root and tvItem are the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import dorverel.facescanner.timewarpfilter.R;

// View binding of rv_font_item (one sample text: a font or a shadow colour).
public final class FontItemBinding implements ViewBinding {
    public final TextView root;
    public final TextView tvItem;

    private FontItemBinding(TextView root) {
        this.root = root;
        this.tvItem = root;
    }

    public static FontItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the row the list's layout params
        // without adding it to the list.
        return new FontItemBinding((TextView) inflater.inflate(R.layout.rv_font_item, parent, false));
    }

    @Override
    public TextView getRoot() {
        return root;
    }
}
