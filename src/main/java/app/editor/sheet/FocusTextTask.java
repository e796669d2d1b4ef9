package app.editor.sheet;

import android.widget.EditText;

import app.editor.util.KeyboardUtils;

// The app's R8 lambda group. 23: focus the new text and show the keyboard.
public final class FocusTextTask implements Runnable {
    public final int id;
    public final Object owner;

    public FocusTextTask(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (id == 23) {
            EditText etText = ((AddTextDialog) owner).binding.etText;
            etText.requestFocus();
            KeyboardUtils.showKeyboard(etText);
        }
    }
}
