/*
 * Wraps a Kotlin function in a ClickDebouncer and sets it as the view's click listener.
 */
package ui;

import android.view.View;

import app.media.ClickDebouncer;
import kotlin.jvm.functions.Function1;

// The app's debounced click setter.
public class ViewClicks {

    public static void setOnClick(View view, Function1 function1) {
        view.setOnClickListener(new ClickDebouncer(function1));
    }
}
