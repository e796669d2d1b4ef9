// Stand-in: com.google.firebase.database.FirebaseDatabase (client not served, no server): the database's JSON tree
// is read with Gson from the local file named by the system property firebase.database.file
// (default: trending.json in the app's files dir)
package database;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public final class LocalDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";
    private static final LocalDatabase INSTANCE = new LocalDatabase();

    private final DataQuery root = new DataQuery(this);

    /**
     * Needs no initialized FirebaseApp here, unlike FirebaseDatabase.getInstance(), which throws
     * IllegalStateException without one.
     */
    public static LocalDatabase getInstance() {
        return INSTANCE;
    }

    public DataQuery rootQuery() {
        return root;
    }

    File file() throws ReflectiveOperationException {
        String path = System.getProperty(FILE_PROPERTY);
        if (path != null) {
            return new File(path);
        }
        // like FirebaseApp, the client finds the app itself
        Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        return new File(app.getFilesDir(), "trending.json");
    }

    JsonElement read() throws IOException, ReflectiveOperationException {
        try (JsonReader reader = new JsonReader(new FileReader(file()))) {
            reader.setStrictness(Strictness.STRICT);
            JsonElement tree = new Gson().getAdapter(JsonElement.class).read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonParseException("more than one JSON value");
            }
            return tree;
        }
    }
}
