/*
 * Voice interaction service that, while it exists, listens through a MultiReceiver for the
 * app-local DT_ACTION_SERVICE broadcast and keeps a public flag recording that the system has
 * reported it ready.
 */
package com.common.service;

import app.viewmodel.MultiReceiver;

import android.content.IntentFilter;
import android.service.voice.VoiceInteractionService;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.c_2;

public final class DtInteractionService extends VoiceInteractionService {
    public boolean ready;
    public final MultiReceiver receiver = new MultiReceiver(1, this);

    @Override
    public final void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter("DT_ACTION_SERVICE");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, this.receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws if the receiver is not registered, so any failure is
            // handed to c_2.d instead of escaping onDestroy.
            unregisterReceiver(this.receiver);
        } catch (Throwable th) {
            c_2.d(th);
        }
    }

    @Override
    public final void onReady() {
        super.onReady();
        // The flag stays false until the system calls onReady, and nothing shown here sets it
        // back.
        this.ready = true;
    }
}
