/*
 * Holds the video editor's views as fields: the music, sticker and text panels, each with add,
 * close and done controls, the layer lists, the playback controls and the sticker canvas. The
 * constructor stores thirty views. It then sets five more fields that are the same objects under a
 * second name, so changes through either name land on one view. loadingView is the only field it
 * looks up by id under root. inflate hands the build to VideoEditorBindingInflater, and getRoot
 * returns the ConstraintLayout.
 */
package dorverel.facescanner.timewarpfilter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.tabs.TabLayout;
import dorverel.facescanner.timewarpfilter.R;
import dorverel.facescanner.timewarpfilter.ui.editor.VideoEditorBindingInflater;
import ja.burhanrashid52.photoeditor.PhotoEditorView;

// View binding of layout activity_video_editor.
public final class ActivityVideoEditorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout addMusicContainer;
    public final ConstraintLayout addStickerContainer;
    public final ConstraintLayout addTextContainer;
    public final Button btnAddMoreMusic;
    public final Button btnAddMoreStickers;
    public final Button btnAddMoreText;
    public final AppCompatButton btnAddMusic;
    public final AppCompatButton btnAddSticker;
    public final AppCompatButton btnAddText;
    public final ImageButton btnCloseMusic;
    public final ImageButton btnCloseSelectSticker;
    public final ImageButton btnCloseSticker;
    public final ImageButton btnCloseText;
    public final ImageButton btnDoneMusic;
    public final ImageButton btnDoneSelectSticker;
    public final ImageButton btnDoneSticker;
    public final ImageButton btnDoneText;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so hiding this
     * one field hides the whole set of main controls at once.
     */
    public final Group btnMainControls;
    public final ImageButton btnPlayPause;
    public final ConstraintLayout laySelectStickers;
    public final RecyclerView rvLayersStickers;
    public final RecyclerView rvLayersText;
    public final RecyclerView rvMusic;
    public final RecyclerView rvStickers;
    public final SeekBar seekBar;
    public final PhotoEditorView stickerContainer;
    public final TabLayout tabStickersCategories;
    public final TextView tvMusicLength;
    public final StyledPlayerView videoView;
    /**
     * playerView is videoView itself, not a second player view.
     */
    public final StyledPlayerView playerView;
    /**
     * tvCurrentTime is the tvMusicLength TextView, so text written under one name replaces text
     * written under the other.
     */
    public final TextView tvCurrentTime;
    /**
     * btnPickMusic is btnAddMoreMusic, rvSelectStickers is rvStickers and rvText is rvLayersText.
     * A click listener set through one name replaces a listener set through the other.
     */
    public final Button btnPickMusic;
    public final RecyclerView rvSelectStickers;
    public final RecyclerView rvText;
    /**
     * This is the only view found by lookup. It is null when root's tree has no view with the
     * loadingView id.
     */
    public final View loadingView;

    /**
     * The eight close and done ImageButtons follow each other, as do the RecyclerViews. A swapped
     * pair at the call site would compile and route a tap to the wrong panel.
     */
    public ActivityVideoEditorBinding(
            ConstraintLayout root,
            ConstraintLayout addMusicContainer,
            ConstraintLayout addStickerContainer,
            ConstraintLayout addTextContainer,
            Button btnAddMoreMusic,
            Button btnAddMoreStickers,
            Button btnAddMoreText,
            AppCompatButton btnAddMusic,
            AppCompatButton btnAddSticker,
            AppCompatButton btnAddText,
            ImageButton btnCloseMusic,
            ImageButton btnCloseSelectSticker,
            ImageButton btnCloseSticker,
            ImageButton btnCloseText,
            ImageButton btnDoneMusic,
            ImageButton btnDoneSelectSticker,
            ImageButton btnDoneSticker,
            ImageButton btnDoneText,
            Group btnMainControls,
            ImageButton btnPlayPause,
            ConstraintLayout laySelectStickers,
            RecyclerView rvLayersStickers,
            RecyclerView rvLayersText,
            RecyclerView rvMusic,
            RecyclerView rvStickers,
            SeekBar seekBar,
            PhotoEditorView stickerContainer,
            TabLayout tabStickersCategories,
            TextView tvMusicLength,
            StyledPlayerView videoView) {
        this.root = root;
        this.addMusicContainer = addMusicContainer;
        this.addStickerContainer = addStickerContainer;
        this.addTextContainer = addTextContainer;
        this.btnAddMoreMusic = btnAddMoreMusic;
        this.btnAddMoreStickers = btnAddMoreStickers;
        this.btnAddMoreText = btnAddMoreText;
        this.btnAddMusic = btnAddMusic;
        this.btnAddSticker = btnAddSticker;
        this.btnAddText = btnAddText;
        this.btnCloseMusic = btnCloseMusic;
        this.btnCloseSelectSticker = btnCloseSelectSticker;
        this.btnCloseSticker = btnCloseSticker;
        this.btnCloseText = btnCloseText;
        this.btnDoneMusic = btnDoneMusic;
        this.btnDoneSelectSticker = btnDoneSelectSticker;
        this.btnDoneSticker = btnDoneSticker;
        this.btnDoneText = btnDoneText;
        this.btnMainControls = btnMainControls;
        this.btnPlayPause = btnPlayPause;
        this.laySelectStickers = laySelectStickers;
        this.rvLayersStickers = rvLayersStickers;
        this.rvLayersText = rvLayersText;
        this.rvMusic = rvMusic;
        this.rvStickers = rvStickers;
        this.seekBar = seekBar;
        this.stickerContainer = stickerContainer;
        this.tabStickersCategories = tabStickersCategories;
        this.tvMusicLength = tvMusicLength;
        this.videoView = videoView;
        // These aliases are read from parameters rather than fields, so their order among the
        // assignments does not matter.
        this.playerView = videoView;
        this.tvCurrentTime = tvMusicLength;
        this.btnPickMusic = btnAddMoreMusic;
        this.rvSelectStickers = rvStickers;
        this.rvText = rvLayersText;
        // root must already be stored and non-null before this lookup, since it searches root's
        // subtree.
        this.loadingView = root.findViewById(R.id.loadingView);
    }

    /**
     * The binding is whatever VideoEditorBindingInflater.INSTANCE builds from this inflater. No
     * parent or attach flag is passed.
     */
    public static ActivityVideoEditorBinding inflate(LayoutInflater inflater) {
        return VideoEditorBindingInflater.INSTANCE.invoke(inflater);
    }

    /**
     * The return type is narrowed to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
