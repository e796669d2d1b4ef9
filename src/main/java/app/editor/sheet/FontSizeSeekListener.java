/*
 * Stores the font size chosen on an IndicatorSeekBar in the dialog's style map when tracking
 * stops, then re-applies the style to the text field. The size is stored as a Float taken from the
 * bar's float progress. The opacity and padding listeners, by contrast, store Integer progress.
 */
package app.editor.sheet;

import android.widget.EditText;

import com.warkiz.widget.IndicatorSeekBar;

import app.databinding.AddTextDialogBinding;
import app.internal.Intrinsics;
import app.seekbar.IndicatorSeekListener;
import app.text.TextLayerHolder;
import app.text.TextLayerHolder.StyleKey;
import app.util.MiscUtils;

public final class FontSizeSeekListener implements IndicatorSeekListener {
    public final AddTextDialog fragment;
    public final AddTextDialogBinding binding;

    public FontSizeSeekListener(AddTextDialogBinding addTextDialogBinding, AddTextDialog addTextDialog) {

        this.fragment = addTextDialog;
        this.binding = addTextDialogBinding;
    }

    @Override
    public final void onSeeking(MiscUtils miscUtils) {

        // Seeking only checks its argument, so no size is applied while the thumb moves.
        Intrinsics.checkParameter("seekParams", miscUtils);
    }

    @Override
    public final void onStartTracking(IndicatorSeekBar indicatorSeekBar) {

        Intrinsics.checkParameter("seekBar", indicatorSeekBar);
    }

    @Override
    public final void onStopTracking(IndicatorSeekBar indicatorSeekBar) {

        Intrinsics.checkParameter("seekBar", indicatorSeekBar);

        AddTextDialog addTextDialog = this.fragment;

        TextLayerHolder textLayerHolder = addTextDialog.style;

        // The holder is fetched from the dialog each time, so this fails if the dialog has not
        // built its style yet.
        if (textLayerHolder == null) {

            Intrinsics.throwUninitialized("textStyleBuilder");

            throw null;
        }

        // A fractional position such as 18.5 is stored as 18.5, not rounded.
        Float progressFloat = indicatorSeekBar.getProgressFloat();

        textLayerHolder.styles.put(StyleKey.SIZE, progressFloat);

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
