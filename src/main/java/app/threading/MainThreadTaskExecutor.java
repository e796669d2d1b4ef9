/*
 * Gives the app one shared, lazily created instance that posts work to the main thread, plus a
 * static Executor that forwards runnables to the instance's delegate. The instance and the
 * main-looper handler are each built at most once through double-checked locking: the instance
 * locks on the class, the handler on the delegate's lock. Either entry point can be called first,
 * because each resolves the instance through getInstance.
 */
package app.threading;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadTaskExecutor extends a2.a_2 {
    public static volatile MainThreadTaskExecutor sInstance;

    /**
     * Looks up the singleton on every call rather than caching it, so it cannot capture an
     * instance before one exists.
     */
    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public final void execute(Runnable runnable) {
            MainThreadTaskExecutor mainThreadTaskExecutor = MainThreadTaskExecutor.getInstance();
            mainThreadTaskExecutor.delegate.executor.execute(runnable);
        }
    };
    public final ExecutorDelegate delegate = new ExecutorDelegate();

    public final void postToMainThread(Runnable runnable) {
        ExecutorDelegate executorDelegate = this.delegate;
        // Create the main-thread handler lazily, once.
        if (executorDelegate.mainHandler == null) {
            synchronized (executorDelegate.lock) {
                // Checked again under the lock because another thread may have created the handler
                // between the outer check and acquiring the lock; without this two handlers could
                // be built.
                if (executorDelegate.mainHandler == null) {
                    executorDelegate.mainHandler = ExecutorDelegate.createHandler(Looper.getMainLooper());
                }
            }
        }
        // Handler.post queues the runnable on the main looper, so it runs later even when the
        // caller is already on the main thread.
        executorDelegate.mainHandler.post(runnable);
    }

    /**
     * The volatile field lets the fast path return a fully constructed instance without locking;
     * the second check inside the block stops two racing threads from each creating one.
     */
    public static MainThreadTaskExecutor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (MainThreadTaskExecutor.class) {
            if (sInstance == null) {
                sInstance = new MainThreadTaskExecutor();
            }
        }
        return sInstance;
    }
}
