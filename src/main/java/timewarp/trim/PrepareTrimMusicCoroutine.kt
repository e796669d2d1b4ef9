/*
 * trims the current music file to the range seek bar's thumb values into a new cache file, shows
 * progress while the trim flow starts, and clears it on each result before telling the listener
 */
package timewarp.trim

import df.MusicModel as AudioFile
import java.io.File
import kotlinx.coroutines.flow.onStart
import timewarp.trim.MusicDurationDialog as TrimMusicDialogFragment
import base.BindingActivity

suspend fun TrimMusicDialogFragment.prepareToTrimMusic() {
    val activity = requireActivity() as BindingActivity<*>
    val startTime = binding.rangeSeekBar.minThumbValue
    val endTime   = binding.rangeSeekBar.maxThumbValue
    // the timestamp name keeps each trim output distinct, and the file is marked for deletion on
    // exit
    val targetFile = File(requireContext().cacheDir, "${System.currentTimeMillis()}.mp3").also {
        it.deleteOnExit()
    }
    viewModel.trimAudio(currentFile().path, startTime.toLong(), endTime.toLong(), targetFile.path).onStart { activity.showProgress() }.collect {
        activity.resetProgress()
        updateUi()
        // a return code of 0 means the command succeeded
        if (it.returnCode.value == 0) {
            listener?.onTrimResult(
                AudioFile(
                    0L,
                    name = currentFile().name,
                    path = targetFile.path
                )
            )
        } else {
            // on failure the listener gets the untrimmed current file back
            listener?.onTrimResult(currentFile())
        }
    }
}
