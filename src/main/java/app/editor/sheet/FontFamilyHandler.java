/*
 * Callback that copies the typeface of a tapped TextView into the owning AddTextDialog's text
 * style, then re-applies that style to the dialog's text field at once. The dialog's style holder
 * and binding must be set before any call; if either is null, the call stops at
 * NullChecks.throwUninitialized.
 */
package app.editor.sheet;

import android.graphics.Typeface;
import android.widget.EditText;
import android.widget.TextView;

import core.NoValue;
import databinding.AddTextBinding;
import function.UnaryFunction;
import runtime.LambdaBase;
import runtime.NullChecks;
import app.text.TextLayerHolder;

public final class FontFamilyHandler extends LambdaBase implements UnaryFunction {
    public final AddTextDialog owner;

    public FontFamilyHandler(AddTextDialog addTextDialog) {
        super(1);
        this.owner = addTextDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        TextView textView = (TextView) obj;
        NullChecks.checkParameter("it", textView);
        AddTextDialog addTextDialog = this.owner;
        TextLayerHolder textStyleBuilder = addTextDialog.style;
        if (textStyleBuilder == null) {
            NullChecks.throwUninitialized("textStyleBuilder");
            throw null;
        } else {
            // The typeface comes from the passed view itself, so whatever font that view shows
            // becomes the FONT_FAMILY entry.
            Typeface typeface = textView.getTypeface();
            NullChecks.checkExpression("it.typeface", typeface);
            textStyleBuilder.values.put(TextLayerHolder.StyleKey.FONT_FAMILY, typeface);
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
                // Applying the holder to etText right after the put lets the edit field show the
                // newly chosen font.
                textStyleBuilder1.applyTo(etText);
                return NoValue.INSTANCE;
            }
        }
    }
}
