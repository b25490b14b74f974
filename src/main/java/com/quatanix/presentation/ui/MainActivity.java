package com.quatanix.presentation.ui;

import app.viewmodel.AppConfigViewModel;
import app.viewmodel.CategoryViewModel;
import app.viewmodel.ConsumableValue;
import app.viewmodel.MainViewModel;
import app.viewmodel.TextViewModel;

import ab.LockMode;

import android.os.Bundle;

import com.google.protobuf.c2_2;

import e.ActivityResultLauncher;

import e1.ResultContract;

import h.BaseActivity;

import java.util.Timer;

import app.binding.MainContentBinding;
import app.binding.WebViewBinding;

import protect0.Protect;
import protect0.hidden.Hidden0;

import app.ui.callbacks.ConnectivityReceiver;
import app.ui.callbacks.MainCallback;
import app.ui.callbacks.ServiceProvider;

/**
 * Main screen; its lifecycle and event handlers are native methods bound when the class is loaded.
 */
public final class MainActivity extends BaseActivity {
    public static final int NO_FLAGS;

    public final Object firstLazy;
    public final Object secondLazy;
    public final Object thirdLazy;
    public final Object fourthLazy;
    public final Object fifthLazy;
    public final Object sixthLazy;
    public final Object seventhLazy;

    public MainContentBinding navigator;

    public WebViewBinding settingsStore;

    public Timer refreshTimer;

    public final ActivityResultLauncher vpnPermissionLauncher;
    public final ActivityResultLauncher notificationPermissionLauncher;

    public final ConnectivityReceiver backCallback;

    public final ConnectivityReceiver stateCallback;

    static {
        // Native bindings must be registered in the static initializer, before any native method
        // of this class can be called.
        NO_FLAGS = 0;
        // The native method bodies of this class are bound here
        Protect.registerNativesForClass(9, MainActivity.class);
        Hidden0.special_clinit_9_160(MainActivity.class);
    }

    /**
     * All seven dependencies are lazy and synchronized, so building the activity resolves none of
     * them.
     */
    public MainActivity() {
        LockMode lockMode = LockMode.SYNCHRONIZED;
        this.firstLazy = c2_2.l(lockMode, new ServiceProvider(this, 2));
        this.secondLazy = c2_2.l(lockMode, new ServiceProvider(this, 3));
        this.thirdLazy = c2_2.l(lockMode, new ServiceProvider(this, 4));
        this.fourthLazy = c2_2.l(lockMode, new ServiceProvider(this, 5));
        this.fifthLazy = c2_2.l(lockMode, new ServiceProvider(this, 6));
        this.sixthLazy = c2_2.l(lockMode, new ServiceProvider(this, 0));
        this.seventhLazy = c2_2.l(lockMode, new ServiceProvider(this, 1));

        ResultContract contract = new ResultContract(3);
        MainCallback vpnCallback = new MainCallback(this, 0);
        // Launchers have to be registered during construction, before the activity is started, and
        // each needs its own request key taken from the shared counter.
        this.vpnPermissionLauncher = this.activityResultRegistry.register("activity_rq#" + this.nextRequestCode.getAndIncrement(), this, contract, vpnCallback);

        ResultContract notifContract = new ResultContract(2);
        MainCallback notifCallback = new MainCallback(this, 1);
        this.notificationPermissionLauncher = this.activityResultRegistry.register("activity_rq#" + this.nextRequestCode.getAndIncrement(), this, notifContract, notifCallback);

        // Index 0 and index 1 select different behaviour in the same callback class.
        this.backCallback = new ConnectivityReceiver(this, 0);

        this.stateCallback = new ConnectivityReceiver(this, 1);
    }

    private final native boolean checkFlagState();
    public static native void t(MainActivity activity, ConsumableValue event);
    public final native void A(ConsumableValue event);
    public final native void B(ConsumableValue event);

    @Override
    public final native void onBackPressed();

    @Override
    public final native void onCreate(Bundle bundle);

    @Override
    public final native void onDestroy();

    @Override
    public final native void onPause();

    @Override
    public final native void onResume();

    public final native AppConfigViewModel u();
    public final native TextViewModel v();
    public final native CategoryViewModel w();
    public final native MainViewModel x();
    public final native void y(Bundle bundle);
    public final native void z(ConsumableValue event);
}
