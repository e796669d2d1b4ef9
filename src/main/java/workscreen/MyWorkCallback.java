/*
 * Both entry points end in reload, which shows the fragment's progress view and hands
 * fragment.workMode to MyWorkViewModel.setWorkMode.
 */
package workscreen;

import androidx.activity.result.ActivityResultCallback;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import dorverel.facescanner.timewarpfilter.ui.mywork.MyWorkFragment;

// My Work's read-permission result and photo/video toggle: both reload the list.
public final class MyWorkCallback implements ActivityResultCallback<Boolean>, ToggleSwitch.OnToggleSwitchChangeListener {
    public final MyWorkFragment fragment;

    public MyWorkCallback(MyWorkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // A denial leaves the current list showing.
        if (granted) {
            reload();
        }
    }

    @Override
    public void onToggleSwitchChangeListener(int position, boolean isChecked) {
        // Positions count from 0 and modes from 1: position 0 gives mode 1, and position 1 gives
        // mode 2.
        fragment.workMode = position + 1;
        reload();
    }

    private void reload() {
        fragment.showProgress();
        ((MyWorkViewModel) fragment.viewModel.getValue()).setWorkMode(fragment.workMode);
    }
}
