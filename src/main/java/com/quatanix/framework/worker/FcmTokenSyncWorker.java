/*
 * Sends a token, passed in as the "token" input entry, to a DeviceGrpcClient through syncFcmToken.
 * The token goes along with the value g5_2.i gives for the app context and the current user id.
 * Missing input ends the work as failed, while errors during the call ask WorkManager for a retry.
 */
package com.quatanix.framework.worker;

import app.database.LazyFactory;

import ab.LazyValue;
import kotlin.LazyThreadSafetyMode;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.AppUser;
import com.google.protobuf.c2_2;

import kotlin.coroutines.Continuation;

import g5.DeviceGrpcClient;

import androidx.work.ListenableWorker;

import org.koin.core.Koin;

import pb.Intrinsics;

import org.koin.core.component.KoinComponent;

import app.binding.TextBindings;

public final class FcmTokenSyncWorker extends CoroutineWorker implements KoinComponent {
    /**
     * Read in doWork as a LazyValue whose value is the DeviceGrpcClient.
     */
    public final Object syncService;

    public FcmTokenSyncWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.syncService = c2_2.l(LazyThreadSafetyMode.SYNCHRONIZED, new LazyFactory(18, this));
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("workerParams", workerParameters);
    }

    @Override // ud.ScopedComponent
    public final Koin getKoin() {
        return TextBindings.foreground(this);
    }

    @Override
    public final Object doWork(Continuation continuation) {
        Object input = getInputData().getKeyValueMap().get("token");
        // An absent key or a non-String value both become null here.
        String token = input instanceof String ? (String) input : null;
        if (token == null) {
            // Failure, not retry: rerunning with the same input data would find no token again.
            return ListenableWorker.Result.failure();
        }
        try {
            Context context = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", context);
            String deviceSerial = g5_2.i(context);
            String userId = AppUser.id;
            // A null user id stops the work before the token is sent.
            if (userId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userId");
                throw null;
            }
            ((DeviceGrpcClient) ((LazyValue) this.syncService).getValue()).syncFcmToken(deviceSerial, userId, token);
            return ListenableWorker.Result.success();
        } catch (Exception e) {
            e.printStackTrace();
            // The stack trace goes to standard error, and WorkManager then reruns the job later
            // under its backoff policy.
            return ListenableWorker.Result.retry();
        }
    }
}
