/*
 * Click listener that drops any click arriving within 1000 ms of the last accepted one, timed with
 * elapsedRealtime so clock changes have no effect, and forwards accepted clicks to the callback.
 */
package app.media;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

import ce.Intrinsics;

import kotlin.Unit;

public final class ClickDebouncer implements android.view.View.OnClickListener {
    public long lastClickTime;
    public final Function1<View, Unit> callback;

    public ClickDebouncer (Function1<? super View, Unit> function1) {
        this.callback=(Function1<View, Unit>) function1;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter("v", view);
        long elapsedRealtime = SystemClock.elapsedRealtime() -  lastClickTime;
        // Example: last accepted at 5000 ms, a click at 5600 gives 600 and is dropped; at 6000 it
        // gives 1000 and passes.
        if (elapsedRealtime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        Function1<View, Unit> function1=  callback;
        if (function1 != null) {
            function1.invoke(view);
        }
    }
}
