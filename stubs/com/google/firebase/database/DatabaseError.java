/*
 * Stand-in for the Firebase Realtime Database client, which the registry does not serve: the error
 * type of ValueEventListener.onCancelled. The local database has no access rules, so it never
 * cancels a read.
 */
package com.google.firebase.database;

public class DatabaseError {
}
