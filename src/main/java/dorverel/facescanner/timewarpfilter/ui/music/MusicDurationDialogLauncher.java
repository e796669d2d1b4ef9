/*
 * Runs when a MusicModel is picked from the list and opens a MusicDurationDialog with that model
 * and the duration the picker was launched with. The picker activity is set as the dialog's
 * selection listener, so the user's final choice comes back through its onMusicSelected.
 */
package dorverel.facescanner.timewarpfilter.ui.music;

import android.os.Bundle;

import be.Function1;

import timewarp.trim.MusicDurationDialog;

import ce.Intrinsics;
import ce.LambdaBase;

import df.MusicModel;

import sd.NoValue;

public final class MusicDurationDialogLauncher extends LambdaBase implements Function1 {
    public final MusicPickerActivity this$0;

    public MusicDurationDialogLauncher(MusicPickerActivity musicPickerActivity) {
        super(1);
        this.this$0 = musicPickerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MusicModel musicModel = (MusicModel) obj;
        Intrinsics.checkNotNullParameter("it", musicModel);
        Bundle bundle = new Bundle();
        bundle.putParcelable("music_model", musicModel);
        MusicPickerActivity musicPickerActivity = this.this$0;
        // Passes -1 when the intent that started the picker carries no "duration" extra.
        bundle.putInt("duration", musicPickerActivity.getIntent().getIntExtra("duration", -1));
        MusicDurationDialog musicDurationDialog = new MusicDurationDialog();
        musicDurationDialog.setArguments(bundle);
        // Assigned as a field rather than through the arguments bundle.
        musicDurationDialog.musicSelectionListener = musicPickerActivity;
        musicDurationDialog.show(musicPickerActivity.getSupportFragmentManager(), "");
        return NoValue.INSTANCE;
    }
}
