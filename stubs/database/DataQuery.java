// Stand-in: com.google.firebase.database.Query (client not served): value listeners get the tree read by
// LocalDatabase, on the main thread, unless they are removed before it arrives
package database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DataQuery {
    private static final ExecutorService IO = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "database");
        thread.setDaemon(true);
        return thread;
    });

    private final LocalDatabase database;
    private final Set<ValueListener> listeners = ConcurrentHashMap.newKeySet();

    DataQuery(LocalDatabase database) {
        this.database = database;
    }

    /**
     * Delivers one snapshot per listener and never again, while Firebase's Query calls a value
     * listener again on every later change until it is removed.
     */
    public void addValueEventListener(ValueListener listener) {
        listeners.add(listener);
        IO.execute(() -> {
            Snapshot snapshot = null;
            DataError error = null;
            try {
                snapshot = new Snapshot(null, database.read());
            } catch (IOException | JsonParseException | ReflectiveOperationException e) {
                error = new DataError("Failed to read the database: " + e);
            }
            Snapshot value = snapshot;
            DataError failure = error;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!listeners.contains(listener)) {
                    return;
                }
                if (failure != null) {
                    listener.onError(failure);
                } else {
                    listener.onSnapshot(value);
                }
            });
        });
    }

    public void removeEventListener(ValueListener listener) {
        listeners.remove(listener);
    }
}
