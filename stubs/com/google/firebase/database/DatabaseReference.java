// Stand-in for the Firebase Realtime Database's DatabaseReference: a place in the in-memory tree
// of FirebaseDatabase.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String name) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(name);
        return new DatabaseReference(database, childPath);
    }

    /** Stores a String, a number or a Map of children here; null removes what is here. */
    public void setValue(Object value) {
        database.set(path, value);
    }

    /** Calls the listener at once with the value here, then after each change of it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Object[] last = {database.valueAt(path)};
        database.watchers.put(listener, () -> {
            Object now = database.valueAt(path);
            if (!Objects.equals(now, last[0])) {
                last[0] = now;
                listener.onDataChange(new DataSnapshot(now));
            }
        });
        // This stub calls the listener synchronously, unlike Firebase, which raises events later.
        listener.onDataChange(new DataSnapshot(last[0]));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.watchers.remove(listener);
    }
}
