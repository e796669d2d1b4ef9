/*
 * Opens the text panel in place of the main controls and, when the activity's text adapter has no
 * items, shows the duration dialog through the activity's static helper.
 */
package dorverel.facescanner.timewarpfilter.ui.editor

import android.view.View
import dorverel.facescanner.timewarpfilter.databinding.ActivityVideoEditorBinding

class ShowTextPanelListener(
    private val binding: ActivityVideoEditorBinding,
    private val activity: VideoEditorActivity
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        binding.btnMainControls.visibility = View.GONE
        binding.addTextContainer.visibility = View.VISIBLE

        if (activity.textAdapter.itemCount == 0) {
            VideoEditorActivity.showDurationDialog(activity)
        }
    }
}
