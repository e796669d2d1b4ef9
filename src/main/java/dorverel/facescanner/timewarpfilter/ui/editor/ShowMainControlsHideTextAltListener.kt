/*
 * Returns from the text panel to the main controls by showing the main control group and then
 * hiding the text container, the same as the non-Alt listener.
 */
package dorverel.facescanner.timewarpfilter.ui.editor

import android.view.View
import dorverel.facescanner.timewarpfilter.databinding.ActivityVideoEditorBinding

class ShowMainControlsHideTextAltListener(
    private val binding: ActivityVideoEditorBinding
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        binding.btnMainControls.visibility = View.VISIBLE
        binding.addTextContainer.visibility = View.GONE
    }
}
