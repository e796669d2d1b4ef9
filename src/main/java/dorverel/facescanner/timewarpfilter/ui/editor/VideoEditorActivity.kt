package dorverel.facescanner.timewarpfilter.ui.editor

import app.editor.adapter.StickerAdapter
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
import databinding.VideoEditorBinding
import extensions.setSafeOnClickListener
import f7.p_2
import g6.a_2
import java.io.File
import kotlinx.coroutines.launch
import o5.b0_2
import o5.m0_2
import o5.m1_2
import o5.n0_2
import o5.o_2
import o5.y0_2
import o5.z0_2
import pd.g_2
import pd.j_2
import pd.k_2
import pd.n_2
import r6.c_2
import app.editor.sheet.AddTextDialog
import tasks.DurationCallback
import tasks.EditorViewModel
import dorverel.facescanner.timewarpfilter.R
import dorverel.facescanner.timewarpfilter.ui.music.MusicPickerActivity

class VideoEditorActivity :
    BindingActivity<VideoEditorBinding>(VideoEditorBinding::inflate),
    j_2,
    z0_2.c_2 {
    lateinit var editor: n_2
    private val sourceFile by lazy {
        intent.getSerializableExtra("src_file") as File
    }
    private val viewModel by ViewModelLazy(
        EditorViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityDefaultFactoryProvider(this),
        ActivityExtrasProvider(this)
    )

    companion object {
        const val ZERO = 0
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
    val audioAdapter: VideoLayerAdapter by lazy { VideoLayerAdapter(this) }
    val stickerAdapter: VideoLayerAdapter by lazy { VideoLayerAdapter(this) }
    val textAdapter: VideoLayerAdapter by lazy { VideoLayerAdapter(this) }
    val player: o_2 by lazy {
        // The builder may only build once
        val builder = o_2.b_2(this)
        e7.a_2.d(!builder.t)
        builder.t = true
        b0_2(builder)
    }
    private val stickerSelectAdapter by lazy {
        StickerAdapter(
            EditorPathHandler(
                this
            )
        )
    }
    private val handler = Handler(Looper.getMainLooper())

    private val progressUpdater = object : Runnable {
        override fun run() {
            if (player.isPlaying) {
                val position = player.currentPosition.toInt()
                binding.seekBar.progress = (position)
                val length = position / 1000

                val text = getString(
                    R.string.music_length_2,
                    length / 60,
                    length % 60
                )
                binding.tvCurrentTime.text = text

                for (i in stickerAdapter.layerGraphics) {
                    i.d.visibility = if (i.e <= length && i.f >= length) View.VISIBLE else View.GONE
                }

                for (i in textAdapter.layerGraphics) {
                    i.d.visibility = if (i.e <= length && i.f >= length) View.VISIBLE else View.GONE
                }

                for ((x, y) in audioAdapter.timelineItems) {
                    if (!y.isPlaying && length >= x.startSecond) {
                        y.e()
                    }
                }
            } else {
                for ((_, y) in audioAdapter.timelineItems) {
                    y.pause()
                }
            }
            handler.postDelayed(this, 100)
        }
    }

    private val musicPickerLauncher = registerForActivityResult(
        StartActivityForResult()
    ) {}

    override fun setupUi() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        player.O(this)
        binding.playerView.player = player

        player.H(0)
        player.l(m0_2.b(sourceFile.path))
        player.b()
        player.e()

        binding.btnAddMusic.setSafeOnClickListener(ShowMusicPanelListener(binding, this))
        binding.btnPickMusic.setOnClickListener {
            launchMusicPicker()
        }
        binding.btnDoneMusic.setSafeOnClickListener(HideMusicPanelListener(binding))
        binding.btnCloseMusic.setSafeOnClickListener(HideMusicPanelAltListener(binding))
        editor = n_2(
            k_2(this, binding.stickerContainer).apply {
                e = true
                f = true
            }
        ).apply {
            g = this@VideoEditorActivity
            i.d = this@VideoEditorActivity
            e.b = this@VideoEditorActivity
        }

        val seekBarListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                player.s(seekBar.progress.toLong())
                for ((_, y) in audioAdapter.timelineItems) {
                    if (y.duration >= seekBar.progress) {
                        y.s(seekBar.progress.toLong())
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
        binding.rvStickers.adapter = stickerAdapter
        binding.rvText.adapter = textAdapter
        binding.rvStickers.itemAnimator = null

        lifecycleScope.launch {
            viewModel.prepareStickers(this@VideoEditorActivity)
        }
        handler.post(progressUpdater)
    }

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

    fun launchMusicPicker() {
        musicPickerLauncher.launch(
            Intent(this, MusicPickerActivity::class.java)
                .putExtra("duration", player.duration.toInt().div(1000))
        )
    }

    override fun O(p0: Int) {
        when (p0) {
            3 -> {
                binding.seekBar.max = player.duration.toInt()
                audioAdapter.hoverPosition = player.duration.toInt()
                stickerAdapter.hoverPosition = player.duration.toInt()
                textAdapter.hoverPosition = player.duration.toInt()
            }

            4 -> {
                for ((x, y) in audioAdapter.timelineItems) {
                    y.l(m0_2.b(x.path))
                    y.H(if (x.isLooping) 1 else ZERO)
                    y.b()
                }
                player.l(m0_2.b(sourceFile.path))
                player.u(false)
                player.b()
                binding.btnPlayPause.setImageResource(R.drawable.ic_btn_play)
            }

            else -> {
            }
        }
    }

    override fun J0(isPlaying: Boolean) {
        binding.btnPlayPause.setImageResource(if (isPlaying) R.drawable.ic_btn_pause else R.drawable.ic_btn_play)
    }

    override fun onDestroy() {
        sourceFile.delete()
        handler.removeCallbacks(progressUpdater)
        player.stop()
        player.a()

        for ((_, y) in audioAdapter.timelineItems) {
            y.stop()
            y.a()
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_option_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_save -> lifecycleScope.launch { viewModel.saveVideo(this@VideoEditorActivity) }
            android.R.id.home -> showExitDialog()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        player.pause()

        for ((_, y) in audioAdapter.timelineItems) {
            y.pause()
        }
        super.onPause()
    }

    override fun o0() {
        Log.d("VideoEditorActivity", "onStopViewChangeListener: ")
    }

    override fun C0(i: Int, i2: Int) {
        val layoutParams = FrameLayout.LayoutParams(binding.playerView.width, binding.playerView.height)
        layoutParams.gravity = Gravity.CENTER
        binding.stickerContainer.layoutParams = layoutParams
    }

    override fun z0(graphic: g_2) {
        player.pause()
        with(stickerAdapter) {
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
    override fun D0(p1: o5.m_2) {}
    override fun E0(p1: y0_2) {}
    override fun F(p1: z0_2.a_2) {}
    override fun F0() {}
    override fun G(p1: Int, p2: z0_2.d, p3: z0_2.d) {}
    override fun H(p1: Boolean) {}
    override fun I0() {}
    override fun K(a: Int, b: Boolean) {}
    override fun L(p1: n0_2) {}
    override fun P(p1: m1_2) {}
    override fun R() {}
    override fun V(p1: Boolean) {}
    override fun W(p1: z0_2.b_2) {}
    override fun Y(p1: o5.n_2) {}
    override fun c(p1: p_2) {}
    override fun c0(p1: b7.k_2) {}
    override fun d(p1: a_2) {}
    override fun d0(p1: Int, p2: Boolean) {}
    override fun e0(p1: o5.n_2) {}
    override fun f0(p1: Int) {}
    override fun h() {}
    override fun k(p1: c_2) {}
    override fun n() {}
    override fun n0(p1: Int) {}
    override fun p() {}
    override fun q(p1: Boolean) {}
    override fun q0(p1: MutableList<*>) {}
    override fun s0(p1: Int, p2: Boolean) {}
    override fun u() {}
    override fun v0(p1: m0_2, p2: Int) {}
    override fun x(p1: Int) {}
}
