/*
 * Packs many small callbacks into one Runnable class, so one object type can be posted to
 * handlers, executors or views. The constructor stores an int kind and a target, and run()
 * switches on kind, casts target to the type that branch expects, and does one short action on it.
 * Kinds 0 through 28 each have their own branch, and any other value falls to the default branch,
 * which treats target as a ServerImpl. A target of the wrong type fails with a ClassCastException
 * when run. Kind 19 posts the same instance again on each animation frame until the scroller
 * stops, and kinds 28 and default share the server's terminating flag.
 */
package app.ipc;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import views.SearchView;
import androidx.appcompat.widget.Toolbar;
import holder.LiveData;

import activity.FragmentHost;

import actionbar.PanelDelegate;

import api.ApiClient;

import autoscroll.AutoScroller;
import autoscroll.ScrollerState;

import common.ConnectionResult;

import connection.ServiceClient;
import connection.Session;

import app.core.Pool;

import fragment.DialogHolder;
import fragment.FragmentBase;
import fragment.Handle;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.Set;
import java.util.Vector;
import java.util.WeakHashMap;

import link.ErrorHandler;
import link.Listener;
import link.Transport;

import listview.ScrollableView;

import menus.MenuWrapper;

import rpc.ClassRegistry;
import io.grpc.ConnectivityState;
import io.grpc.Metadata;
import io.grpc.Status;

import io.grpc.Attributes;
import internal.ChannelImpl;
import internal.ChannelRef;
import internal.ChannelWriter;
import internal.DelegateHolder;
import internal.FrameBuffer;
import internal.LbHelper;
import internal.ListenerHub;
import internal.ManagedChannelHolder;
import internal.ResolveTask;
import internal.ServerImpl;
import internal.Subchannel;
import internal.SubchannelWrapper;
import internal.Timer;
import internal.Triple;
import internal.TransportHandle;
import internal.Worker;

import streams.ErrorSink;

import tasks.Coordinator;
import tasks.ResponseWaiter;
import tasks.Task;

import tracing.Trace;

import internal.SplitStage;

import views.ViewUtils;

import wakelock.WakeLockHolder;

