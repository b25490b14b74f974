/*
 * Drives a Quick Settings tile that starts or stops the connection service. While the tile is
 * listening, it receives the app-local DT_ACTION_ACTIVITY broadcast and registers itself as a
 * client by sending MSG_REGISTER_CLIENT. applyState repaints the tile's label, subtitle, icon and
 * state. A tap reads the tile's current state: inactive starts the service through
 * ServiceLauncher, and active stops it. The active profile and the localized subtitle texts come
 * from lazy values built in the constructor.
 */
package com.quatanix.framework.service;

import app.config.ToastHelper;

import app.viewmodel.MultiReceiver;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import ab.LazyValue;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.c_2;
import com.google.protobuf.c2_2;
import com.v2master.pro.R;

import app.nativebridge.ConfigRepository;

import labels.LabelProvider;

import launcher.ServiceLauncher;

import messages.ServiceMessage;

import model.ActiveProfile;
import model.Localizer;

import pb.Intrinsics;

import startup.LazyFactory;

public final class QSTileService extends TileService {
    public MultiReceiver activityReceiver;
    /**
     * Only "CONNECTED" and "CONNECTING" change the subtitle in applyState. Any other value,
     * including this initial one, shows the disconnected text.
     */
    public String connectionState = "DISCONNECTED";
    public final Object profileLazy;
    public final Object configLazy;
    public final LazyValue labelProvider;

    public QSTileService() {
        // Both lazies use SYNCHRONIZED mode through c2_2.l. profileLazy resolves to the
        // ConfigRepository that applyState reads.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.profileLazy = c2_2.l(lazyMode, new LazyFactory(this, 0));
        this.configLazy = c2_2.l(lazyMode, new LazyFactory(this, 1));
        LabelProvider provider = new LabelProvider(14, this);
        labelProvider = new LazyValue(provider);
    }

    // Tile.STATE_INACTIVE shows the tile as inactive, Tile.STATE_ACTIVE as active
    public final void applyState(int state) {
        String label = this.getString(R.string.app_name);
        // Only STATE_INACTIVE gets the off icon; any other value but STATE_ACTIVE leaves the icon null.
        Icon icon = state == Tile.STATE_INACTIVE ? Icon.createWithResource(this.getApplicationContext(), R.drawable.ic_qs_tile_off) : null;
        if (state == Tile.STATE_ACTIVE) {
            // Example: with an active profile titled "BR 1" the label becomes "BR 1" and the on
            // icon is used. With no active profile, the label stays the app name.
            ActiveProfile profile = ((ConfigRepository) ((Lazy) this.profileLazy).getValue()).getActiveProfile();
            if (profile != null) {
                label = profile.title;
            } else {
                label = this.getString(R.string.app_name);
            }
            icon = Icon.createWithResource(this.getApplicationContext(), R.drawable.ic_qs_tile_on);
        }
        // getQsTile is fetched again before every step, and each result is null-checked because
        // the tile can be null here.
        Tile tile = this.getQsTile();
        if (tile != null) {
            tile.setLabel(label);
        }
        // Subtitles apply from API 29 (Q) up. Older versions get only the label, icon and state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tile = this.getQsTile();
            LazyValue lazy = this.labelProvider;
            // Each lookup passes a key and a Portuguese text to the Localizer, and the
            // disconnected text is computed first as the default.
            CharSequence base = ((Localizer) lazy.getValue()).text("LBL_STATE_DISCONNECTED", "DESCONECTADO").toCharSequence();
            if (Intrinsics.areEqual(this.connectionState, "CONNECTED")) {
                base = ((Localizer) lazy.getValue()).text("LBL_VPN_ESTABLISHED", "VPN ESTABELECIDA").toCharSequence();
            } else if (Intrinsics.areEqual(this.connectionState, "CONNECTING")) {
                base = ((Localizer) lazy.getValue()).text("LBL_STATE_CONNECTING", "CONECTANDO...").toCharSequence();
            }
            if (tile != null) {
                tile.setSubtitle(base);
            }
        }
        tile = this.getQsTile();
        if (tile != null) {
            tile.setIcon(icon);
        }
        tile = this.getQsTile();
        if (tile != null) {
            tile.setState(state);
        }
        tile = this.getQsTile();
        if (tile != null) {
            tile.updateTile();
        }
    }

    @Override
    public final void onClick() {
        super.onClick();
        try {
            Tile tile = this.getQsTile();
            Integer state;
            if (tile != null) {
                state = tile.getState();
            } else {
                state = null;
            }
            // A null tile, or any state other than INACTIVE or ACTIVE such as STATE_UNAVAILABLE,
            // does nothing.
            if (state != null && state.intValue() == Tile.STATE_INACTIVE) {
                Context applicationContext = this.getApplicationContext();
                ServiceLauncher.start(applicationContext);
                return;
            }
            if (state != null && state.intValue() == Tile.STATE_ACTIVE) {
                ServiceLauncher.stop(this.getApplicationContext());
            }
        } catch (Exception e) {
            String message = e.getMessage();
            // A start or stop failure is shown as a toast carrying the exception's message, or the
            // fixed text when the message is null.
            ToastHelper.show(this, message != null ? message : "failed to start service from quick settings");
        }
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        // The tile is painted as inactive first, and nothing here reads the real connection state
        // before that repaint.
        applyState(Tile.STATE_INACTIVE);
        try {
            // A new receiver is created each time listening starts, and onStopListening
            // unregisters it and drops the reference.
            this.activityReceiver = new MultiReceiver(5, this, false);
            IntentFilter filter = new IntentFilter("DT_ACTION_ACTIVITY");
            ContextCompat.registerReceiver(this, this.activityReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Throwable th) {
            // A registration failure goes to c_2.d and does not prevent the client registration
            // below.
            c_2.d(th);
        }
        ServiceMessage serviceMessage = ServiceMessage.MSG_REGISTER_CLIENT;
        Context applicationContext = this.getApplicationContext();
        serviceMessage.send(applicationContext);
    }

    @Override
    public final void onStopListening() {
        super.onStopListening();
        MultiReceiver multiReceiver = this.activityReceiver;
        if (multiReceiver != null) {
            try {
                this.unregisterReceiver(multiReceiver);
            } catch (Throwable th) {
                c_2.d(th);
            }
            // Clearing the field makes any later stop call skip unregistering.
            this.activityReceiver = null;
        }
    }
}
