/*
 * Moves the start thumb of the time range bar one step later on each click, then refreshes the
 * dialog's time labels.
 */
package app.editor.sheet;

import android.view.View;

import com.innovattic.rangeseekbar.RangeSeekBar;

import java.lang.ref.WeakReference;

import app.databinding.AddTextDialogBinding;
import app.internal.Intrinsics;
import layer.TextDraft;

public final class ClickHandler implements View.OnClickListener {
    public final AddTextDialogBinding binding;
    public final AddTextDialog fragment;

    public ClickHandler(AddTextDialogBinding binding, AddTextDialog addTextDialog) {

        this.binding = binding;
        this.fragment = addTextDialog;
    }

    @Override
    public final void onClick(View view) {

        WeakReference<TextDraft> weakReference = AddTextDialog.instance;

        AddTextDialogBinding addTextDialogBinding = this.binding;

        Intrinsics.checkParameter("$this_with", addTextDialogBinding);

        AddTextDialog addTextDialog = this.fragment;

        Intrinsics.checkParameter("this$0", addTextDialog);

        RangeSeekBar rangeSeekBar = addTextDialogBinding.rangeSeekBar;

        // The new start is the current start plus one and is applied only if it does not pass the
        // dialog's duration. With duration 10, start 9 becomes 10, while start 10 gives 11 and the
        // click does nothing.
        int minThumbValue = rangeSeekBar.getMinThumbValue() + 1;

        if (minThumbValue <= addTextDialog.getDuration()) {

            rangeSeekBar.setMinThumbValue(minThumbValue);

            // The labels are read back from the bar after the set, so they show the values the bar
            // actually holds.
            addTextDialog.updateTimeLabels(rangeSeekBar.getMinThumbValue(), rangeSeekBar.getMaxThumbValue());
        }
    }
}
