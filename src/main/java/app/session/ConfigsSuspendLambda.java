/*
 * One class carries twenty-two suspend bodies, picked by switchIndex and run against the object
 * held in this$0. A caller invokes it with a receiver and a continuation. invoke asks k for a
 * fresh copy bound to that continuation and runs the copy's invokeSuspend with Unit, so runs never
 * share an instance. Most bodies reach the target's owner and hand one of its event holders to
 * d_2.postEvent. Others return a value read from the owner, return the target itself, set an event
 * value, start a user check or write a log line. Each returns Unit unless it yields a value.
 */
package app.session;

import app.viewmodel.ConsumableValue;

import kotlin.Unit;

import androidx.datastore.preferences.protobuf.d_2;

import com.bumptech.glide.c_2;

import kotlin.coroutines.Continuation;

import coroutine.SuspendLambda;

import j2.v_2;

import java.util.List;

import kotlin.jvm.functions.Function2;

import app.user.UserChecker;

import kotlinx.coroutines.CoroutineScope;

import appbridge.CleanAppHandler;
import appbridge.VoiceInputSettingsHandler;
import appbridge.IgnoreBatteryOptimizationsHandler;
import appbridge.StartApnActivityHandler;
import appbridge.StartNetworkActivityHandler;
import appbridge.StartRadioInfoActivityHandler;
import appbridge.StartWebViewActivityHandler;

import configbridge.CdnCountHandler;
import configbridge.ExecuteDialogConfigHandler;
import configbridge.PasswordHandler;
import configbridge.UsernameHandler;
import configbridge.UuidHandler;

import mainbridge.AirplaneActivateHandler;
import mainbridge.AirplaneDeactivateHandler;
import mainbridge.VpnStartHandler;
import mainbridge.VpnStopHandler;
import mainbridge.ShowLoggerDialogHandler;
import mainbridge.ShowMenuDialogHandler;
import mainbridge.StartAppUpdateHandler;
import mainbridge.CheckUserHandler;

