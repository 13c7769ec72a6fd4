// Stand-in for the Firebase Realtime Database (its Android SDK and its server), which can't be had
// here: one in-memory tree of values in this process, with no network, persistence or rules.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** A String, a number or a Map of children; replaced, never changed in place. */
    private Object root;
    final Map<ValueEventListener, Runnable> watchers = new LinkedHashMap<>();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    Object valueAt(List<String> path) {
        Object node = root;
        for (String name : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(name) : null;
        }
        return node;
    }

    void set(List<String> path, Object value) {
        root = with(root, path, 0, value);
        // Watchers run inside setValue here; the Firebase SDK raises value events asynchronously.
        for (Runnable watcher : new ArrayList<>(watchers.values())) {
            watcher.run();
        }
    }

    /** A copy of node with value at path and new maps along it; an empty map is no node. */
    @SuppressWarnings("unchecked")
    private static Object with(Object node, List<String> path, int depth, Object value) {
        if (depth == path.size()) {
            return value;
        }
        Map<String, Object> children = new HashMap<>();
        if (node instanceof Map) {
            children.putAll((Map<String, Object>) node);
        }
        Object child = with(children.remove(path.get(depth)), path, depth + 1, value);
        if (child != null) {
            children.put(path.get(depth), child);
        }
        return children.isEmpty() ? null : children;
    }
}