/**
 * Runs one of several small tasks, selected by {@code kind}, on {@code target}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Picks the branch in run(); it is fixed at construction, so each instance always does the
     * same job.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on; its needed type depends on kind.
     */
    public final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The int argument is ignored; this always builds a kind 14 task over the registry.
     */
    public DispatchTask(ClassRegistry registry, int unused) {
        this.kind = 14;
        this.target = registry;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // fail returns true here only when the timeout actually failed the waiter, and
                // only then is the missing response logged.
                if (((ResponseWaiter) target).fail(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            }
            case 1: {
                WakeLockHolder holder = (WakeLockHolder) target;
                // The held-check, force release and re-acquire all run under holder.lock, so they
                // are atomic for other users of that lock. If the holder is still held after
                // forceRelease, it is set to state 1 and released again.
                synchronized (holder.lock) {
                    if (holder.isHeld()) {
                        Log.e("WakeLock", String.valueOf(holder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        holder.forceRelease();
                        if (holder.isHeld()) {
                            holder.state = 1;
                            holder.release();
                        }
                        return;
                    }
                    return;
                }
            }
            case 2: {
                Object pending;
                // The pending value is taken and reset to NOT_SET under mDataLock, and setValue
                // runs after the lock is released, so a new value posted meanwhile is kept for a
                // later run and not lost.
                synchronized (((LiveData) target).mDataLock) {
                    pending = ((LiveData) target).mPendingData;
                    ((LiveData) target).mPendingData = LiveData.NOT_SET;
                }
                ((LiveData) target).setValue(pending);
                return;
            }
            case 3:
                // The task runs while holding the coordinator's lock, so it cannot overlap other
                // code synchronized on that lock.
                synchronized (((Coordinator) target).lock) {
                    ((Task) ((Coordinator) target).task).execute();
                }
                return;
            case 4:
                try {
                    FragmentHost.runPending((FragmentHost) target);
                    return;
                } catch (IllegalStateException exception) {
                    String message = exception.getMessage();
                    // Only these two exact messages are swallowed; the same exception type with
                    // any other message is rethrown.
                    if (TextUtils.equals(message, "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw exception;
                } catch (NullPointerException exception) {
                    String message = exception.getMessage();
                    if (TextUtils.equals(message, "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw exception;
                }
            case 5: {
                glide.RequestManager request = (glide.RequestManager) target;
                com.bumptech.glide.manager.Lifecycle manager = request.lifecycle;
                // Registers the request manager as a listener of its own lifecycle.
                manager.addListener(request);
                return;
            }
            case 6:
                ((ServiceClient) target).connect();
                return;
            case 7: {
                ServiceClient client = ((ServiceClient) ((version.VersionStore) target).client);
                ApiClient listener = client.listener;
                // Only a tag naming the listener's class and the sign-out reason is set here; no
                // disconnect call is made in this branch.
                listener.setTag(listener.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 8: {
                Session s = (Session) target;
                ConnectionResult result = new ConnectionResult(4);
                // Queues a ConnectionResult built with code 4 on the session's queue for its
                // consumer.
                s.queue.enqueue(result);
                return;
            }
            case 9: {
                DialogHolder holder = (DialogHolder) target;
                holder.dismissListener.onDismiss(holder.dialog);
                return;
            }
            case 10: {
                FragmentBase base = (FragmentBase) target;
                if (base.view != null) {
                    base.getHost();
                }
                return;
            }
            case 11: {
                Handle handle = (Handle) target;
                handle.setActive(true);
                return;
            }
            case 12: {
                Pool pool = (Pool) target;
                // It blocks on the reference queue and hands each enqueued reference to
                // pool.release. On interrupt it sets the interrupt flag again and ends.
                while (true) {
                    try {
                        while (true) {
                            Object polled = ((ReferenceQueue) pool.references).remove();
                            pool.release((refs.PooledRef) polled);
                        }
                    } catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 13: {
                PanelDelegate panel = (PanelDelegate) target;
                Window.Callback callback = panel.callback;
                Menu menu = panel.getMenu();
                MenuWrapper wrapper = null;
                if (menu instanceof MenuWrapper) {
                    wrapper = (MenuWrapper) menu;
                }
                if (wrapper != null) {
                    wrapper.beginDispatch();
                }
                try {
                    menu.clear();
                    // onPreparePanel is called only if onCreatePanelMenu returned true; if either
                    // returns false the menu is cleared so no stale items remain.
                    boolean created = callback.onCreatePanelMenu(0, menu);
                    if (!created || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (wrapper != null) {
                        wrapper.endDispatch();
                    }
                }
            }
            case 14: {
                Object entries = ((ClassRegistry) target).entries;
                return;
            }
            case 15: {
                Transport transport = (Transport) target;
                try {
                    transport.open();
                    throw null;
                } catch (IOException ex) {
                    int retries = Transport.retryCount;
                    // The failure is reported in order: to the transport itself, then to its error
                    // handler if set, then to every listener.
                    transport.handleFailure(ex, false);
                    ErrorHandler handler = transport.errorHandler;
                    if (handler != null) {
                        try {
                            handler.onError(ex);
                        } catch (IOException ignored) {
                        }
                    }
                    Vector listeners = transport.listeners;
                    for (int i = 0; i < listeners.size(); i++) {
                        Listener listener = (Listener) listeners.elementAt(i);
                        try {
                            // Each listener's exception is caught on its own, so one failing
                            // listener does not stop the rest from being told.
                            listener.handler.onError(ex);
                        } catch (Exception ignored) {
                        }
                    }
                    return;
                }
            }
            case 16: {
                ScrollableView view = (ScrollableView) target;
                // Dropping the selector and refreshing the drawable state lets the view redraw
                // without it.
                view.selector = null;
                view.drawableStateChanged();
                return;
            }
            case 17: {
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) target;
                // The soft keyboard is shown only if a request is pending, and the flag is cleared
                // afterwards so later runs do nothing.
                if (autoComplete.mHasPendingShowSoftInputRequest) {
                    Context context = autoComplete.getContext();
                    InputMethodManager imp = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imp.showSoftInput(autoComplete, 0);
                    autoComplete.mHasPendingShowSoftInputRequest = false;
                    return;
                }
                return;
            }
            case 18: {
                Toolbar toolbar = (Toolbar) target;
                toolbar.showOverflowMenu();
                return;
            }
            case 19: {
                AutoScroller scroller = (AutoScroller) target;
                ScrollableView view = scroller.view;
                ScrollerState state = scroller.scroller;
                // An inactive scroller ends the frame loop, because this branch returns before
                // reposting itself.
                if (!scroller.active) {
                    return;
                }
                // A reset restarts timing at the current time with endTime -1, so the expiry check
                // below is skipped until an end time is set.
                if (scroller.needsReset) {
                    scroller.needsReset = false;
                    long current = AnimationUtils.currentAnimationTimeMillis();
                    state.startTime = current;
                    state.endTime = -1L;
                    state.lastTime = current;
                    state.progress = 0.5f;
                }
                long endTime = state.endTime;
                // Once an end time exists, scrolling stops when now is past endTime plus duration;
                // for example endTime 1000 and duration 500 stop at any time after 1500.
                if (endTime > 0) {
                    long current = AnimationUtils.currentAnimationTimeMillis();
                    long duration = state.duration;
                    if (current > endTime + duration) {
                        scroller.active = false;
                        return;
                    }
                }
                boolean canScroll = scroller.canScroll();
                if (!canScroll) {
                    scroller.active = false;
                    return;
                }
                boolean cancel = scroller.needsCancel;
                // An ACTION_CANCEL event is sent once so the view drops its current touch gesture,
                // then it is recycled.
                if (cancel) {
                    scroller.needsCancel = false;
                    long downTime = SystemClock.uptimeMillis();
                    MotionEvent obtained = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                    view.onTouchEvent(obtained);
                    obtained.recycle();
                }
                long lastTime = state.lastTime;
                // lastTime is set by a reset, so zero here means no delta can be taken yet.
                if (lastTime == 0L) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                long current = AnimationUtils.currentAnimationTimeMillis();
                float progress = state.interpolate(current);
                long delta = current - state.lastTime;
                state.lastTime = current;
                float cubic = progress * progress * -4.0f;
                float coefficient = progress * 4.0f;
                // The speed factor is 4p(1-p): 0 at progress 0 and 1, peaking at 1 when progress
                // is 0.5. With p 0.5, delta 16 ms and scale 1, distance is 16; with p 0.25 it is
                // 0.75 times 16, which is 12.
                float velocity = (cubic + coefficient) * ((float) delta);
                float scaled = velocity * state.scale;
                // The cast truncates toward zero, so a scaled value of 0.9 scrolls 0 pixels this
                // frame.
                int distance = (int) scaled;
                scroller.list.scrollListBy(distance);
                WeakHashMap animators = ViewUtils.animators;
                // Reposting this same task keeps the scroll running frame by frame until a check
                // above clears active.
                view.postOnAnimation(this);
                return;
            }
            case 20: {
                ChannelWriter writer = (ChannelWriter) target;
                try {
                    Trace.begin();
                    try {
                        Trace.current.getClass();
                        FrameBuffer buffer = writer.stream;
                        if (!buffer.isClosed()) {
                            // Deliveries are counted and pushed only while the buffer is open; a
                            // closed buffer is left untouched.
                            buffer.pendingDeliveries += 2;
                            buffer.deliver();
                        }
                    } catch (Throwable exception) {
                        try {
                            Trace.current.getClass();
                        } catch (Throwable suppressed) {
                            // A failure in the closing trace step is attached to the original
                            // exception rather than replacing it.
                            exception.addSuppressed(suppressed);
                        }
                        throw exception;
                    }
                    Trace.current.getClass();
                } catch (Throwable exception) {
                    ((ErrorSink) writer).onError(exception);
                }
                return;
            }
            case 21: {
                Worker worker = (Worker) target;
                worker.helper.stop();
                return;
            }
            case 22: {
                Timer timer = (Timer) target;
                timer.timer.cancel();
                return;
            }
            case 23: {
                ResolveTask task = (ResolveTask) target;
                Subchannel subchannel = (Subchannel) task.subchannel;
                // The pending transport is read before both fields are cleared, then failed with
                // UNAVAILABLE so its users see why it closed.
                TransportHandle pending = subchannel.pendingTransport;
                subchannel.activeTransport = null;
                subchannel.pendingTransport = null;
                String description = "InternalSubchannel closed transport due to address change";
                Status status = Status.UNAVAILABLE.withDescription(description);
                pending.fail(status);
                return;
            }
            case 24: {
                ChannelImpl channel = (ChannelImpl) target;
                // Without a name resolver the channel is not moved to idle at all.
                if (channel.nameResolver == null) {
                    return;
                }
                // Timers are cancelled and the load balancer helper reset before the state becomes
                // IDLE, so nothing from the old connection keeps running.
                channel.cancelTimers(true);
                LbHelper helper = channel.lbHelper;
                helper.reset(null);
                channel.channelLogger.log(2, "Entering IDLE state");
                channel.connectivityState.set(ConnectivityState.IDLE);
                SplitStage stage = channel.stage;
                Object subchannelState = channel.subchannelState;
                Object[] args = new Object[2];
                int index = 0;
                args[index] = subchannelState;
                args[1] = helper;
                stage.getClass();
                int length = args.length;
                index = 0;
                // Checks the subchannel state and then the helper against the stage's pending set;
                // the first match calls exitIdle once and returns, and if neither is pending the
                // channel stays idle.
                while (index < length) {
                    Object arg = args[index];
                    Set pending = (Set) stage.pending;
                    boolean has = pending.contains(arg);
                    if (!has) {
                        index++;
                        continue;
                    }
                    channel.exitIdle();
                    return;
                }
                return;
            }
            case 25: {
                ManagedChannelHolder holder = (ManagedChannelHolder) target;
                ChannelImpl channel = holder.channel;
                // Queued sync-context work is drained first; idle is then requested only if a
                // shutdown was asked for.
                channel.syncContext.drain();
                boolean requested = channel.shutdownRequested;
                if (requested) {
                    channel.idleManager.requestIdle();
                    return;
                }
                return;
            }
            case 26: {
                ChannelRef ref = (ChannelRef) target;
                ChannelImpl impl = ref.channel;
                // Leaves idle so the channel starts connecting again.
                impl.exitIdle();
                return;
            }
            case 27: {
                SubchannelWrapper wrapper = (SubchannelWrapper) target;
                Subchannel subchannel = (Subchannel) wrapper.subchannel;
                Status shutdownStatus = ChannelImpl.shutdownStatus;
                // Builds a kind 6 resolve task carrying the channel's shutdown status and runs it
                // on the subchannel's own executor, not on this thread.
                ResolveTask task = new ResolveTask(subchannel, 6, shutdownStatus);
                subchannel.executor.execute(task);
                return;
            }
            case 28: {
                DelegateHolder holder = (DelegateHolder) target;
                ServerImpl delegate = (ServerImpl) holder.delegate;
                // Setting terminating before dispatching makes any later default-branch run on
                // this server skip its flush.
                delegate.terminating = true;
                ListenerHub listener = delegate.listener;
                Triple triple = delegate.result;
                // The status, attributes and metadata are all taken from the server's stored
                // result and dispatched together.
                Status status = (Status) triple.status;
                Attributes attrs = (Attributes) triple.attributes;
                Metadata meta = (Metadata) triple.metadata;
                listener.dispatch(status, attrs, meta);
                return;
            }
            default: {
                ServerImpl server = (ServerImpl) target;
                // The listener is flushed only while the server is not terminating.
                if (!server.terminating) {
                    server.listener.flush();
                    return;
                }
                return;
            }
        }
    }
}
