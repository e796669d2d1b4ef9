/*
 * Receives a color from the text color list, stores it as the text color in the dialog's style
 * map, then re-applies the style to the text field.
 */
package app.editor.sheet;

import android.widget.EditText;

import app.databinding.AddTextDialogBinding;
import app.function.Function1;
import app.internal.Intrinsics;
import app.internal.LambdaBase;
import app.common.NoValue;
import app.text.TextLayerHolder;
import app.text.TextLayerHolder.StyleKey;

public final class TextColorListProvider extends LambdaBase implements Function1 {
    public final AddTextDialog fragment;

    public TextColorListProvider(AddTextDialog addTextDialog) {

        super(1);

        this.fragment = addTextDialog;
    }

    @Override
    public final Object invoke(Object p1) {

        // The argument must be a Number. Its int value is the color and is boxed again, so the map
        // holds an Integer whatever numeric type arrived.
        int intValue = ((Number) p1).intValue();

        AddTextDialog addTextDialog = this.fragment;

        TextLayerHolder textLayerHolder = addTextDialog.style;

        if (textLayerHolder == null) {

            Intrinsics.throwUninitialized("textStyleBuilder");

            throw null;
        }

        // This plain put replaces any earlier text color. The border color, in contrast, is edited
        // in place on a shared StyleValue.
        textLayerHolder.styles.put(StyleKey.TEXT_COLOR, Integer.valueOf(intValue));

        AddTextDialog addTextDialog2 = this.fragment;

        TextLayerHolder textLayerHolder2 = addTextDialog2.style;

        if (textLayerHolder2 == null) {

            Intrinsics.throwUninitialized("textStyleBuilder");

            throw null;
        }

        // The binding is read from the dialog at call time, so this fails if the dialog's view has
        // not been bound.
        AddTextDialogBinding addTextDialogBinding = addTextDialog2.binding;

        if (addTextDialogBinding == null) {

            Intrinsics.throwUninitialized("binding");

            throw null;
        }

        EditText editText = addTextDialogBinding.etText;

        Intrinsics.checkExpression("binding.etText", editText);

        textLayerHolder2.applyTo(editText);

        return NoValue.INSTANCE;
    }
}
