/*
 * Records the horizontal padding chosen on a seek bar under the text width padding key of the
 * dialog's style map, then re-applies all stored styles to the text field. Only the release of the
 * thumb stores a value. The intermediate positions seen while dragging are ignored.
 */
package app.editor.sheet;

import android.widget.EditText;
import android.widget.SeekBar;

import app.databinding.AddTextDialogBinding;
import app.internal.Intrinsics;
import app.text.TextLayerHolder;
import app.text.TextLayerHolder.StyleKey;

public final class TextWidthPaddingListener implements SeekBar.OnSeekBarChangeListener {
    public final AddTextDialog fragment;
    public final AddTextDialogBinding binding;

    public TextWidthPaddingListener(AddTextDialogBinding addTextDialogBinding, AddTextDialog addTextDialog) {

        this.fragment = addTextDialog;
        this.binding = addTextDialogBinding;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

        Intrinsics.checkParameter("seekBar", seekBar);

        AddTextDialog addTextDialog = this.fragment;

        TextLayerHolder textLayerHolder = addTextDialog.style;

        // The style holder is read from the dialog when this runs; if it is not built yet, the
        // call fails before anything is stored.
        if (textLayerHolder == null) {

            Intrinsics.throwUninitialized("textStyleBuilder");

            throw null;
        }

        // Progress is boxed to an Integer, so a release at 24 stores 24 and replaces the previous
        // width padding.
        Integer progress = seekBar.getProgress();

        textLayerHolder.styles.put(StyleKey.TEXT_WIDTH_PADDING, progress);

        // The holder is read again, so the style applied is whatever holder the dialog has at this
        // point.
        TextLayerHolder textLayerHolder2 = addTextDialog.style;

        if (textLayerHolder2 == null) {

            Intrinsics.throwUninitialized("textStyleBuilder");

            throw null;
        }

        AddTextDialogBinding addTextDialogBinding = this.binding;

        EditText editText = addTextDialogBinding.etText;

        Intrinsics.checkExpression("etText", editText);

        textLayerHolder2.applyTo(editText);
    }
}
