package preview

import android.view.View
import androidx.appcompat.app.AlertDialog

// The dialog's cancel button: closes the dialog and keeps the file.
class DeleteDialogPositiveAction(private val dialog: AlertDialog) : (View) -> Unit {
    override fun invoke(view: View) = dialog.dismiss()
}
