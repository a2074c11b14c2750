/*
 * Stand-in for the Firebase Realtime Database client, which the registry does not serve: the
 * callback that FirebaseDatabase calls with a node's data.
 */
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
