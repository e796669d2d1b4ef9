package databinding;

import android.widget.EditText;

// The add-text sheet's binding as the font and shadow handlers see it (app.databinding.AddTextDialogBinding is the whole).
public class AddTextBinding {
    public final EditText etText;

    public AddTextBinding(EditText etText) {
        this.etText = etText;
    }
}
