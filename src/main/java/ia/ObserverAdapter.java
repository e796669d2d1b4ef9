/*
 * Adapts a Kotlin function into a LiveData Observer. onChanged passes every value, null included,
 * straight to function, and the function's result is dropped.
 */
package ia;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

// Hands each LiveData value to the screen's function.
public class ObserverAdapter<T> implements Observer<T> {
    public final int id;
    public final Function1<? super T, ?> function;

    public ObserverAdapter(int id, Function1<? super T, ?> function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public void onChanged(T value) {
        function.invoke(value);
    }
}
