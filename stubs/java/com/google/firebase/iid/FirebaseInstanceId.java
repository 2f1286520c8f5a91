/*
 * Plain stand-in for com.google.firebase.iid.FirebaseInstanceId of firebase-iid 20.1.5, with the
 * members the app's code calls (getInstance, getId). It takes the library's place on the class path
 * (stubs are compiled into the app's classes, which come first) because the real getId() registers
 * the installation with Google's servers. It gives one installation id for the life of the process,
 * made here, and needs no FirebaseApp.
 */
package com.google.firebase.iid;

import android.util.Base64;

import java.security.SecureRandom;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;
    private static String id;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getId() {
        synchronized (FirebaseInstanceId.class) {
            if (id == null) {
                byte[] bytes = new byte[16];
                new SecureRandom().nextBytes(bytes);
                id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            }
            return id;
        }
    }
}
