/*
 * Finishes the text dialog. Empty text shows a short toast and keeps the dialog open. Otherwise
 * the text, the style holder and the start and end of the time range go to the dialog's callback,
 * and the dialog is closed. The dialog also closes when no callback is set.
 */
package app.editor.sheet;

import android.view.View;
import android.widget.Toast;

import app.databinding.AddTextDialogBinding;
import app.function.Function1;
import app.internal.Intrinsics;
import app.internal.LambdaBase;
import app.common.NoValue;
import app.text.TextLayerHolder;
import dorverel.facescanner.timewarpfilter.R;

public final class DoneClickAction extends LambdaBase implements Function1 {
    public final AddTextDialog fragment;

    public DoneClickAction(AddTextDialog addTextDialog) {

        super(1);

        this.fragment = addTextDialog;
    }

    @Override
    public final Object invoke(Object view) {

        Intrinsics.checkParameter("it", (View) view);

        AddTextDialog addTextDialog = this.fragment;

        AddTextDialogBinding addTextDialogBinding = addTextDialog.binding;

        if (addTextDialogBinding == null) {

            Intrinsics.throwUninitialized("binding");

            throw null;
        }

        // Only an empty string blocks; text made only of spaces has a length above zero and is
        // accepted.
        if (addTextDialogBinding.etText.getText().toString().length() == 0) {

            String string = addTextDialog.getString(R.string.empty_text);

            Intrinsics.checkExpression("getString(msg)", string);

            // The duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(addTextDialog.requireContext(), string, 0).show();

        } else {

            // A missing callback is not treated as an error: the edit is dropped and the dialog
            // still closes below.
            OnStyleChangedListener onStyleChangedListener = addTextDialog.callback;

            if (onStyleChangedListener != null) {

                AddTextDialogBinding addTextDialogBinding2 = addTextDialog.binding;

                if (addTextDialogBinding2 == null) {

                    Intrinsics.throwUninitialized("binding");

                    throw null;
                }

                String obj = addTextDialogBinding2.etText.getText().toString();

                TextLayerHolder textLayerHolder = addTextDialog.style;

                if (textLayerHolder == null) {

                    Intrinsics.throwUninitialized("textStyleBuilder");

                    throw null;
                }

                AddTextDialogBinding addTextDialogBinding3 = addTextDialog.binding;

                if (addTextDialogBinding3 == null) {

                    Intrinsics.throwUninitialized("binding");

                    throw null;
                }

                int minThumbValue = addTextDialogBinding3.rangeSeekBar.getMinThumbValue();

                AddTextDialogBinding addTextDialogBinding4 = addTextDialog.binding;

                if (addTextDialogBinding4 == null) {

                    Intrinsics.throwUninitialized("binding");

                    throw null;
                }

                // The holder object itself is passed, with no copy made here. The range is the
                // bar's two thumb values, for example 2 and 7.
                onStyleChangedListener.onStyleApplied(obj, textLayerHolder, minThumbValue, addTextDialogBinding4.rangeSeekBar.getMaxThumbValue());
            }

            addTextDialog.close();
        }

        return NoValue.INSTANCE;
    }
}
