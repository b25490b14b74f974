/*
 * One class serves several callbacks, and the kind field picks which behaviour each method runs.
 * create builds a VersionSet for kind 9 and otherwise a Firebase sessions component. apply reads
 * transport contexts from SQLite for kind 0, encodes a report for kind 7, and encodes a session
 * event for any other kind. onComplete turns on messaging auto-init, and proceed handles a queued
 * crash report, a fixed result, or a registration response bundle. Each instance must be used
 * through the interface its kind was built for, because unknown kinds fall into each method's
 * default branch.
 */
package datatransport.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import vb.Charsets;
import app.core.Pool;
import app.components.DependencyContainer;
import app.core.AppInstance;
import app.crash.CrashLogger;
import app.crash.QueuedReport;
import app.di.AutoInitState;
import app.events.EventHandler;
import app.events.EventSubscriber;
import app.config.ToastHelper;
import app.internal.Checks;
import app.model.TransportContext;
import app.priority.PriorityLevel;
import app.registry.DependencyFactory;
import app.registry.QualifiedType;
import app.report.EncodableReport;
import app.report.ReportEncoders;
import app.sessions.SessionEvent;
import app.sessions.SessionEventCodec;
import app.tasks.PendingTask;
import app.tasks.TaskCompleteListener;
import app.tasks.TaskContinuation;
import app.tasks.TaskExecutionException;
import version.LibraryVersion;
import version.VersionSet;
import version.VersionStore;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class TaskHandler implements Transformer, TaskContinuation, EventHandler, TaskCompleteListener, DependencyFactory {
    public final int kind;

    public TaskHandler(int kind) {
        this.kind = kind;
    }

    /**
     * The second argument is ignored, and only kind is kept.
     */
    public TaskHandler(int kind, Object unused) {
        this.kind = kind;
    }

    @Override
    public final Object create(DependencyContainer container) {
        switch (this.kind) {
            case 9:
                Set versions = container.setOf(QualifiedType.of(LibraryVersion.class));
                // Double-checked creation of the shared VersionStore: the second read under the
                // class lock stops two threads from each installing their own store.
                VersionStore versionStore = VersionStore.instance;
                if (versionStore == null) {
                    synchronized (VersionStore.class) {
                        versionStore = VersionStore.instance;
                        if (versionStore == null) {
                            versionStore = new VersionStore(0);
                            VersionStore.instance = versionStore;
                        }
                    }
                }
                return new VersionSet(versions, versionStore);
            case 18:
                // Kind 18 uses FirebaseSessionsRegistrar.b, and every other kind except 9 uses a.
                return FirebaseSessionsRegistrar.b(container);
            default:
                return FirebaseSessionsRegistrar.a(container);
        }
    }

    @Override
    public final Object apply(Object input) {
        // Kind 0 reads the database, kind 7 encodes a report, and any other kind treats its input
        // as a SessionEvent.
        if (this.kind != 0) {
            if (this.kind != 7) {
                SessionEvent sessionEvent = (SessionEvent) input;
                String encoded = SessionEventCodec.encoder.encode(sessionEvent);
                Checks.requireNotNullValue("encode(...)", encoded);
                // This log line always names SESSION_START, whatever the event's actual type.
                Log.d("FirebaseSessions", "Session Event Type: SESSION_START");
                // Bytes use Charsets.DEFAULT, so the reader must decode with the same charset.
                byte[] bytes = encoded.getBytes(Charsets.DEFAULT);
                Checks.requireNotNullValue("getBytes(...)", bytes);
                return bytes;
            }
            EncodableReport report = (EncodableReport) input;
            Pool pool = ReportEncoders.encoder;
            // Calling getClass() throws NullPointerException if the pool is null, before the
            // stream is created.
            pool.getClass();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                // An IOException is swallowed here, so whatever bytes were written before the
                // failure, possibly none, are returned.
                pool.encode(report, out);
            } catch (IOException unused) {
            }
            return out.toByteArray();
        }
        // The distinct join keeps only contexts that have at least one event, and lists each of
        // them once.
        Cursor cursor = ((SQLiteDatabase) input).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList contexts = new ArrayList();
            while (cursor.moveToNext()) {
                Pool builder = TransportContext.builder();
                builder.setBackendName(cursor.getString(1));
                builder.priority = PriorityLevel.fromValue(cursor.getInt(2));
                String extras = cursor.getString(3);
                // Extras are stored as Base64 text and decoded here, and a null column stays null
                // rather than becoming an empty array.
                builder.extras = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                contexts.add(builder.build());
            }
            cursor.close();
            return contexts;
        } catch (Throwable th) {
            // The cursor is closed on both the success and the failure path, and the original
            // throwable is rethrown.
            cursor.close();
            throw th;
        }
    }

    @Override
    public final void onComplete(PendingTask task) {
        Checks.requireNotNullParameter("it", task);
        AutoInitState autoInit = FirebaseMessaging.getInstance().autoInit;
        // All changes are made while holding the AutoInitState lock, so other code that takes this
        // lock sees the listener removal, the saved preference and the enabled flag change as one
        // step.
        synchronized (autoInit) {
            autoInit.initialize();
            TaskHandler taskHandler = (TaskHandler) autoInit.listener;
            // The pending listener is unsubscribed and cleared once, so a later completion finds
            // null and skips this step.
            if (taskHandler != null) {
                ((EventSubscriber) autoInit.subscriber).unsubscribe(taskHandler);
                autoInit.listener = null;
            }
            AppInstance app = ((FirebaseMessaging) autoInit.messaging).a_3;
            app.ensureActive();
            SharedPreferences.Editor editor = app.context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).edit();
            // Saves auto_init as true in private SharedPreferences, so the setting outlasts this
            // process.
            editor.putBoolean("auto_init", true);
            editor.apply();
            ((FirebaseMessaging) autoInit.messaging).i();
            autoInit.enabled = Boolean.TRUE;
        }
    }

    @Override
    public final Object proceed(PendingTask task) throws IOException {
        switch (this.kind) {
            case 2:
                // On success the report file is deleted, and a failed delete only logs a warning
                // and still returns TRUE. On failure the error is logged and FALSE is returned.
                if (task.succeeded()) {
                    QueuedReport queuedReport = (QueuedReport) task.result();
                    CrashLogger logger = CrashLogger.DEFAULT;
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + queuedReport.reportId);
                    File file = queuedReport.file;
                    if (file.delete()) {
                        logger.debug("Deleted report file: " + file.getPath());
                        return Boolean.TRUE;
                    }
                    logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
                    return Boolean.TRUE;
                }
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.error());
                return Boolean.FALSE;
            case 3:
                // Kind 3 returns 403 and kind 4 returns -1, whatever state the task is in.
                return 403;
            case 4:
                return -1;
            default:
                Bundle bundle;
                // Reads the finished task under its lock. An incomplete task fails the state
                // check, a canceled one throws CancellationException, an IOException failure is
                // rethrown as is, and any other failure is wrapped in TaskExecutionException.
                synchronized (task.lock) {
                    common.Checks.checkState("Task is not yet complete", task.complete);
                    if (task.canceled) {
                        throw new CancellationException("Task is already canceled.");
                    }
                    if (IOException.class.isInstance(task.failure)) {
                        throw IOException.class.cast(task.failure);
                    }
                    Exception failure = task.failure;
                    if (failure != null) {
                        throw new TaskExecutionException(failure);
                    }
                    bundle = (Bundle) task.value;
                }
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                String registrationId = bundle.getString("registration_id");
                // registration_id wins, otherwise the unregistered value is used. Failing both, an
                // error of RST becomes INSTANCE_ID_RESET and any other error text becomes the
                // message; for example, error TIMEOUT throws IOException("TIMEOUT"). With no error
                // at all, the bundle is logged and SERVICE_NOT_AVAILABLE is thrown.
                if (registrationId == null && (registrationId = bundle.getString("unregistered")) == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                return registrationId;
        }
    }
}
