package app.sessions.background;

import android.util.Log;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import app.startup.StartupManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs the "action" of a push message on StartupManager's scope (DtFirebaseMessagingService.c).
 * The device's one backend action is its FCM token, so a push action makes it report the current
 * token again through StartupManager.syncToken.
 */
public final class SessionsSuspendLambda extends coroutine.SuspendLambda implements Function2<Object, Object, Object> {

    public final String action;
    public final StartupManager startupManager;
    /**
     * Copied into every new instance; this body does not branch on it.
     */
    public final int kind;

    public SessionsSuspendLambda(String action, StartupManager startupManager, Continuation completion, int kind) {
        super(2, completion);
        this.action = action;
        this.startupManager = startupManager;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each run gets a fresh copy, as coroutine lambdas require; only the completion differs.
        return new SessionsSuspendLambda(this.action, this.startupManager, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SessionsSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // The scope runs on the IO dispatcher, so waiting for the token task is allowed here.
            String token = Tasks.await(FirebaseMessaging.getInstance().getToken());
            // Reached only with a token from a successful task; a failure skips the sync.
            this.startupManager.syncToken(token);
        } catch (Exception e) {
            // The failure is logged and kept out of the scope's exception handling; nothing
            // retries it.
            Log.e("PUSH", "action " + this.action + " failed", e);
        }
        return Unit.INSTANCE;
    }
}
