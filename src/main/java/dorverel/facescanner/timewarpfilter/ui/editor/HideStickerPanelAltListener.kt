/*
 * Closes the sticker panel by hiding the sticker container and showing the main control group, the
 * same two steps as HideStickerPanelListener.
 */
package dorverel.facescanner.timewarpfilter.ui.editor

import android.view.View
import dorverel.facescanner.timewarpfilter.databinding.ActivityVideoEditorBinding

class HideStickerPanelAltListener(
    private val binding: ActivityVideoEditorBinding
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        binding.addStickerContainer.visibility = View.GONE
        binding.btnMainControls.visibility = View.VISIBLE
    }
}
