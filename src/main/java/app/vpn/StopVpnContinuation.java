/*
 * Coroutine body whose variant decides the work: variant 0 stops the V2Ray core loop, and any
 * other variant completes at once. invoke builds a fresh instance for every call through create
 * and runs its body with Unit, so no state carries over between calls.
 */
package app.vpn;

import com.bumptech.glide.ResultHelpers;

import com.belvetec.ang.service.V2RayServiceManager;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import coroutine.SuspendLambda;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StopVpnContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 stops the V2Ray loop, any other value only completes.
    public final int variant;

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (variant) {
            case 0:
                return new StopVpnContinuation(2, continuation, 0);
            default:
                return new StopVpnContinuation(2, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                // The resumed result is checked first, so a failure passed in is rethrown before
                // stopLoop runs.
                ResultHelpers.throwOnFailure(obj);
                try {
                    V2RayServiceManager.v2rayPoint.stopLoop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                ResultHelpers.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        switch (variant) {
            case 0:
                // The receiver is cast to CoroutineScope for variant 0 and to FlowCollector
                // otherwise. A receiver of the wrong type throws ClassCastException before any
                // work is done.
                return ((StopVpnContinuation) create((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StopVpnContinuation) create((Continuation) continuation, (FlowCollector) receiver)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public StopVpnContinuation(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }
}
