/*
 * Registers this device with a DeviceGrpcClient from a WorkManager job. doWork collects the value
 * g5_2.i gives for the app context, the current user id and a readable device name. It sends them
 * through register, then sets HAS_SAVED_DEVICE in MMKV. Both collaborators sit in lazy fields made
 * in the constructor and are first read in doWork.
 */
package com.quatanix.framework.worker;

import ab.LazyValue;
import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.os.Build;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.AppUser;
import com.google.protobuf.c2_2;
import com.tencent.mmkv.MMKV;

import kotlin.coroutines.Continuation;

import g5.DeviceGrpcClient;
import g5.DeviceInfo;

import androidx.work.ListenableWorker;

import org.koin.core.Koin;

import pb.Intrinsics;

import org.koin.core.component.KoinComponent;

import v4.Initializer;

import app.binding.TextBindings;

public final class DeviceRegistrationWorker extends CoroutineWorker implements KoinComponent {
    public final Object deviceRepository;
    public final Object mmkvStore;

    public DeviceRegistrationWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("workerParams", workerParameters);
        LazyThreadSafetyMode lockMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.deviceRepository = c2_2.l(lockMode, new Initializer(this, 0));
        this.mmkvStore = c2_2.l(lockMode, new Initializer(this, 1));
    }

    @Override // ud.ScopedComponent
    public final Koin getKoin() {
        return TextBindings.foreground(this);
    }

    @Override
    public final Object doWork(Continuation continuation) {
        try {
            DeviceGrpcClient client = (DeviceGrpcClient) ((LazyValue) this.deviceRepository).getValue();
            Context context = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", context);
            String deviceSerial = g5_2.i(context);
            String userId = AppUser.id;
            // A null user id ends the attempt before register is called.
            if (userId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userId");
                throw null;
            }
            // Example: MANUFACTURER "Acme", MODEL "X1", RELEASE "13" and SDK_INT 33 give "Acme X1,
            // ANDROID 13 (API 33)".
            String deviceName = Build.MANUFACTURER + " " + Build.MODEL + ", ANDROID " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
            client.register(new DeviceInfo(deviceSerial, userId, deviceName));
            ((MMKV) ((LazyValue) this.mmkvStore).getValue()).putBoolean("HAS_SAVED_DEVICE", true);
            return ListenableWorker.Result.success();
        } catch (Exception unused) {
            return ListenableWorker.Result.retry();
        }
    }
}
