// Stand-in: com.google.firebase.database.ValueEventListener (client not served)
package database;

public interface ValueListener {

    void onSnapshot(Snapshot snapshot);

    void onError(DataError error);
}
