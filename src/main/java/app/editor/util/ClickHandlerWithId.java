/*
 * Click listener that picks its action by the id given at construction; only id 1 does anything,
 * moving the time range's end thumb back one step.
 */
package app.editor.util;

import android.view.View;

import com.innovattic.rangeseekbar.RangeSeekBar;

import app.databinding.AddTextDialogBinding;
import app.editor.sheet.AddTextDialog;

// The add-text sheet's merged click lambdas; 1: the end time one second earlier (btnHideTimeDecrement).
public final class ClickHandlerWithId implements View.OnClickListener {
    public final AddTextDialogBinding binding;
    public final int id;
    public final AddTextDialog fragment;

    public ClickHandlerWithId(AddTextDialogBinding binding, int id, AddTextDialog fragment) {
        this.binding = binding;
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (id == 1) {
            RangeSeekBar rangeSeekBar = binding.rangeSeekBar;
            // The end moves down only while it stays above the start. With min 3 and max 5, one
            // tap gives 4, and a second tap would give 3, so it is ignored and the labels stay as
            // they are.
            int maxThumbValue = rangeSeekBar.getMaxThumbValue() - 1;
            if (maxThumbValue > rangeSeekBar.getMinThumbValue()) {
                rangeSeekBar.setMaxThumbValue(maxThumbValue);
                fragment.updateTimeLabels(rangeSeekBar.getMinThumbValue(), rangeSeekBar.getMaxThumbValue());
            }
        }
    }
}
