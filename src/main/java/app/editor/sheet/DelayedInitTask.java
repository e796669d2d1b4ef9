/*
 * Runs as a timer task off the UI thread and hands its work to the text field by posting a
 * FocusTextTask to it. Posting makes that task run on the field's UI thread instead of the timer
 * thread. The binding is read from the dialog when the task runs.
 */
package app.editor.sheet;


import java.util.TimerTask;

import app.databinding.AddTextDialogBinding;
import app.internal.Intrinsics;

public final class DelayedInitTask extends TimerTask {
    public static final int initialValue = 0;

    public final AddTextDialog fragment;

    public DelayedInitTask(AddTextDialog addTextDialog) {

        super();

        this.fragment = addTextDialog;
    }

    @Override
    public final void run() {

        AddTextDialog addTextDialog = this.fragment;

        AddTextDialogBinding addTextDialogBinding = addTextDialog.binding;

        if (addTextDialogBinding == null) {

            Intrinsics.throwUninitialized("binding");

            throw null;
        }

        FocusTextTask idRunnable = new FocusTextTask(23, addTextDialog);

        addTextDialogBinding.etText.post(idRunnable);
    }
}
