// Stand-in for com.google.firebase.messaging.FirebaseMessaging: the device's token, kept in the messaging preferences.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import app.core.AppInstance;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseMessaging {
    static final String PREFERENCES = "com.google.firebase.messaging";
    static final String KEY_TOKEN = "token";

    private static FirebaseMessaging instance;

    /** The FirebaseApp (shrunk name a_3). */
    public final AppInstance a_3;

    /** FirebaseMessaging.AutoInit: the stored auto-init choice. */
    public final app.di.AutoInitState autoInit = new app.di.AutoInitState(this);

    private FirebaseMessaging(AppInstance app) {
        this.a_3 = app;
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(AppInstance.getInstance());
        }
        return instance;
    }

    /** The stored token; without a backend one is made on this device the first time. */
    public Task<String> getToken() {
        return Tasks.forResult(token());
    }

    /** startSyncIfNecessary(): makes sure a token exists. */
    public void i() {
        token();
    }

    synchronized String token() {
        SharedPreferences prefs = preferences();
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }

    /** A token delivered to the service replaces the stored one. */
    synchronized void setToken(String token) {
        preferences().edit().putString(KEY_TOKEN, token).apply();
    }

    private SharedPreferences preferences() {
        a_3.ensureActive();
        return a_3.context.getSharedPreferences(PREFERENCES, 0);
    }
}
