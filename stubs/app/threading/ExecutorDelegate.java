// Stand-in: androidx.arch.core DefaultTaskExecutor (R8-inlined), for dead app/threading code
package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ExecutorDelegate {
    public final Executor executor = Executors.newFixedThreadPool(4);
    public volatile Handler mainHandler;
    public final Object lock = new Object();

    /**
     * Gives a plain synchronous Handler in this stub, unlike androidx's DefaultTaskExecutor, which
     * makes an asynchronous one.
     */
    public static Handler createHandler(Looper looper) {
        return new Handler(looper);
    }
}
