package androidx.lifecycle;

import app.startup.StartupManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The app's coroutine (filed under this package by the shrinker) that hands a new FCM token to
 * StartupManager.syncToken, launched on the manager's scope by DtFirebaseMessagingService.d.
 */
public final class TokenSyncLambda extends coroutine.SuspendLambda implements Function2<Object, Object, Object> {

    public final StartupManager startupManager;
    public final String token;
    public final int kind;

    public TokenSyncLambda(StartupManager startupManager, String token, Continuation completion, int kind) {
        super(2, completion);
        this.startupManager = startupManager;
        this.token = token;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each run gets its own copy carrying the same manager, token and kind, so one instance
        // can be launched again.
        return new TokenSyncLambda(this.startupManager, this.token, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds the copy for this run and runs its body at once with a Unit result.
        return ((TokenSyncLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Calls syncToken directly with no suspension point, so the coroutine finishes in a single
        // step.
        this.startupManager.syncToken(this.token);
        return Unit.INSTANCE;
    }
}
