/*
 * Behaves exactly as ObserverAdapter; only the class name differs.
 */
package observer;

import kotlin.jvm.functions.Function1;

public class FunctionObserver<T> extends ia.ObserverAdapter<T> {
    public FunctionObserver(int id, Function1<? super T, ?> function) {
        super(id, function);
    }
}
