/*
 * Shows one track from its arguments in a bottom sheet with a two-thumb range bar and a range
 * label, and starts the trim when OK is tapped. Its inputs are the "music_model" Parcelable and an
 * optional "duration" int. binding is lateinit and set in onCreateView, so onViewCreated and
 * updateUi must not run before it. The view model comes from activityViewModels, so this sheet and
 * its host activity share one MusicViewModel instance.
 */
package timewarp.trim

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.innovattic.rangeseekbar.RangeSeekBar
import df.MusicModel
import dorverel.facescanner.timewarpfilter.R
import extensions.setSafeOnClickListener
import kotlinx.coroutines.launch

// The trim dialog: a start..end range (seconds) over the track, at most the video's length;
// OK cuts that range and hands the result to the picker.
class MusicDurationDialog : BottomSheetDialogFragment() {
    @JvmField
    var musicSelectionListener: MusicSelectionListener? = null
    val listener get() = musicSelectionListener
    lateinit var binding: Binding
    val viewModel: MusicViewModel by activityViewModels()

    /**
     * The Parcelable is read again on each call. requireArguments throws IllegalStateException
     * without arguments, and !! throws NullPointerException when "music_model" is absent.
     */
    fun currentFile(): MusicModel =
        BundleCompat.getParcelable(requireArguments(), "music_model", MusicModel::class.java)!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Binding(inflater.inflate(R.layout.dialog_music_duration, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing key gives -1, and only positive values move the upper thumb, so 0 or no value
        // leaves the bar's own default.
        val duration = requireArguments().getInt("duration", -1)
        binding.tvName.text = currentFile().name
        // Milliseconds become whole seconds, truncated: 185900 ms gives a maximum of 185.
        binding.rangeSeekBar.setMax((currentFile().duration / 1000).toInt())
        // For example, duration 30 on a 185-second track puts the upper thumb at 30 seconds.
        if (duration > 0) binding.rangeSeekBar.maxThumbValue = duration
        binding.rangeSeekBar.setSeekBarChangeListener(object : RangeSeekBar.SeekBarChangeListener {
            override fun onStartedSeeking() {}
            override fun onStoppedSeeking() {}
            // Every thumb move rewrites the range label.
            override fun onValueChanged(minThumbValue: Int, maxThumbValue: Int) = updateUi()
        })
        // Fills the label once before any drag, so it matches the starting thumbs.
        updateUi()
        // The coroutine runs in the view's lifecycle scope, which is cancelled when the view is
        // destroyed.
        binding.btnOk.setSafeOnClickListener { viewLifecycleOwner.lifecycleScope.launch { prepareToTrimMusic() } }
    }

    fun updateUi() {
        binding.tvRange.text = getString(R.string.music_range, time(binding.rangeSeekBar.minThumbValue), time(binding.rangeSeekBar.maxThumbValue))
    }

    /**
     * For example, 125 gives "02:05". Minutes do not wrap into hours, so 3725 gives "62:05".
     */
    private fun time(seconds: Int) = String.format("%02d:%02d", seconds / 60, seconds % 60)

    /**
     * Each view is looked up once when the layout is inflated.
     */
    class Binding(val root: View) {
        val tvName: TextView = root.findViewById(R.id.tvName)
        val tvRange: TextView = root.findViewById(R.id.tvRange)
        val rangeSeekBar: RangeSeekBar = root.findViewById(R.id.rangeSeekBar)
        val btnOk: Button = root.findViewById(R.id.btnOk)
    }
}
