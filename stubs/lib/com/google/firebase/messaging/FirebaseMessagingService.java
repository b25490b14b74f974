// Stand-in for com.google.firebase.messaging.FirebaseMessagingService: delivers MESSAGING_EVENT and NEW_TOKEN intents.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import push.PushMessage;

/**
 * A run or a test delivers a message by starting the service with ACTION_MESSAGING_EVENT and the
 * message's data as extras, and a new token with ACTION_NEW_TOKEN and the "token" extra. Each
 * intent is handled on the calling thread.
 */
public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    /** onMessageReceived. */
    public void c(PushMessage message) {
    }

    /** onNewToken. */
    public void d(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                c(new PushMessage(extras != null ? extras : new Bundle()));
            } else if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                String token = intent.getStringExtra(EXTRA_TOKEN);
                FirebaseMessaging.getInstance().setToken(token);
                d(token);
            }
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }
}
