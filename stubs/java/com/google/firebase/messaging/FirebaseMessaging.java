// Stands in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging, not served by any registry
// here). There is no Firebase project to register with, so it issues the installation's registration token itself:
// made once and kept in the app's shared preferences, as Firebase keeps it, so that the installation keeps its token
// from one start to the next.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        // The app's context, which Firebase takes from its init provider when the process starts
        SharedPreferences store = ActivityThread.currentApplication()
                .getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        String token = store.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            store.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }
}
