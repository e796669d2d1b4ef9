package utils;

import android.view.View;

import app.media.ClickDebouncer;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

// The app's debounced click setter: every click-setter name of the app ends here.
public class CoroutineUtils {

    public static void setOnClick(View view, Function1 function1) {
        be.Function1 callback = function1 instanceof be.Function1 ? (be.Function1) function1 : new be.Function1() {
            @Override
            public Object invoke(Object view) {
                return function1.invoke(view);
            }
        };
        view.setOnClickListener(new ClickDebouncer(callback));
    }

    public static void setClickAction(View view, Function1 function1) {
        setOnClick(view, function1);
    }

    public static void setClickListener(View view, Function1 function1) {
        setOnClick(view, function1);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
