/*
 * Click listener that, on every tap, passes the storage read permission name to the fragment's
 * launcher field; the tapped view plays no part in the result.
 */
package actions;

import android.view.View;

import dorverel.facescanner.timewarpfilter.ui.mywork.MyWorkFragment;

// The Snackbar's "grant" action (id 8): asks for the read permission.
public final class ActionHandler implements View.OnClickListener {
    public final int id;
    public final MyWorkFragment fragment;

    public ActionHandler(int id, MyWorkFragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.launcher.launch("android.permission.READ_EXTERNAL_STORAGE");
    }
}
