/*
 * Runs MainActivity under Robolectric with files placed in the Time Warp Scan folder under
 * Downloads. It checks navigation, the screens its buttons open and the My Work list. saved()
 * writes one byte, so each file passes the non-empty rule, and sets the file's modified time;
 * start() grants READ_EXTERNAL_STORAGE first when asked. The list is read through the
 * FileAdapter's items, and waitFor runs the main looper while the list loads.
 */
package dorverel.facescanner.timewarpfilter.ui;

import static dorverel.facescanner.timewarpfilter.Waits.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import adapters.FileAdapter;
import dorverel.facescanner.timewarpfilter.R;
import dorverel.facescanner.timewarpfilter.ui.camera.CameraActivity;
import dorverel.facescanner.timewarpfilter.ui.mywork.MyWorkFragment;
import dorverel.facescanner.timewarpfilter.ui.preview.PreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static File saved(String name, long modified) throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Time Warp Scan");
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        file.setLastModified(modified);
        return file;
    }

    /**
     * Without the grant, the activity starts with the permission denied, which the snackbar test
     * relies on.
     */
    private static MainActivity start(boolean canRead) {
        if (canRead) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static FileAdapter adapter(MainActivity activity) {
        return (FileAdapter) ((RecyclerView) activity.findViewById(R.id.rvMyWork)).getAdapter();
    }

    private static void click(View view) {
        // Advances the clock a second so the click is not lost to the one-second debounce, then
        // runs the looper for any work the click posted.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnMyWorkTheBottomBarSwitchesTabAndTitleAndBackCloses() {
        MainActivity activity = start(true);
        // Runs the looper so the NavHostFragment has shown its start destination.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getBinding().navHostFragment.getFragment();
        assertEquals(R.id.myWorkFragment, host.getNavController().getCurrentDestination().getId());
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyWorkFragment);
        assertEquals(R.id.myWorkFragment, activity.getBinding().bottomNavigationView.getSelectedItemId());
        assertEquals("My Work", activity.getBinding().tvTitle.getText().toString());

        // The new destination appears only after the looper has run, and the title follows it.
        activity.getBinding().bottomNavigationView.setSelectedItemId(R.id.trendingFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.trendingFragment, host.getNavController().getCurrentDestination().getId());
        assertEquals("Trending", activity.getBinding().tvTitle.getText().toString());
        activity.getBinding().bottomNavigationView.setSelectedItemId(R.id.myWorkFragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MyWorkFragment);
        assertEquals("My Work", activity.getBinding().tvTitle.getText().toString());
        // Back on the start destination finishes the activity instead of navigating.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cameraAndSettingsButtonsOpenTheirScreens() {
        MainActivity activity = start(true);
        click(activity.getBinding().btnOpenCamra);
        assertEquals(CameraActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.getBinding().btnSettings);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());

        // The settings screen is built from the recorded intent itself, so it starts the way the
        // button would start it.
        SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
        assertEquals("Settings", screen.getSupportActionBar().getTitle().toString());
        // Navigating up finishes the settings screen.
        screen.onSupportNavigateUp();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void myWorkListsSavedWorkNewestFirstAndTheToggleSwitchesType() throws Exception {
        File older = saved("IMG_1.png", 1_000_000L);
        File newer = saved("IMG_2.png", 2_000_000L);
        File video = saved("VID_1.mp4", 3_000_000L);
        // The permission is granted before the activity exists, as start(true) would do.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Building only up to onStart lets the test see the progress view before resume; after
        // resume and visible, waitFor finds the list shown and the progress hidden.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
        MainActivity activity = controller.get();
        View progress = activity.findViewById(R.id.progressView);
        View list = activity.findViewById(R.id.rvMyWork);
        assertEquals(View.VISIBLE, progress.getVisibility());
        controller.resume().visible();
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, progress.getVisibility());
        // Photos only, newest first; the .mp4 file, though newer than both, is left out of this
        // tab.
        assertEquals(Arrays.asList(newer, older), adapter(activity).items);

        ((ViewGroup) activity.findViewById(R.id.btnWorkToggle)).getChildAt(1).performClick();
        // Pressing the toggle's second child switches to videos and shows the progress view again
        // until the video list is loaded.
        assertEquals(View.VISIBLE, progress.getVisibility());
        waitFor(() -> adapter(activity).items.equals(Arrays.asList(video)));
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void withoutReadPermissionTheSnackbarOffersItAndGrantingLoadsTheList() throws Exception {
        MainActivity activity = start(false);
        View empty = activity.findViewById(R.id.emptyView);
        // Without the permission, the empty view is shown and the list stays hidden.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rvMyWork).getVisibility());

        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.grant_read_permissions), text.getText().toString());
        // Three parents up from the snackbar text is the binding root, so the snackbar is attached
        // to the activity's own layout.
        assertSame(activity.getBinding().getRoot(), text.getParent().getParent().getParent());
        // The photo is written after the first load, so it can reach the list only through the
        // reload that follows the grant.
        File photo = saved("IMG_1.png", 1_000_000L);
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        // Robolectric does not answer the request, so the test grants the permission and calls
        // onRequestPermissionsResult itself.
        shadowOf(activity).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        // The reload fills the list and hides the empty view.
        waitFor(() -> adapter(activity).items.equals(Arrays.asList(photo)));
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void tappingASavedFileOpensThePreview() throws Exception {
        File photo = saved("IMG_1.png", 1_000_000L);
        MainActivity activity = start(true);
        RecyclerView list = activity.findViewById(R.id.rvMyWork);
        waitFor(() -> adapter(activity).items.size() == 1);
        // The list is measured and laid out by hand so that RecyclerView binds its first row as a
        // child view that can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1500);
        list.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), open.getComponent().getClassName());
        // The preview gets the same File that was saved.
        assertEquals(photo, open.getSerializableExtra("src_file"));
    }
}
