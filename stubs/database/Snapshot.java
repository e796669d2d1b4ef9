// Stand-in: com.google.firebase.database.DataSnapshot (client not served): a node of the JSON tree and its key
package database;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Snapshot {
    public final String key;
    public final IndexedNode node;

    public Snapshot(String key, JsonElement json) {
        this.key = key;
        this.node = new IndexedNode(new Node(json));
    }

    /** The node with its children in the database's key order. */
    public static final class IndexedNode implements Iterable<Snapshot> {
        public final Node root;

        IndexedNode(Node root) {
            this.root = root;
        }

        @Override
        public Iterator<Snapshot> iterator() {
            List<Snapshot> children = new ArrayList<>();
            for (Map.Entry<String, JsonElement> child : root.children().entrySet()) {
                children.add(new Snapshot(child.getKey(), child.getValue()));
            }
            children.sort((a, b) -> compareKeys(a.key, b.key));
            return children.iterator();
        }
    }

    public static final class Node {
        private final JsonElement json;

        Node(JsonElement json) {
            this.json = json;
        }

        public long childCount() {
            return children().size();
        }

        /** Plain Java values as the database gives them: Map, List, String, Long, Double, Boolean or null. */
        public Object getValue() {
            return toValue(json);
        }

        // JSON null is no value: such children do not exist in the database
        Map<String, JsonElement> children() {
            Map<String, JsonElement> children = new LinkedHashMap<>();
            if (json != null && json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> children.put(e.getKey(), e.getValue()));
            } else if (json != null && json.isJsonArray()) {
                JsonArray array = json.getAsJsonArray();
                for (int i = 0; i < array.size(); i++) {
                    children.put(String.valueOf(i), array.get(i));
                }
            }
            children.values().removeIf(JsonElement::isJsonNull);
            return children;
        }
    }

    static Object toValue(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            json.getAsJsonArray().forEach(e -> list.add(toValue(e)));
            return list;
        }
        // An object whose keys are all integers stays a Map here, while Firebase's getValue turns
        // such a node into a List when its highest key is below twice its child count.
        if (json.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            new Node(json).children().forEach((k, v) -> map.put(k, toValue(v)));
            return map;
        }
        JsonPrimitive p = json.getAsJsonPrimitive();
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isString()) {
            return p.getAsString();
        }
        try {
            return Long.parseLong(p.getAsString());
        } catch (NumberFormatException notWhole) {
            return p.getAsDouble();
        }
    }

    // integer keys first, in numeric order, then the other keys in lexicographic order
    static int compareKeys(String a, String b) {
        Integer x = intKey(a), y = intKey(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    }

    private static Integer intKey(String key) {
        try {
            return key.equals(String.valueOf(Integer.parseInt(key))) ? Integer.parseInt(key) : null;
        } catch (NumberFormatException notInt) {
            return null;
        }
    }
}
