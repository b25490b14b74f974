/*
 * Bundles several small callback implementations into one class. Each instance holds two untyped
 * payloads, first and second, and the kind chosen at construction decides which path a callback
 * takes and how it casts the payloads. handle and apply ignore kind and always cast the payloads
 * their own way. The paths cover a location result that launches a server update on a lifecycle
 * coroutine scope, event-store database work, component creation with tracing or library version
 * values, token request cleanup, animator cancellation, and completer attachment that runs work on
 * an executor. A handler built with the wrong payload types fails with a ClassCastException only
 * when its callback runs.
 */
package app.util2;

import app.dialog.LocationPermissionFragment;

import app.viewmodel.ServerUpdateJob;

import kotlin.Unit;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleScopeRegisterJob;

import androidx.collection.ArrayMap;

import com.bumptech.glide.CoroutineHelpers;
import com.google.firebase.FirebaseCommonRegistrar;

import component.Component;
import component.ComponentFactory;

import container.ComponentContainer;

import kotlin.coroutines.CoroutineContext;

import dispatch.MainDispatcherLoader;

import events.Event;
import events.EventHandler;

import eventstore.ClientHealthMetricsStore;
import eventstore.DatabaseFunction;
import eventstore.EventStore;
import eventstore.EventStoreApi;
import datatransport.di.EventStoreConfig;
import eventstore.Metadata;
import datatransport.di.PersistedEvent;

import foreground.ForegroundUpdate;

import fragment.CompleterTask;
import androidx.fragment.app.FragmentManager;
import fragment.FragmentOperation;

import functions.Supplier;

import futures.Completer;
import futures.ResolvableFuture;
import futures.Resolver;

import pb.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import messaging.EnhancedIntentService;
import messaging.RequestDeduplicator;

import metrics.DropReason;

import platforminfo.ConfirmDialog;
import version.LibraryVersion;

import registrar.LibraryVersionExtractor;

import runtime.EventBuilder;
import runtime.TransportContext;

import kotlinx.coroutines.scheduling.DefaultScheduler;
import scheduler.IoScheduler;

import scope.Builders;
import scope.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import androidx.core.os.CancellationSignal.OnCancelListener;

import synchronization.CriticalSection;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

import transport.Priority;

import work.CancelFlagRunnable;
import work.DirectExecutor;

