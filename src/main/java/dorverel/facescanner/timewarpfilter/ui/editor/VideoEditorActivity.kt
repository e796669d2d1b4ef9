/*
 * Hosts a video editing screen: an ExoPlayer plays the source video while sticker, text and music
 * layers are laid over it and kept in step with its position. A main-thread runnable polls the
 * player every 100 ms. On each tick it moves the seek bar, shows each sticker or text view only
 * inside its time window, and starts each music track's own ExoPlayer once its start second is
 * reached. Playback state callbacks size the seek bar when the video is ready and re-prepare the
 * video and music at the end. Seeking, pausing and destruction are passed on to every music player
 * too, panels are opened and closed by listener classes, and saving is handed to the view model.
 */
package dorverel.facescanner.timewarpfilter.ui.editor

import app.editor.adapter.StickersAdapter as StickerAdapter
import app.editor.adapter.VideoLayerAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import base.BindingActivity
import databinding.AlertDialogBinding
import dorverel.facescanner.timewarpfilter.databinding.ActivityVideoEditorBinding as VideoEditorBinding
import extensions.setSafeOnClickListener
import java.io.File
import android.media.MediaPlayer
import android.net.Uri
import audio.AudioLayer
import df.MusicModel
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import layer.LayerGraphic
import pd.OnPhotoEditorListener
import pd.PhotoEditor
import pd.PhotoEditorBuilder
import app.editor.sheet.AddTextDialog
import tasks.DurationCallback
import tasks.EditorViewModel
import dorverel.facescanner.timewarpfilter.R
import dorverel.facescanner.timewarpfilter.ui.music.MusicPickerActivity

