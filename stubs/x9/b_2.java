// Stand-in: R8-merged helper class: kotlin.ResultKt.throwOnFailure (Y) and the app's debounced click setter (Q)
package x9;

import android.view.View;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public class b_2 {

    public static void Y(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void Q(View view, Function1 function1) {
        utils.CoroutineUtils.setOnClick(view, function1);
    }
}
