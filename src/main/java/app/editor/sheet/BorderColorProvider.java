/*
 * Applies a border color picked from a color list to the dialog's text style, then refreshes the
 * text field. The border is stored as a mutable StyleValue in the shared style map. A color change
 * therefore keeps whatever else that object already holds, and the radius listener edits the same
 * entry.
 */
package app.editor.sheet;

import android.widget.EditText;

import java.util.LinkedHashMap;

import app.databinding.AddTextDialogBinding;
import app.function.Function1;
import app.internal.Intrinsics;
import app.internal.LambdaBase;
import app.common.NoValue;
import app.text.StyleValue;
import app.text.TextLayerHolder;
import app.text.TextLayerHolder.StyleKey;

public final class BorderColorProvider extends LambdaBase implements Function1 {
    public final AddTextDialog fragment;

    public BorderColorProvider(AddTextDialog addTextDialog) {

        super(1);

        this.fragment = addTextDialog;
    }

    @Override
    public final Object invoke(Object p1) {

        // The argument must be a Number, and its int value is the color; any other type fails the
        // cast.
        int intValue = ((Number) p1).intValue();

        TextLayerHolder textLayerHolder = this.fragment.style;

        if (textLayerHolder == null) {

            Intrinsics.throwUninitialized("textStyleBuilder");

            throw null;
        }

        LinkedHashMap<TextLayerHolder.StyleKey, Object> hashMap = textLayerHolder.styles;

        StyleKey styleKey = StyleKey.BORDER;

        StyleValue styleValue = (StyleValue) hashMap.get(styleKey);

        // An existing border entry is changed in place, so the map keeps the same object. Only
        // when no border is stored yet is a new StyleValue created with this color, and later
        // radius changes can then edit that entry.
        if (styleValue != null) {

            styleValue.color = intValue;

        } else {

            hashMap.put(styleKey, new StyleValue(intValue));
        }

        AddTextDialog addTextDialog = this.fragment;

        TextLayerHolder textLayerHolder2 = addTextDialog.style;

        if (textLayerHolder2 == null) {

            Intrinsics.throwUninitialized("textStyleBuilder");

            throw null;
        }

        // Unlike the seek bar listeners, this callback reads the binding from the dialog at call
        // time instead of holding its own reference.
        AddTextDialogBinding addTextDialogBinding = addTextDialog.binding;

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
