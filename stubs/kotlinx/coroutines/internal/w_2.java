// Stand-in: an R8-named exception class (no such class in kotlinx-coroutines), passed as a cause in dead SwitchingCallback
package kotlinx.coroutines.internal;

public class w_2 extends RuntimeException {

    public w_2(int code) {
    }
}
