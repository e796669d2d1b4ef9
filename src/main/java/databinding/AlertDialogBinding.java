/*
 * Inflates alert_dialog without a parent, casts its root to FrameLayout and looks up the title,
 * message and two buttons by id; callers set the texts and click listeners on these fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import dorverel.facescanner.timewarpfilter.R;

// Binding of alert_dialog: the app's confirmation dialog (btnNegative confirms, btnPositive cancels).
public final class AlertDialogBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final AppCompatButton btnNegative;
    public final AppCompatButton btnPositive;

    private AlertDialogBinding(FrameLayout root) {
        this.root = root;
        this.tvTitle = root.findViewById(R.id.tvTitle);
        this.tvMessage = root.findViewById(R.id.tvMessage);
        this.btnNegative = root.findViewById(R.id.btnNegative);
        this.btnPositive = root.findViewById(R.id.btnPositive);
    }

    /**
     * No parent is passed, so the view can be handed to a dialog as its content; the cast requires
     * a FrameLayout root.
     */
    public static AlertDialogBinding inflate(LayoutInflater inflater) {
        return new AlertDialogBinding((FrameLayout) inflater.inflate(R.layout.alert_dialog, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
