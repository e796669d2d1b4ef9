/*
 * Callback that turns a numeric argument into a ShadowStyle, stores it under the SHADOW key of the
 * owning AddTextDialog's style holder, and re-applies that holder to the dialog's text field. The
 * dialog's style and binding must already be set; a null in either stops the call at
 * NullChecks.throwUninitialized.
 */
package app.editor.sheet;

import android.widget.EditText;

import core.NoValue;
import databinding.AddTextBinding;
import function.UnaryFunction;
import runtime.LambdaBase;
import runtime.NullChecks;
import textstyle.ShadowStyle;
import app.text.TextLayerHolder;

public final class ShadowHandler extends LambdaBase implements UnaryFunction {
    public final AddTextDialog owner;

    public ShadowHandler(AddTextDialog addTextDialog) {
        super(1);
        this.owner = addTextDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument may be any Number, but only its int value is kept, so 3.7 becomes 3 before
        // it reaches ShadowStyle.
        int intValue = ((Number) obj).intValue();
        AddTextDialog addTextDialog = this.owner;
        TextLayerHolder textStyleBuilder = addTextDialog.style;
        if (textStyleBuilder == null) {
            NullChecks.throwUninitialized("textStyleBuilder");
            throw null;
        } else {
            ShadowStyle shadowStyle = new ShadowStyle(intValue);
            textStyleBuilder.values.put(TextLayerHolder.StyleKey.SHADOW, shadowStyle);
            TextLayerHolder textStyleBuilder1 = addTextDialog.style;
            if (textStyleBuilder1 == null) {
                NullChecks.throwUninitialized("textStyleBuilder");
                throw null;
            } else {
                AddTextBinding binding = addTextDialog.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                EditText etText = binding.etText;
                NullChecks.checkExpression("binding.etText", etText);
                // The field is restyled on every call, so each new shadow value shows at once.
                textStyleBuilder1.applyTo(etText);
                return NoValue.INSTANCE;
            }
        }
    }
}
