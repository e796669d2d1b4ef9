package androidx.appcompat.widget;

import android.widget.EditText;

import app.editor.sheet.AddTextDialog;
import app.editor.util.CoroutineUtils;

// Not AppCompat: the app's R8 lambda group that R8 placed in this package. 23: focus the new text and show the keyboard.
public final class m1_2 implements Runnable {
    public final int id;
    public final Object owner;

    public m1_2(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (id == 23) {
            EditText etText = ((AddTextDialog) owner).binding.etText;
            etText.requestFocus();
            CoroutineUtils.showKeyboard(etText);
        }
    }
}
