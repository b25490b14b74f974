package com.quatanix;

import android.app.Application;
import android.content.Context;

import app.alnolix.CharSequenceTransform;

import com.google.android.gms.internal.measurement.AppUser;
import com.tencent.mmkv.MMKV;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Scanner;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.dsl.ModuleDSLKt;

/**
 * The app's start: MMKV, the user id and Koin with the app's modules.
 */
public final class DtApplication extends Application {
    public static final int status;

    static {
        status = 0;
    }

    private final void initialize() {
        MMKV.initialize(this);
        // The user id ships as the asset user_id.txt (the APK entry CharSequenceTransform op 8
        // looks for); it stays unset when the build carries none.
        try (InputStream in = getAssets().open("user_id.txt")) {
            AppUser.id = new Scanner(in, "UTF-8").useDelimiter("\\A").next().trim();
        } catch (FileNotFoundException e) {
            // None shipped: what needs the user id waits for it or retries.
        } catch (IOException | java.util.NoSuchElementException e) {
            e.printStackTrace();
        }
        // CharSequenceTransform ops 2-6 declare the app's Koin modules: services and channel, app
        // config, categories/configs/CDN, texts, logger and the main and account view models.
        KoinApplication koin = KoinApplication.init();
        KoinExtKt.androidContext(koin, this);
        koin.modules(Arrays.asList(ModuleDSLKt.module(false, new CharSequenceTransform(2)),
                ModuleDSLKt.module(false, new CharSequenceTransform(3)),
                ModuleDSLKt.module(false, new CharSequenceTransform(4)),
                ModuleDSLKt.module(false, new CharSequenceTransform(5)),
                ModuleDSLKt.module(false, new CharSequenceTransform(6))));
        GlobalContext.startKoin(koin);
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        initialize();
    }
}