class VideoEditorActivity :
    BindingActivity<VideoEditorBinding>(VideoEditorBinding::inflate),
    OnPhotoEditorListener,
    Player.Listener {
    lateinit var editor: PhotoEditor
    /**
     * Read once from the launching intent; the non-null cast throws if the extra is missing, so
     * the activity must be started with a File under this key.
     */
    private val sourceFile by lazy {
        intent.getSerializableExtra("src_file") as File
    }
    /**
     * Scoped to this activity's ViewModelStore, so the same view model outlives a configuration
     * change.
     */
    val viewModel by ViewModelLazy(
        EditorViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this),
        ActivityExtrasProvider(this)
    )

    companion object {
        const val ZERO = 0
        // Passes the video length in whole seconds (42500 ms becomes 42) and gives the activity to
        // the dialog's callback.
        fun showDurationDialog(activity: VideoEditorActivity) {
            val addTextDialog = AddTextDialog()
            val bundle = Bundle()
            addTextDialog.callback = DurationCallback(activity)

            bundle.putInt(
                "duration",
                (activity.player.duration.div(1000)).toInt()
            )

            addTextDialog.arguments = bundle
            addTextDialog.show(activity.supportFragmentManager, "")
        }
    }
    /**
     * Three separate adapter instances; the audio one also carries timelineItems, which pair each
     * music layer with the ExoPlayer that plays it.
     */
    val audioAdapter: VideoLayerAdapter by lazy { VideoLayerAdapter(this) }
    val stickerAdapter: VideoLayerAdapter by lazy { VideoLayerAdapter(this) }
    val textAdapter: VideoLayerAdapter by lazy { VideoLayerAdapter(this) }
    val player: ExoPlayer by lazy {
        // The builder may only build once
        ExoPlayer.Builder(this).build()
    }
    private val stickerSelectAdapter by lazy {
        StickerAdapter(
            EditorPathHandler(
                this
            )
        )
    }
    /**
     * Forces the lazy sticker picker adapter and wraps the built instance, so every read returns
     * the same adapter inside a new Lazy.
     */
    val stickerSelectAdapterHolder: Lazy<StickerAdapter> get() = lazyOf(stickerSelectAdapter)
    val videoFile: File get() = sourceFile
    /**
     * Bound to the main looper so the runnable touches views and players on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reposts itself every 100 ms from the first post in setupUi until onDestroy removes it, so it
     * also runs while the video is paused.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            if (player.isPlaying) {
                val position = player.currentPosition.toInt()
                binding.seekBar.progress = (position)
                // Whole seconds drive all layer timing; position 75400 ms gives 75, formatted as 1
                // and 15 through music_length_2.
                val length = position / 1000

                val text = getString(
                    R.string.music_length_2,
                    length / 60,
                    length % 60
                )
                binding.tvCurrentTime.text = text

                // A view is visible only while length lies between its e and f values, both ends
                // included.
                for (i in stickerAdapter.layerGraphics) {
                    i.d.visibility = if (i.e <= length && i.f >= length) View.VISIBLE else View.GONE
                }

                for (i in textAdapter.layerGraphics) {
                    i.d.visibility = if (i.e <= length && i.f >= length) View.VISIBLE else View.GONE
                }

                // A track starts once the video reaches its start second and it is not already
                // playing; nothing here pauses it while the video plays.
                for ((x, y) in audioAdapter.timelineItems) {
                    if (!y.isPlaying && length >= x.startSecond) {
                        y.play()
                    }
                }
            } else {
                // Any stop or pause of the video pauses every music track on the next tick.
                for ((_, y) in audioAdapter.timelineItems) {
                    y.pause()
                }
            }
            handler.postDelayed(this, 100)
        }
    }

    private val musicPickerLauncher = registerForActivityResult(
        StartActivityForResult()
    ) {
        // Returns without change when the picker gives no model or MediaPlayer.create cannot open
        // the path.
        val music = it.data?.getParcelableExtra<MusicModel>("music_model") ?: return@registerForActivityResult
        val mp = MediaPlayer.create(this, Uri.parse(music.path)) ?: return@registerForActivityResult
        // The MediaPlayer only measures the track length in whole seconds and is released right
        // away.
        val layer = AudioLayer(music.path, music.name, mp.duration / 1000)
        mp.release()
        // Each track gets its own prepared but idle ExoPlayer; the progress runnable starts it
        // later.
        val audioPlayer = ExoPlayer.Builder(this).build()
        audioPlayer.setMediaItem(MediaItem.fromUri(music.path))
        audioPlayer.prepare()
        // videoLayers and timelineItems grow together, so the last index of videoLayers is also
        // the position of the new pair.
        audioAdapter.videoLayers.add(layer)
        audioAdapter.timelineItems.add(layer to audioPlayer)
        audioAdapter.notifyItemInserted(audioAdapter.videoLayers.size - 1)
    }

    override fun setupUi() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The listener is added before prepare so the ready-state callback can size the seek bar
        // and adapters from the duration.
        player.addListener(this)
        binding.playerView.player = player

        player.setRepeatMode(0)
        player.setMediaItem(MediaItem.fromUri(sourceFile.path))
        player.prepare()
        player.play()

        binding.btnAddMusic.setSafeOnClickListener(ShowMusicPanelListener(binding, this))
        binding.btnPickMusic.setOnClickListener {
            launchMusicPicker()
        }
        binding.btnDoneMusic.setSafeOnClickListener(HideMusicPanelListener(binding))
        binding.btnCloseMusic.setSafeOnClickListener(HideMusicPanelAltListener(binding))
        // Stickers and text are drawn in stickerContainer, which onSurfaceSizeChanged keeps at the
        // player view's size; this activity receives the editor, graphic and brush events.
        editor = PhotoEditor(
            PhotoEditorBuilder(this, binding.stickerContainer).apply {
                pinchTextScalable = true
                clipSourceImage = true
            }
        ).apply {
            listener = this@VideoEditorActivity
            graphicManager.listener = this@VideoEditorActivity
            brushHolder.listener = this@VideoEditorActivity
        }

        val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Progress is in milliseconds because the max is the video duration. A music track is
            // moved only if it is long enough: a drop at 90000 leaves a 60000 ms track where it
            // was.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                player.seekTo(seekBar.progress.toLong())
                for ((_, y) in audioAdapter.timelineItems) {
                    if (y.duration >= seekBar.progress) {
                        y.seekTo(seekBar.progress.toLong())
                    }
                }
            }
        }

        binding.seekBar.setOnSeekBarChangeListener(
            seekBarListener
        )

        binding.btnPlayPause.setSafeOnClickListener(PlayPauseToggleListener(binding, this))

        binding.btnAddSticker.setSafeOnClickListener(ShowStickerPanelListener(binding, this))
        binding.btnCloseSticker.setSafeOnClickListener(HideStickerPanelListener(binding))
        binding.btnDoneSticker.setSafeOnClickListener(HideStickerPanelAltListener(binding))

        binding.btnCloseSelectSticker.setSafeOnClickListener(HideSelectStickersClickListener(binding))
        binding.btnDoneSelectSticker.setSafeOnClickListener(HideSelectStickersTouchListener(binding))
        binding.btnAddMoreStickers.setSafeOnClickListener(ShowSelectStickersListener(binding))

        binding.btnAddText.setSafeOnClickListener(ShowTextPanelListener(binding, this))
        binding.btnCloseText.setSafeOnClickListener(ShowMainControlsHideTextListener(binding))
        binding.btnDoneText.setSafeOnClickListener(ShowMainControlsHideTextAltListener(binding))
        binding.btnAddMoreText.setSafeOnClickListener {
            showDurationDialog(this)
        }
        binding.rvMusic.adapter = audioAdapter
        binding.rvSelectStickers.adapter = stickerSelectAdapter
        binding.rvLayersStickers.adapter = stickerAdapter
        binding.rvText.adapter = textAdapter
        binding.rvLayersStickers.itemAnimator = null

        // Sticker loading runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launch {
            viewModel.prepareStickers(this@VideoEditorActivity)
        }
        handler.post(progressUpdater)
    }

    /**
     * btnNegative closes the dialog and leaves the editor, while btnPositive only closes the
     * dialog.
     */
    override fun showExitDialog() {
        val bindingDialog = AlertDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this)
            .setView(bindingDialog.root)
            .create()
        dialog.show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bindingDialog.btnNegative.setSafeOnClickListener {
            dialog.dismiss()
            finish()
        }
        bindingDialog.btnPositive.setSafeOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Sends the video length in whole seconds under "duration"; the chosen track comes back
     * through musicPickerLauncher.
     */
    fun launchMusicPicker() {
        musicPickerLauncher.launch(
            Intent(this, MusicPickerActivity::class.java)
                .putExtra("duration", player.duration.toInt().div(1000))
        )
    }

    override fun onPlaybackStateChanged(p0: Int) {
        when (p0) {
            // State 3: the duration is known here and becomes the seek bar maximum and each
            // adapter's hoverPosition, all in milliseconds.
            3 -> {
                binding.seekBar.max = player.duration.toInt()
                audioAdapter.hoverPosition = player.duration.toInt()
                stickerAdapter.hoverPosition = player.duration.toInt()
                textAdapter.hoverPosition = player.duration.toInt()
            }

            // State 4: every music player is reloaded from its layer path, with repeat mode 1 for
            // looping layers. The video is reloaded without autoplay, so the next play starts from
            // the beginning.
            4 -> {
                for ((x, y) in audioAdapter.timelineItems) {
                    y.setMediaItem(MediaItem.fromUri(x.path))
                    y.setRepeatMode(if (x.isLooping) 1 else ZERO)
                    y.prepare()
                }
                player.setMediaItem(MediaItem.fromUri(sourceFile.path))
                player.setPlayWhenReady(false)
                player.prepare()
                binding.btnPlayPause.setImageResource(R.drawable.ic_btn_play)
            }

            else -> {
            }
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        binding.btnPlayPause.setImageResource(if (isPlaying) R.drawable.ic_btn_pause else R.drawable.ic_btn_play)
    }

    override fun onDestroy() {
        // a recreated editor goes on with the same video
        if (!isChangingConfigurations) sourceFile.delete()
        // The runnable is removed before the players are released so no later tick reads a
        // released player.
        handler.removeCallbacks(progressUpdater)
        player.stop()
        player.release()

        // Each music player was built here, so each is stopped and released along with the video
        // player.
        for ((_, y) in audioAdapter.timelineItems) {
            y.stop()
            y.release()
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_option_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Saving runs in lifecycleScope; the super result is returned for every item, handled
            // or not.
            R.id.action_save -> lifecycleScope.launch { viewModel.saveVideo(this@VideoEditorActivity) }
            android.R.id.home -> showExitDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // The updater keeps ticking while paused and takes its pausing branch.
        player.pause()

        for ((_, y) in audioAdapter.timelineItems) {
            y.pause()
        }
        super.onPause()
    }

    override fun onStopViewChangeListener() {
        Log.d("VideoEditorActivity", "onStopViewChangeListener: ")
    }

    /**
     * The callback sizes are not used; the container copies the player view's current size and is
     * centred over it.
     */
    override fun onSurfaceSizeChanged(i: Int, i2: Int) {
        val layoutParams = FrameLayout.LayoutParams(binding.playerView.width, binding.playerView.height)
        layoutParams.gravity = Gravity.CENTER
        binding.stickerContainer.layoutParams = layoutParams
    }

    override fun onGraphicSelected(graphic: LayerGraphic) {
        // Pausing stops the updater from hiding layers, so the views made visible below stay
        // visible until playback resumes.
        player.pause()
        with(stickerAdapter) {
            // The graphic is looked up in both adapters. The one holding it selects it and redraws
            // all rows, while the other falls back to position 0 without a redraw.
            val index = layers.indexOf(graphic)
            if (index != -1) {
                selectedPosition = index
                notifyItemRangeChanged(0, layers.size, null)
            } else {
                selectedPosition = 0
            }
        }

        with(textAdapter) {
            val index = layers.indexOf(graphic)
            if (index != -1) {
                selectedPosition = index
                notifyItemRangeChanged(0, layers.size, null)
            } else {
                selectedPosition = 0
            }
        }

        for (i in stickerAdapter.layerGraphics) {
            i.d.visibility = View.VISIBLE
        }

        for (i in textAdapter.layerGraphics) {
            i.d.visibility = View.VISIBLE
        }
    }

    override fun B() {}
    override fun B0() {}
    override fun F0() {}
    override fun I0() {}
    override fun R() {}
    override fun h() {}
    override fun n() {}
    override fun p() {}
    override fun u() {}
}
