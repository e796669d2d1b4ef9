/*
 * Writes JSON to trending.json in the app's files directory, attaches a TrendingViewModel's
 * snapshotListener to the root query of CoroutineBuilders.database(), and checks what the view
 * model posts in trending. One test checks how each child object becomes a TrendingModel and in
 * what order. The other checks that a view model cleared through its ViewModelStore gets no data.
 * waitFor from Waits runs the main looper until a value arrives.
 */
package app.trending;

import static dorverel.facescanner.timewarpfilter.Waits.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import dorverel.facescanner.timewarpfilter.ui.trending.model.TrendingModel;
import helpers.CoroutineBuilders;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrendingViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void eachChildIsMappedOntoAModelByItsPropertiesInKeyOrder() throws IOException {
        // Key "9" comes before "10" (numeric order, not text order), and both come before the text
        // keys "a" and "b"; absent properties stay null, and the expected constructor arguments
        // are video URL, thumbnail URL and user name, in that order.
        write("{\"b\": {\"userName\": \"b\", \"videoURL\": \"vb\", \"likes\": 3}, \"10\": {\"userName\": \"ten\"},"
                + " \"a\": {\"thumbnailURL\": \"ta\"}, \"9\": {\"userName\": \"nine\", \"thumbnailURL\": \"t9\"}}");
        TrendingViewModel vm = new TrendingViewModel(app);
        CoroutineBuilders.database().rootQuery().addValueEventListener(vm.snapshotListener);
        waitFor(() -> vm.trending.getValue() != null);
        assertEquals(Arrays.asList(new TrendingModel(null, "t9", "nine"), new TrendingModel(null, null, "ten"),
                new TrendingModel(null, "ta", null), new TrendingModel("vb", null, "b")), vm.trending.getValue());
    }

    @Test
    public void aClearedViewModelNoLongerHearsFromTheDatabase() throws IOException {
        write("[{\"userName\": \"anna\"}]");
        ViewModelStore store = new ViewModelStore();
        TrendingViewModel vm = new ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(TrendingViewModel.class);
        CoroutineBuilders.database().rootQuery().addValueEventListener(vm.snapshotListener);
        // Clearing the store clears vm right after its listener was attached.
        store.clear();
        // A second view model on the same query shows when the data has been delivered, so a null
        // in vm at that point means it was not fed, not that it was slow.
        TrendingViewModel control = new TrendingViewModel(app);
        CoroutineBuilders.database().rootQuery().addValueEventListener(control.snapshotListener);
        waitFor(() -> control.trending.getValue() != null);
        assertNull(vm.trending.getValue());
    }

    private void write(String json) throws IOException {
        Files.write(new File(app.getFilesDir(), "trending.json").toPath(), json.getBytes());
    }
}
