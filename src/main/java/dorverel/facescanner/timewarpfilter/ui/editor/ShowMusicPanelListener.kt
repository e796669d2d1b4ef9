/*
 * Opens the music panel in place of the main controls; when the activity's audio adapter has no
 * items it first launches the music picker, and the panel is shown either way.
 */
package dorverel.facescanner.timewarpfilter.ui.editor

import android.view.View
import dorverel.facescanner.timewarpfilter.databinding.ActivityVideoEditorBinding

class ShowMusicPanelListener(
    private val binding: ActivityVideoEditorBinding,
    private val activity: VideoEditorActivity
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        if (activity.audioAdapter.itemCount == 0) {
            activity.launchMusicPicker()
        }
        binding.addMusicContainer.visibility = View.VISIBLE
        binding.btnMainControls.visibility = View.GONE
    }
}
