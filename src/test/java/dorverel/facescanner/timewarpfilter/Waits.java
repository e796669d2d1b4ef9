package dorverel.facescanner.timewarpfilter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

public final class Waits {
    // lets background threads and the main looper run until done holds (at most 20 s); done is asked once a round
    public static void waitFor(BooleanSupplier done) {
        // Wall-clock time, not looper time, because the awaited work runs on real threads.
        long end = System.currentTimeMillis() + 20_000;
        boolean holds;
        // The last check's result is kept, so done is not called again for the assertion.
        while (!(holds = done.getAsBoolean()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted wait becomes a test failure.
                throw new AssertionError(e);
            }
        }
        assertTrue(holds);
    }
}
