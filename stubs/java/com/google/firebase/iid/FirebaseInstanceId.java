/*
 * A plain stand-in for firebase-iid's FirebaseInstanceId in this app, written from its callers:
 * the real service fetches its push token from Google's servers, which this app is not to contact.
 * getToken() gives a random token made once per process.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }
}
