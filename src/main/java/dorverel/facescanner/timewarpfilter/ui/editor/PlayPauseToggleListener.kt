/*
 * Toggles playback of the activity's player on each click, deciding by isPlaying at that moment,
 * so consecutive clicks alternate; the pause icon is set only when playback is started.
 */
package dorverel.facescanner.timewarpfilter.ui.editor

import android.view.View
import dorverel.facescanner.timewarpfilter.R
import dorverel.facescanner.timewarpfilter.databinding.ActivityVideoEditorBinding

class PlayPauseToggleListener(
    private val binding: ActivityVideoEditorBinding,
    private val activity: VideoEditorActivity
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        if (activity.player.isPlaying) {
            activity.player.pause()
        } else {
            activity.player.play()
            binding.btnPlayPause.setImageResource(R.drawable.ic_btn_pause)
        }
    }
}
