/*
 * Checks the debounce of ViewClicks.setOnClick on a bare View: a second click within a second of
 * an accepted one is dropped, and a click a full second later goes through.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import ui.ViewClicks;

@RunWith(RobolectricTestRunner.class)
public class ClickDebouncerTest {
    @Test
    public void aSecondClickWithinOneSecondIsIgnored() {
        View view = new View(RuntimeEnvironment.getApplication());
        // A one-element array, so the lambda can change the count.
        int[] clicks = {0};
        ViewClicks.setOnClick(view, v -> ++clicks[0]);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        view.performClick();
        view.performClick();
        assertEquals(1, clicks[0]);
        // Exactly one second after the accepted click is already let through.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        assertEquals(2, clicks[0]);
    }
}
