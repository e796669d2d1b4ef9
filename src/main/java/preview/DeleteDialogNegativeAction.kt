package preview

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import dorverel.facescanner.timewarpfilter.ui.preview.PreviewActivity
import kotlinx.coroutines.launch
import timewarp.preview.makeDeleteRequest

// The dialog's confirm button: closes the dialog and deletes the shown file.
class DeleteDialogNegativeAction(private val dialog: AlertDialog, private val activity: PreviewActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        activity.lifecycleScope.launch { activity.makeDeleteRequest() }
    }
}
