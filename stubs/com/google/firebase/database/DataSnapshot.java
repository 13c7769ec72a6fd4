// Stand-in for the Firebase Realtime Database's DataSnapshot: the value at one place in the
// in-memory tree of FirebaseDatabase, as it was when the listener was called.
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String name) {
        return new DataSnapshot(value instanceof Map ? ((Map<?, ?>) value).get(name) : null);
    }

    public Object getValue() {
        return value;
    }
}