public final class ConfigsSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // selects which of the merged lambda bodies runs
    public final /* synthetic */ int switchIndex;
    /**
     * Each handler target exposes the owner whose events or values the bodies use. Index 0 holds a
     * SessionConfigs and the default holds an s2.n_2.
     */
    public final /* synthetic */ Object this$0;

    /**
     * switchIndex must match the type of target as k and invokeSuspend cast it. An index above 20
     * falls to the default branch.
     */
    public ConfigsSuspendLambda(Object target, Continuation continuation, int switchIndex) {
        // The 2 is the arity: invoke takes the receiver and the continuation.
        super(2, continuation);
        this.switchIndex = switchIndex;
        this.this$0 = target;
    }

    /**
     * The receiver is only cast, never used, because k ignores its second argument. A receiver of
     * the wrong type throws ClassCastException before any body runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object continuation) {
        // switchIndex is fixed at construction, so every call on one instance takes the same
        // branch.
        switch (this.switchIndex) {
            // Index 0 expects a SessionConfigs receiver, and indexes 1 to 20 expect a
            // CoroutineScope.
            case 0:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (SessionConfigs) receiver)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
            // The default branch expects an o2.c_2 receiver.
            default:
                return ((ConfigsSuspendLambda) k((Continuation) continuation, (o2.c_2) receiver)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Builds a new instance with the same target and index, bound to the given continuation, and
     * ignores obj. The cast on this$0 makes a mismatch between target and index fail here, before
     * invokeSuspend runs.
     */
    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        switch (this.switchIndex) {
            case 0:
                // Case 0 keeps a SessionConfigs target, and cases 1 to 20 each pair one handler
                // type with its own index.
                return new ConfigsSuspendLambda((SessionConfigs) this.this$0, continuation, 0);
            case 1:
                return new ConfigsSuspendLambda((CleanAppHandler) this.this$0, continuation, 1);
            case 2:
                return new ConfigsSuspendLambda((VoiceInputSettingsHandler) this.this$0, continuation, 2);
            case 3:
                return new ConfigsSuspendLambda((IgnoreBatteryOptimizationsHandler) this.this$0, continuation, 3);
            case 4:
                return new ConfigsSuspendLambda((StartApnActivityHandler) this.this$0, continuation, 4);
            case 5:
                return new ConfigsSuspendLambda((StartNetworkActivityHandler) this.this$0, continuation, 5);
            case 6:
                return new ConfigsSuspendLambda((StartRadioInfoActivityHandler) this.this$0, continuation, 6);
            case 7:
                return new ConfigsSuspendLambda((StartWebViewActivityHandler) this.this$0, continuation, 7);
            case 8:
                return new ConfigsSuspendLambda((CdnCountHandler) this.this$0, continuation, 8);
            case 9:
                return new ConfigsSuspendLambda((ExecuteDialogConfigHandler) this.this$0, continuation, 9);
            case 10:
                return new ConfigsSuspendLambda((PasswordHandler) this.this$0, continuation, 10);
            case 11:
                return new ConfigsSuspendLambda((UsernameHandler) this.this$0, continuation, 11);
            case 12:
                return new ConfigsSuspendLambda((UuidHandler) this.this$0, continuation, 12);
            case 13:
                return new ConfigsSuspendLambda((AirplaneActivateHandler) this.this$0, continuation, 13);
            case 14:
                return new ConfigsSuspendLambda((AirplaneDeactivateHandler) this.this$0, continuation, 14);
            case 15:
                return new ConfigsSuspendLambda((VpnStartHandler) this.this$0, continuation, 15);
            case 16:
                return new ConfigsSuspendLambda((VpnStopHandler) this.this$0, continuation, 16);
            case 17:
                return new ConfigsSuspendLambda((ShowLoggerDialogHandler) this.this$0, continuation, 17);
            case 18:
                return new ConfigsSuspendLambda((ShowMenuDialogHandler) this.this$0, continuation, 18);
            case 19:
                return new ConfigsSuspendLambda((StartAppUpdateHandler) this.this$0, continuation, 19);
            case 20:
                return new ConfigsSuspendLambda((CheckUserHandler) this.this$0, continuation, 20);
            // Any index above 20 is copied as 21. For example, an instance built with 30 yields a
            // copy with 21, which still lands in the default branches.
            default:
                return new ConfigsSuspendLambda((s2.n_2) this.this$0, continuation, 21);
        }
    }

    /**
     * Every branch first passes result to c_2.q and then acts. No branch passes this continuation
     * onward, so each body completes within this one call and returns its value directly.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        Object target = this.this$0;
        switch (this.switchIndex) {
            // The result is the SessionConfigs given at construction, not the receiver passed to
            // invoke.
            case 0:
                c_2.q(result);
                return (SessionConfigs) target;
            // Cases 1 to 7, 9 and 15 to 19 share one shape: take the handler's owner, pass null
            // and one of its event holders to d_2.postEvent, and return Unit.
            case 1:
                c_2.q(result);
                d_2.postEvent(null, ((CleanAppHandler) target).owner.cleanAppEvent);
                return unit;
            case 2:
                c_2.q(result);
                d_2.postEvent(null, ((VoiceInputSettingsHandler) target).owner.voiceInputSettingsEvent);
                return unit;
            case 3:
                c_2.q(result);
                d_2.postEvent(null, ((IgnoreBatteryOptimizationsHandler) target).owner.ignoreBatteryOptimizationsEvent);
                return unit;
            case 4:
                c_2.q(result);
                d_2.postEvent(null, ((StartApnActivityHandler) target).owner.startApnActivityEvent);
                return unit;
            case 5:
                c_2.q(result);
                d_2.postEvent(null, ((StartNetworkActivityHandler) target).owner.startNetworkActivityEvent);
                return unit;
            case 6:
                c_2.q(result);
                d_2.postEvent(null, ((StartRadioInfoActivityHandler) target).owner.startRadioInfoActivityEvent);
                return unit;
            case 7:
                c_2.q(result);
                d_2.postEvent(null, ((StartWebViewActivityHandler) target).owner.startWebViewActivityEvent);
                return unit;
            // Returns the number of entries in the owner's cdnLiveData list, boxed as Integer.
            case 8:
                c_2.q(result);
                List list = (List) ((CdnCountHandler) target).owner.cdnLiveData.getValue();
                // A null list gives -1, distinct from the 0 of an empty list. For example, 3
                // entries yield 3, and no value yet yields -1.
                return new Integer(list != null ? list.size() : -1);
            case 9:
                c_2.q(result);
                d_2.postEvent(null, ((ExecuteDialogConfigHandler) target).owner.executeDialogConfigEvent);
                return unit;
            // Cases 10 to 12 return the current value of the owner's password, username or uuid
            // holder, with no check on it.
            case 10:
                c_2.q(result);
                return ((PasswordHandler) target).owner.password.getValue();
            case 11:
                c_2.q(result);
                return ((UsernameHandler) target).owner.username.getValue();
            case 12:
                c_2.q(result);
                return ((UuidHandler) target).owner.uuid.getValue();
            // Unlike the posting cases, this sets a ConsumableValue wrapping TRUE directly on the
            // owner's airplaneActivateEvent.
            case 13:
                c_2.q(result);
                ((AirplaneActivateHandler) target).owner.airplaneActivateEvent.setValue(new ConsumableValue(Boolean.TRUE));
                return unit;
            // Calls the owner's deactivateAirplane instead of posting an event.
            case 14:
                c_2.q(result);
                ((AirplaneDeactivateHandler) target).owner.deactivateAirplane();
                return unit;
            case 15:
                c_2.q(result);
                d_2.postEvent(null, ((VpnStartHandler) target).owner.vpnStartEvent);
                return unit;
            case 16:
                c_2.q(result);
                d_2.postEvent(null, ((VpnStopHandler) target).owner.vpnStopEvent);
                return unit;
            case 17:
                c_2.q(result);
                d_2.postEvent(null, ((ShowLoggerDialogHandler) target).owner.showLoggerDialogEvent);
                return unit;
            case 18:
                c_2.q(result);
                d_2.postEvent(null, ((ShowMenuDialogHandler) target).owner.showMenuDialogEvent);
                return unit;
            case 19:
                c_2.q(result);
                d_2.postEvent(null, ((StartAppUpdateHandler) target).owner.startAppUpdateEvent);
                return unit;
            // Starts a user check for the owner's application, with false as the second argument.
            case 20:
                c_2.q(result);
                Object instance = UserChecker.INSTANCE;
                UserChecker.startCheck(((CheckUserHandler) target).owner.getApplication(), false);
                return unit;
            // Default body: builds a message from the target's string form and passes it, with
            // v2.f.a, to v_2.e().a.
            default:
                c_2.q(result);
                v_2.e().a(v2.f.a, "Constraints changed for " + ((s2.n_2) target));
                return unit;
        }
    }
}
