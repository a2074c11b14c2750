/*
 * Stand-in for the Firebase Realtime Database client, which the registry does not serve: a small
 * working local database, kept in memory for the default FirebaseApp. It holds a tree of values,
 * makes push() keys that are unique and sort in creation order, stores what setValue is given and
 * tells each value listener on the main thread, with the current data, once when it is added and
 * again after every change at, above or below its node until it is removed (a single-value listener
 * only once). Only the members that the app calls.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static FirebaseApp instanceApp;
    private static FirebaseDatabase instance;
    /** Push key characters in ascending order, so keys compare as the numbers they encode. */
    private static final String KEY_CHARS =
            "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private final Map<String, Object> root = new TreeMap<>();
    private final List<Object[]> listeners = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private long lastPushTime;
    private long pushSequence;

    /** One database for each start of the default app. */
    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instanceApp != app) {
            instanceApp = app;
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** Time in milliseconds, then a count within that millisecond. */
    synchronized String nextPushKey() {
        long now = Math.max(System.currentTimeMillis(), lastPushTime);
        pushSequence = now == lastPushTime ? pushSequence + 1 : 0;
        lastPushTime = now;
        return encode(now, 8) + encode(pushSequence, 4);
    }

    private static String encode(long value, int length) {
        char[] chars = new char[length];
        for (int i = length - 1; i >= 0; i--) {
            chars[i] = KEY_CHARS.charAt((int) (value % 64));
            value /= 64;
        }
        return new String(chars);
    }

    /** Stores a copy of the value; null or an empty map removes the node. */
    synchronized void write(List<String> path, Object value) {
        Object stored = copy(value);
        if (path.isEmpty()) {
            root.clear();
            if (stored instanceof Map) root.putAll((Map<String, Object>) stored);
        } else {
            List<Map<String, Object>> parents = new ArrayList<>();
            Map<String, Object> node = root;
            for (String key : path.subList(0, path.size() - 1)) {
                parents.add(node);
                Object next = node.get(key);
                if (!(next instanceof Map)) {
                    next = new TreeMap<String, Object>();
                    node.put(key, next);
                }
                node = (Map<String, Object>) next;
            }
            String last = path.get(path.size() - 1);
            if (stored == null) {
                node.remove(last);
                for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
                    parents.get(i).remove(path.get(i));
                    node = parents.get(i);
                }
            } else {
                node.put(last, stored);
            }
        }
        for (Object[] listener : listeners) {
            List<String> at = (List<String>) listener[0];
            int shared = Math.min(at.size(), path.size());
            if (at.subList(0, shared).equals(path.subList(0, shared))) {
                deliver(at, (ValueEventListener) listener[1]);
            }
        }
    }

    synchronized void listen(List<String> path, ValueEventListener listener) {
        listeners.add(new Object[]{path, listener});
        deliver(path, listener);
    }

    synchronized void unlisten(ValueEventListener listener) {
        listeners.removeIf(entry -> entry[1] == listener);
    }

    void deliver(List<String> path, ValueEventListener listener) {
        mainThread.post(() -> listener.onDataChange(snapshot(path)));
    }

    synchronized DataSnapshot snapshot(List<String> path) {
        Object node = root.isEmpty() ? null : root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
        }
        return new DataSnapshot(copy(node));
    }

    /** Deep copy with maps in key order, whole numbers as Long and other numbers as Double. */
    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = copy(entry.getValue());
                if (child != null) map.put(String.valueOf(entry.getKey()), child);
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }

    static List<String> split(String path) {
        List<String> keys = new ArrayList<>(Arrays.asList(path.split("/")));
        keys.removeIf(String::isEmpty);
        return keys;
    }
}
