/*
 * When the add-text bottom sheet appears, this stretches the sheet container to the full display
 * height of the dialog's activity and expands it. As a result, the dialog opens fully instead of
 * at a partial height.
 */
package app.editor.sheet

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dorverel.facescanner.timewarpfilter.R

class EditorSheetShowListener(private val awtDialog: AddTextDialog) :
    DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        val ref = AddTextDialog.instance
        // Requires a BottomSheetDialog; its sheet container is located through the Material
        // design_bottom_sheet id.
        val dialog = dialogInterface as BottomSheetDialog
        val bottomSheet =
            dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val from = BottomSheetBehavior.from(bottomSheet)
        val layout = bottomSheet.layoutParams
        val heightPixels =
            awtDialog.requireActivity().resources.displayMetrics.heightPixels
        layout?.height = heightPixels
        // The params are reassigned after editing so the new height triggers a fresh layout.
        bottomSheet.layoutParams = layout
        from.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
