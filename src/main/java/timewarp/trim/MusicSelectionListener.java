package timewarp.trim;

import df.MusicModel;

// Receives the track chosen (and trimmed) in the trim dialog.
public interface MusicSelectionListener {
    void onMusicSelected(MusicModel musicModel);

    default void onTrimResult(MusicModel audioFile) {
        onMusicSelected(audioFile);
    }
}
