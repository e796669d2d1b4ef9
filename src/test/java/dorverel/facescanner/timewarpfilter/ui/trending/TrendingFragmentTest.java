/*
 * Robolectric tests host TrendingFragment in a bare AppCompatActivity and feed it a JSON file
 * named trending.json in the files directory. Every entry in that file is an object with videoURL,
 * thumbnailURL and userName, and each entry becomes one row. The progress view shows while
 * loading. After loading, either the RecyclerView or the empty view is visible. Tapping a row
 * should start TrendingPreviewActivity with the matching TrendingModel under "trending_model". The
 * tree field is the file that write fills and the empty-database test deletes, and each test
 * prepares it before host() adds the fragment.
 */
package dorverel.facescanner.timewarpfilter.ui.trending;

import static dorverel.facescanner.timewarpfilter.Waits.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import dorverel.facescanner.timewarpfilter.R;
import dorverel.facescanner.timewarpfilter.ui.trending.model.TrendingModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrendingFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each test writes or deletes this file before hosting the fragment, because loading begins
     * once the fragment is added.
     */
    private final File tree = new File(app.getFilesDir(), "trending.json");

    @Test
    public void listsTheDatabasesVideosWithThumbnailsAndATapOpensThePreview() throws IOException {
        File thumb = new File(app.getFilesDir(), "thumb.png");
        try (FileOutputStream out = new FileOutputStream(thumb)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The entries are written with bob first, yet anna is expected in row 0, so the rows do
        // not follow file order. Key ("-Na" before "-Nb"), user name and video URL all sort the
        // same way here, so this test cannot tell which of them sets the order.
        write("{\"-Nb\": {\"videoURL\": \"file:///v2.mp4\", \"thumbnailURL\": \"" + thumb + "\", \"userName\": \"bob\"},"
                + " \"-Na\": {\"videoURL\": \"file:///v1.mp4\", \"thumbnailURL\": \"" + thumb + "\", \"userName\": \"anna\"}}");
        AppCompatActivity activity = host();
        // Right after commitNow the load is still running, so the progress view must be visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressView).getVisibility());
        waitFor(() -> activity.findViewById(R.id.progressView).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.emptyView).getVisibility());
        // Rows exist as children only after a measure and layout pass, which layout() forces.
        RecyclerView rv = layout(activity);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("anna", ((TextView) rv.getChildAt(0).findViewById(R.id.tvUserName)).getText().toString());
        assertEquals("bob", ((TextView) rv.getChildAt(1).findViewById(R.id.tvUserName)).getText().toString());
        ImageView thumbnail = rv.getChildAt(1).findViewById(R.id.ivThumbnail);
        waitFor(() -> thumbnail.getDrawable() != null);

        // Row 1 is bob's entry, so the started intent must carry v2.mp4 and the thumbnail path.
        rv.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrendingPreviewActivity.class.getName(), started.getComponent().getClassName());
        // assertEquals on a freshly built model holds only if TrendingModel compares by value.
        assertEquals(new TrendingModel("file:///v2.mp4", thumb.toString(), "bob"), started.getParcelableExtra("trending_model", TrendingModel.class));
    }

    @Test
    public void anEmptyMissingOrBrokenDatabaseShowsTheEmptyView() throws IOException {
        // Three cases in one loop: an empty object, no file at all (null means delete), and text
        // that is not JSON. Each case hosts a new activity.
        for (String content : new String[] {"{}", null, "not json"}) {
            if (content == null) {
                tree.delete();
            } else {
                write(content);
            }
            AppCompatActivity activity = host();
            waitFor(() -> activity.findViewById(R.id.progressView).getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.rvTrending).getVisibility());
        }
    }

    private void write(String json) throws IOException {
        Files.write(tree.toPath(), json.getBytes());
    }

    private static AppCompatActivity host() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found as soon as
        // host() returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TrendingFragment()).commitNow();
        return activity;
    }

    private static RecyclerView layout(AppCompatActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.rvTrending);
        // Exact specs give the list a fixed 1080x1920 size, so it has room to lay out both rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }
}
