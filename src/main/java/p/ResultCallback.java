/*
 * Handles activity results for the camera and music picker screens, choosing the reaction by the
 * id given at construction and casting result and owner for that case. Cases 19 and 23 expect a
 * Map of permission to Boolean, and case 21 a single Boolean. Any other id returns without doing
 * anything.
 */
package p;

import androidx.activity.result.ActivityResultCallback;

import a1.CoroutineBuilders;
import dorverel.facescanner.timewarpfilter.ui.camera.CameraActivity;
import dorverel.facescanner.timewarpfilter.ui.music.MusicPickerActivity;
import ke.IoDispatchers;
import timewarp.trim.MusicLoadCoroutine;
import timewarp.trim.MusicViewModel;
import u7.ViewBinder;

// The screens' permission results, one case per screen.
public final class ResultCallback<O> implements ActivityResultCallback<O> {
    public final int id;
    public final Object owner;

    public ResultCallback(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(O result) {
        switch (id) {
            case 19:
            case 23:
                // the camera's permissions: all granted starts the camera, else (denied or cancelled) the grant button stays
                java.util.Map<?, ?> granted = (java.util.Map<?, ?>) result;
                // An empty map also counts as not granted. For example, {CAMERA=true,
                // WRITE_EXTERNAL_STORAGE=false} does not start setup.
                if (!granted.isEmpty() && !granted.containsValue(Boolean.FALSE)) {
                    ((CameraActivity) owner).setupCamera();
                }
                return;
            case 21:
                MusicPickerActivity musicPickerActivity = (MusicPickerActivity) owner;
                // Boolean.TRUE.equals is false for null as well as false, so both of those results
                // close the picker.
                if (Boolean.TRUE.equals(result)) {
                    MusicViewModel musicViewModel = (MusicViewModel) musicPickerActivity.viewModel.getValue();
                    // The music load runs in the scope ViewBinder gives for musicViewModel on
                    // IoDispatchers.IO.
                    CoroutineBuilders.launch(ViewBinder.viewModelScope(musicViewModel), IoDispatchers.IO, new MusicLoadCoroutine(musicViewModel, null), 2);
                } else {
                    musicPickerActivity.finish();
                }
                return;
        }
    }
}