public final class TaskHandler implements ComponentFactory, OnCancelListener, Resolver, EventHandler, CriticalSection,
        DatabaseFunction, OnCompleteListener, Continuation {
    // Selects which of the callbacks this instance serves.
    public final int kind;
    /**
     * First payload. Its type depends on kind and on the callback invoked, for example an
     * EnhancedIntentService for onComplete with kind 8, or an Executor for attachCompleter.
     */
    public final Object first;
    /**
     * Second payload, cast together with first. For onComplete with kind 8 it is the Intent to
     * finish, and for then() it is the RequestDeduplicator.
     */
    public final Object second;

    /**
     * Stores the payloads as given. kind must match the callback that will be invoked, since each
     * method either switches on it or assumes fixed payload types.
     */
    public TaskHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 8 finishes a service intent. Every other kind treats the payloads as a device
        // country string and a LocationPermissionFragment.
        switch (kind) {
            case 8:
                EnhancedIntentService service = (EnhancedIntentService) this.first;
                Intent intent = (Intent) this.second;
                // The intent is finished without looking at the task's outcome, so success and
                // failure are handled alike.
                service.finishTask(intent);
                return;
            default:
                String deviceCountry = (String) this.first;
                LocationPermissionFragment fragment = (LocationPermissionFragment) this.second;

                Intrinsics.checkNotNullParameter("task", task);

                // A task that succeeds with a null result also takes the error branch, and the log
                // call then gets whatever getException() returns.
                if (task.isSuccessful() && task.getResult() != null) {
                    Location loc = (Location) task.getResult();
                    Log.d("LOCATION", "Location obtained: " + loc.getLatitude() + ", " + loc.getLongitude());
                    LifecycleRegistry lifecycle = fragment.mLifecycleRegistry;
                    Intrinsics.checkNotNullParameter("<this>", lifecycle);
                    // valueRef is used as an AtomicReference that caches the lifecycle's coroutine
                    // scope, and a non-null value is reused as it is.
                    ConfirmDialog scopeHolder = new ConfirmDialog(lifecycle.getInternalScopeRef());
                    LifecycleCoroutineScopeImpl scope;
                    // Reuse the lifecycle's coroutine scope, creating and registering it only once.
                    findScope:
                    while (true) {
                        scope = (LifecycleCoroutineScopeImpl) ((AtomicReference) scopeHolder.valueRef).get();
                        if (scope != null) {
                            break;
                        }
                        // The new scope combines a SupervisorJob, so one failing child does not
                        // cancel its siblings, with the immediate main dispatcher.
                        kotlinx.coroutines.CompletableJob job = SupervisorKt.SupervisorJob(null);
                        DefaultScheduler defaultScheduler = Dispatchers.defaultDispatcher;
                        CoroutineContext scopeContext = CoroutineHelpers.plus(job, MainDispatcherLoader.dispatcher.immediate);
                        scope = new LifecycleCoroutineScopeImpl(lifecycle, scopeContext);
                        AtomicReference reference = (AtomicReference) scopeHolder.valueRef;
                        do {
                            // Only the thread whose compareAndSet installs the scope launches the
                            // registration job. If another thread won, the inner loop ends because
                            // the reference is no longer null, this scope is discarded, and the
                            // outer loop reads the winner's scope.
                            if (reference.compareAndSet(null, scope)) {
                                DefaultScheduler registerScheduler = Dispatchers.defaultDispatcher;
                                Builders.launch(scope, MainDispatcherLoader.dispatcher.immediate, null,
                                        new LifecycleScopeRegisterJob(scope, null, 0), 2);
                                break findScope;
                            }
                        } while (reference.get() == null);
                    }
                    DefaultScheduler launchScheduler = Dispatchers.defaultDispatcher;
                    // The server update runs on the IO scheduler inside the shared scope and
                    // receives the fragment, the device country and the obtained location.
                    Builders.launch(scope, IoScheduler.INSTANCE, null, new ServerUpdateJob(fragment, deviceCountry, loc, null, 2), 2);
                } else {
                    Log.e("LOCATION", "Failed to get location", task.getException());
                }
        }
    }

    @Override
    public final void handle(Event event) {
        // Sends the event to both handlers in order. If the first throws, the second never sees
        // the event.
        EventHandler handler = (EventHandler) first;
        EventHandler handler2 = (EventHandler) second;
        handler.handle(event);
        handler2.handle(event);
    }

    @Override
    public final Object execute() {
        // Kind 5 deletes the events whose ids are in second. Any other kind records
        // invalid-payload drop counts.
        switch (kind) {
            case 5:
                upload.Uploader uploader = null;
                return deleteEvents();
            default:
                return recordInvalidPayloads();
        }
    }

    private Object deleteEvents() {
        upload.Uploader uploader = (upload.Uploader) first;
        Iterable iterable = (Iterable) second;
        EventStoreApi storeApi = (EventStoreApi) uploader.eventStore;
        storeApi.getClass();
        // An empty id collection skips the statement, so a DELETE with an empty IN list is never
        // run.
        if (iterable.iterator().hasNext()) {
            String query = "DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable);
            EventStore store = (EventStore) storeApi;
            store.getDb().compileStatement(query).execute();
        }
        return null;
    }

    private Object recordInvalidPayloads() {
        upload.Uploader uploader = (upload.Uploader) first;
        HashMap hashMap = (HashMap) second;

        // Each entry pairs a key with an Integer count that is widened to long, and a value of
        // another type makes the cast throw. An empty map records nothing.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            ClientHealthMetricsStore metricsStore = (ClientHealthMetricsStore) uploader.metricsStore;
            long count = ((Integer) entry.getValue()).intValue();
            String key = (String) entry.getKey();
            EventStore store = (EventStore) metricsStore;
            // Each count goes to the store under the invalid-payload drop reason for its key. For
            // example, an entry with count 3 is passed as a drop count of 3.
            store.recordLogEventDropped(count, DropReason.INVALID_PAYLOD, key);
        }
        return null;
    }

    @Override
    public final Object create(ComponentContainer container) {
        String name;
        // Kind 0 runs the wrapped component's factory inside a named trace section. Other kinds
        // produce a LibraryVersion from the extractor.
        switch (kind) {
            case 0:
                String sectionName = (String) first;
                Component component = (Component) second;
                try {
                    Trace.beginSection(sectionName);
                    Object result = component.factory.create(container);
                    return result;
                } finally {
                    // The finally block ends the section even when the factory throws, so begin
                    // and end calls stay paired on this thread.
                    Trace.endSection();
                }
            default:
                // value starts empty and stays empty when the chosen lookup finds nothing.
                String value = "";
                String libraryName = (String) first;
                LibraryVersionExtractor extractor = (LibraryVersionExtractor) second;
                Context context = (Context) container.get(Context.class);
                // The extractor's own kind picks which value is read, and any kind not listed
                // falls to the installer package lookup.
                switch (extractor.kind) {
                    default:
                        PackageManager packageManager = context.getPackageManager();
                        String installerPackageName = packageManager
                                .getInstallerPackageName(context.getPackageName());
                        // getInstallerPackageName returns null when no installer is recorded for
                        // the app, which leaves value empty.
                        if (installerPackageName != null) {
                            value = FirebaseCommonRegistrar.safeValue(installerPackageName);
                        }
                        break;
                    case 14:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // A null ApplicationInfo gives an empty string. Otherwise the target SDK
                        // level is turned into text, so 34 becomes "34".
                        if (applicationInfo != null) {
                            int targetSdk = applicationInfo.targetSdkVersion;
                            name = String.valueOf(targetSdk);
                        } else {
                            name = "";
                        }
                        value = name;
                        break;
                    case 15:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        // Same pattern as above, but for the minimum SDK level.
                        if (applicationInfo2 != null) {
                            int minSdk = applicationInfo2.minSdkVersion;
                            name = String.valueOf(minSdk);
                        } else {
                            name = "";
                        }
                        value = name;
                        break;
                    case 16:
                        String deviceType = "";
                        int sdkInt = Build.VERSION.SDK_INT;
                        PackageManager packageManager3 = context.getPackageManager();
                        // The checks run in a fixed order, so a device reporting several features
                        // gets the first match: television, then watch, then automotive. Embedded
                        // is checked only on API 26 (O) or newer, and no match leaves an empty
                        // string.
                        if (packageManager3.hasSystemFeature("android.hardware.type.television")) {
                            deviceType = "tv";
                        } else {
                            PackageManager packageManager4 = context.getPackageManager();
                            if (packageManager4.hasSystemFeature("android.hardware.type.watch")) {
                                deviceType = "watch";
                            } else {
                                PackageManager packageManager5 = context.getPackageManager();
                                if (packageManager5.hasSystemFeature("android.hardware.type.automotive")) {
                                    deviceType = "auto";
                                } else if (sdkInt >= Build.VERSION_CODES.O) {
                                    PackageManager packageManager6 = context.getPackageManager();
                                    if (packageManager6.hasSystemFeature(
                                            "android.hardware.type.embedded")) {
                                        deviceType = "embedded";
                                    }
                                }
                            }
                        }
                        value = deviceType;
                        break;
                }
                return new LibraryVersion(libraryName, value);
        }
    }

    @Override
    public final Object then(Task task) {
        String key = (String) first;
        RequestDeduplicator deduplicator = (RequestDeduplicator) second;
        // The removal holds the deduplicator's monitor, so other code using the token request map
        // must lock the same object. Removing a key that is not present changes nothing.
        synchronized (deduplicator) {
            ((ArrayMap) deduplicator.getTokenRequests).remove(key);
        }
        // Returning the task unchanged passes its result or failure on to the next continuation in
        // the chain.
        return task;
    }

    @Override
    public final void onCancel() {
        Animator animator = (Animator) first;
        FragmentOperation operation = (FragmentOperation) second;
        Intrinsics.checkNotNullParameter("$operation", operation);
        // end() moves the animator to its final values and runs its end listeners.
        animator.end();
        // Level 2 is Log.VERBOSE, so the message appears only when verbose fragment logging is on.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Loads one batch of events for a transport context, together with their metadata, from
        // the database the caller passes in.
        SQLiteDatabase db = (SQLiteDatabase) obj;
        EventStore store = (EventStore) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventStoreConfig config = store.config;
        int i = config.loadBatchSize;
        // The first query uses the context's own priority and may already fill the whole batch.
        ArrayList events = store.loadEvents(db, transportContext, i);
        // Fill the rest of the batch with events of the other priorities.
        for (Priority priority : Priority.values()) {
            if (priority != transportContext.priority) {
                // Example: with a batch size of 200 and 150 events at the own priority, the next
                // priority in Priority.values() order is asked for 50. Once the remaining room
                // reaches 0 the loop stops, so later priorities are not queried.
                int size = config.loadBatchSize - events.size();
                if (size > 0) {
                    TransportContext otherContext = transportContext.withPriority(priority);
                    ArrayList otherEvents = store.loadEvents(db, otherContext, size);
                    events.addAll(otherEvents);
                } else {
                    break;
                }
            }
        }

        HashMap map = new HashMap();

        // Produces a selection like "event_id IN (3,7,9)", with commas only between ids.
        StringBuilder sb = new StringBuilder("event_id IN (");

        for (int i2 = 0; i2 < events.size(); i2++) {
            sb.append(((PersistedEvent) events.get(i2)).id);
            if (i2 < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // Only the event_id, name and value columns are read. The ids are written into the
        // selection itself, so no selection arguments are passed.
        Cursor cursor = db.query("event_metadata",
                new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null,
                null);

        try {
            while (cursor.moveToNext()) {
                // Rows are grouped by event id. The long is boxed to Long both here and in the
                // containsKey lookup below, so the keys match.
                long eventId = cursor.getLong(0);
                Set set = (Set) map.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    map.put(eventId, set);
                }
                set.add(new Metadata(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }

        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persisted = (PersistedEvent) listIterator.next();
            long id = persisted.id;
            // Events without metadata rows keep their original object. The others are rebuilt from
            // a builder with each metadata name and value added.
            if (map.containsKey(id)) {
                EventBuilder builder = persisted.event.toBuilder();
                for (Metadata metadata : (Set<Metadata>) map.get(id)) {
                    builder.addMetadata(metadata.name, metadata.value);
                }
                // set replaces the element in place, which keeps batch order, id and transport
                // context while the iteration continues.
                listIterator.set(new PersistedEvent(id, persisted.transportContext, builder.build()));
            }
        }
        return events;
    }

    @Override
    public final Object attachCompleter(Completer completer) {

        // Kind 2 runs a foreground update. Any other kind, including the 3 set by the
        // executor-and-supplier constructor, runs the supplier. Both branches follow the same
        // steps.
        switch (kind) {
            case 2:
                Executor executor = (Executor) first;
                ForegroundUpdate update = (ForegroundUpdate) second;
                // The same flag is handed to the cancel listener and to the task, so both see one
                // shared state.
                AtomicBoolean stopped = new AtomicBoolean(false);
                CancelFlagRunnable cancelListener = new CancelFlagRunnable(stopped, 0);
                ResolvableFuture cancellationFuture = completer.cancellationFuture;
                // When the completer has no cancellation future, no listener is attached.
                if (cancellationFuture != null) {
                    cancellationFuture.addListener(cancelListener, DirectExecutor.INSTANCE);
                }
                // The work is handed to the executor, and this method returns its label without
                // waiting for the work to run.
                executor.execute(new CompleterTask(stopped, completer, update, 1));
                return "setForegroundAsync";
            default:
                Executor executor2 = (Executor) first;
                Supplier supplier = (Supplier) second;
                AtomicBoolean stopped2 = new AtomicBoolean(false);
                CancelFlagRunnable cancelListener2 = new CancelFlagRunnable(stopped2, 1);
                ResolvableFuture cancellationFuture2 = completer.cancellationFuture;
                if (cancellationFuture2 != null) {
                    cancellationFuture2.addListener(cancelListener2, DirectExecutor.INSTANCE);
                }
                // Same as above, but the task wraps the supplier and the method returns Unit.
                executor2.execute(new CompleterTask(stopped2, completer, supplier));
                return Unit.INSTANCE;
        }
    }

    /**
     * Like the first constructor, but first must be a String and the arguments come in a different
     * order.
     */
    public TaskHandler(Object second, String first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixes kind to 3. The supplier must be a Kotlin Lambda, or the cast throws
     * ClassCastException.
     */
    public TaskHandler(Executor executor, Supplier supplier) {
        this.kind = 3;
        this.first = executor;
        this.second = (Lambda) supplier;
    }
}
