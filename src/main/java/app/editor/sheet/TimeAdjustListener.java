/*
 * Widens the time range bar by one step per click, in one of two directions fixed by the direction
 * value, then refreshes the dialog's time labels. Each branch moves only one thumb and checks only
 * its own bound: zero for the start thumb, the dialog's duration for the end thumb.
 */
package app.editor.sheet;

import android.view.View;

import com.innovattic.rangeseekbar.RangeSeekBar;

import java.lang.ref.WeakReference;

import app.databinding.AddTextDialogBinding;
import app.internal.Intrinsics;
import layer.TextDraft;

public final class TimeAdjustListener implements View.OnClickListener {
    public final int direction;
    public final AddTextDialogBinding binding;
    public final AddTextDialog fragment;

    // direction 0 lowers the start thumb, any other value raises the end thumb
    public TimeAdjustListener(AddTextDialogBinding binding, AddTextDialog addTextDialog, int direction) {

        this.direction = direction;
        this.binding = binding;
        this.fragment = addTextDialog;
    }

    @Override
    public final void onClick(View view) {

        int i = this.direction;

        AddTextDialog addTextDialog = this.fragment;

        AddTextDialogBinding addTextDialogBinding = this.binding;

        switch (i) {

            case 0:

                WeakReference<TextDraft> weakReference = AddTextDialog.instance;

                Intrinsics.checkParameter("$this_with", addTextDialogBinding);

                Intrinsics.checkParameter("this$0", addTextDialog);

                RangeSeekBar rangeSeekBar = addTextDialogBinding.rangeSeekBar;

                int minThumbValue = rangeSeekBar.getMinThumbValue() - 1;

                // The start stays at zero or above. Start 3 becomes 2, but at start 0 the
                // candidate is -1 and the click is ignored.
                if (minThumbValue > -1) {

                    rangeSeekBar.setMinThumbValue(minThumbValue);

                    // The labels are refreshed with both thumbs read back from the bar after the
                    // set.
                    addTextDialog.updateTimeLabels(rangeSeekBar.getMinThumbValue(), rangeSeekBar.getMaxThumbValue());
                }
                return;

            default:

                WeakReference<TextDraft> weakReference2 = AddTextDialog.instance;

                Intrinsics.checkParameter("$this_with", addTextDialogBinding);

                Intrinsics.checkParameter("this$0", addTextDialog);

                RangeSeekBar rangeSeekBar2 = addTextDialogBinding.rangeSeekBar;

                int maxThumbValue = rangeSeekBar2.getMaxThumbValue() + 1;

                // The end may reach the dialog's duration but not pass it. With duration 10, end 9
                // becomes 10; a further click gives 11 and does nothing.
                if (maxThumbValue <= addTextDialog.getDuration()) {

                    rangeSeekBar2.setMaxThumbValue(maxThumbValue);

                    addTextDialog.updateTimeLabels(rangeSeekBar2.getMinThumbValue(), rangeSeekBar2.getMaxThumbValue());
                }
                return;
        }
    }
}
