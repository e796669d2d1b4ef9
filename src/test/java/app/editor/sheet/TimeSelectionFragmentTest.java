/*
 * Drives the time-range sheet inside SheetHost under Robolectric. open() shows the sheet with a
 * Bundle built by args() and a listener that records each confirmed (start, end, loop) triple in
 * confirmed; done() presses Done past the click debounce. The tests check that the seek bar and
 * labels come from the arguments and that the step buttons keep the range ordered and inside the
 * video. They also check that an audio layer swaps the end controls for a loop switch, and that
 * Close dismisses the sheet without calling the listener.
 */
package app.editor.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import databinding.FragmentTimeSelectionBinding;
import dorverel.facescanner.timewarpfilter.R;

@RunWith(RobolectricTestRunner.class)
public class TimeSelectionFragmentTest {
    /**
     * Shared by the listener and the assertions; JUnit creates a new test instance for each test
     * method, so every test starts with an empty list.
     */
    private final List<List<Object>> confirmed = new ArrayList<>();

    // Opened as SelectTimeCoroutine opens it for a layer.
    private TimeSelectionFragment open(Bundle args) {
        SheetHost host = Robolectric.buildActivity(SheetHost.class).setup().get();
        TimeSelectionFragment sheet = new TimeSelectionFragment();
        // Set before show() so the sheet already has it before any click can reach it.
        sheet.timeListener = (start, end, loop) -> confirmed.add(Arrays.asList(start, end, loop));
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "");
        // Running the main looper lets the show() transaction commit, so the view exists and
        // binding is set by the time open returns.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    /**
     * A null end leaves duration_end unset, as for an audio layer; audio_loop_on is put only for
     * audio layers and then always as true, which the loop switch shows as checked.
     */
    private static Bundle args(int duration, int start, Integer end, boolean audio) {
        Bundle args = new Bundle();
        args.putInt("duration", duration);
        args.putInt("duration_start", start);
        if (end != null) {
            args.putInt("duration_end", end);
        }
        args.putBoolean("audio_layer", audio);
        if (audio) {
            args.putBoolean("audio_loop_on", true);
        }
        return args;
    }

    private void done(TimeSelectionFragment sheet) {
        // Moves the clock on a second so the Done click is not dropped as coming within a second
        // of an earlier click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        sheet.binding.btnDone.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void otherLayerSetsItsRangeWithTheStepButtonsWithinTheVideo() {
        TimeSelectionFragment sheet = open(args(75, 5, 20, false));
        FragmentTimeSelectionBinding b = sheet.binding;
        assertEquals(75, b.sbTimeSelector.getMax());
        assertEquals("00:05", b.tvShowTime.getText().toString());
        assertEquals("00:20", b.tvHideTime.getText().toString());
        assertEquals(View.GONE, b.groupSwitchLoop.getVisibility());
        assertEquals(View.VISIBLE, b.layHideTimeControls.getVisibility());
        // The seek bar must have a non-zero bottom, which shows layout has run, and the step
        // buttons must sit below it.
        assertTrue(b.sbTimeSelector.getBottom() > 0 && b.btnShowTimeIncrement.getTop() >= b.sbTimeSelector.getBottom());
        // Thirty presses from 00:20 would go below the start, but the end stops at 00:06, one
        // second past the 00:05 start, and the start thumb stays at 5.
        for (int i = 0; i < 30; i++) {
            b.btnHideTimeDecrement.performClick();
        }
        assertEquals("00:06", b.tvHideTime.getText().toString());
        assertEquals(5, b.sbTimeSelector.getMinThumbValue());
        // Eighty rounds overrun both limits: the start stops at 0 and the end at the 75 s
        // duration, shown as 01:15.
        for (int i = 0; i < 80; i++) {
            b.btnShowTimeDecrement.performClick();
            b.btnHideTimeIncrement.performClick();
        }
        assertEquals("00:00", b.tvShowTime.getText().toString());
        assertEquals("01:15", b.tvHideTime.getText().toString());
        b.btnShowTimeIncrement.performClick();
        b.btnHideTimeDecrement.performClick();
        // After one step inward on each side the listener is called once with [1, 74, false], and
        // the sheet is no longer added.
        done(sheet);
        assertEquals(Arrays.asList(Arrays.asList(1, 74, false)), confirmed);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void audioLayerShowsTheLoopSwitchInsteadOfTheEnd() {
        TimeSelectionFragment sheet = open(args(60, 7, null, true));
        FragmentTimeSelectionBinding b = sheet.binding;
        assertEquals(View.VISIBLE, b.groupSwitchLoop.getVisibility());
        assertEquals(View.GONE, b.layHideTimeControls.getVisibility());
        // The end thumb is hidden by making its drawable fully transparent.
        assertEquals(0, b.sbTimeSelector.getMaxThumbDrawable().getAlpha());
        assertEquals(sheet.getString(R.string.select_time_audio_msg), b.tvMassage.getText().toString());
        assertTrue(b.switchLoop.isChecked());
        b.switchLoop.setChecked(false);
        // With no duration_end the reported end is the full 60 s duration; loop is false because
        // the switch was turned off.
        done(sheet);
        assertEquals(Arrays.asList(Arrays.asList(7, 60, false)), confirmed);
    }

    @Test
    public void closeHandsNothingBack() {
        TimeSelectionFragment sheet = open(args(60, 0, null, false));
        // The same one-second advance as done(), so the Close click is not swallowed by the
        // debounce.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        sheet.binding.btnClose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed.isEmpty());
        assertFalse(sheet.isAdded());
    }
}
