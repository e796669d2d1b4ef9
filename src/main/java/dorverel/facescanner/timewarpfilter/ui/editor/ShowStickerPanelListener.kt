/*
 * Opens the sticker panel in place of the main controls and, when the activity's sticker adapter
 * has no items, also shows the sticker selection layout straight away.
 */
package dorverel.facescanner.timewarpfilter.ui.editor

import android.view.View
import dorverel.facescanner.timewarpfilter.databinding.ActivityVideoEditorBinding

class ShowStickerPanelListener(
    private val binding: ActivityVideoEditorBinding,
    private val activity: VideoEditorActivity
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        binding.addStickerContainer.visibility = View.VISIBLE
        binding.btnMainControls.visibility = View.GONE

        if (activity.stickerAdapter.itemCount == 0) {
            binding.laySelectStickers.visibility = View.VISIBLE
        }
    }
}
