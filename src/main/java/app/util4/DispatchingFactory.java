/*
 * One class implements several single-method interfaces, and the kind fixed at construction picks
 * what the switching methods do. These roles are collection construction for Gson, a supplier,
 * failure and exception listeners, a crash-report-to-bytes transformer, a component factory for
 * transport, executors and installations, and a deferred-provider handler. Only construct, get,
 * create and onAvailable look at kind; the other methods behave the same for every instance.
 */
package app.util4;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ScheduledExecutorService;

import app.components.ComponentFactory;
import app.components.LazyComponent;
import app.concurrent.UiExecutor;
import app.connection.ComponentContainer;
import app.inject.DeferredHandler;
import app.inject.Provider;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.LinkedTreeMap;
import app.reportjson.ReportJson;
import app.reportmodel.CrashReport;
import app.reportsend.ReportSerializer;
import app.taskapi.FailureListener;
import app.taskapi.TaskListener;
import datatransport.di.Transformer;

public class DispatchingFactory implements Supplier, FailureListener, ComponentFactory, ObjectConstructor, TaskListener, Transformer, DeferredHandler {

    /**
     * Selects the branch in each switching method; a value a switch does not list falls to that
     * switch's default branch.
     */
    public final int kind;


    public DispatchingFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        // Kinds 5 to 12 give a fresh empty collection of the listed type. Any other kind,
        // including kinds the other switches use, gets a LinkedTreeMap(true).
        switch (kind) {
            case 5:
                return new LinkedHashMap();
            case 6:
                return new TreeMap();
            case 7:
                return new ConcurrentHashMap();
            case 8:
                return new ConcurrentSkipListMap();
            case 9:
                return new ArrayList();
            case 10:
                return new LinkedHashSet();
            case 11:
                return new TreeSet();
            case 12:
                return new ArrayDeque();
            default:
                return new LinkedTreeMap(true);
        }
    }

    @Override
    public Object get() {
        // Kind 0 is the instance ThreadSafeMemoizer keeps as UNSET, and calling get on it throws.
        // Every other kind returns a Boolean saying whether the gainmap decode workaround is
        // needed.
        switch (kind) {
            case 0:
                throw new IllegalStateException();
            default:
                // Only on Android 14 (API 34): copies a 1x1 ALPHA_8 bitmap to a HARDWARE bitmap,
                // and a null copy means the workaround is needed. Both bitmaps are recycled. Every
                // other release gets false.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    boolean needsWorkaround = false;
                    Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                    Bitmap copy = createBitmap.copy(Bitmap.Config.HARDWARE, false);
                    createBitmap.recycle();
                    if (copy == null) {
                        needsWorkaround = true;
                    }
                    // The result is logged only when verbose logging is enabled for this tag.
                    if (Log.isLoggable("GainmapWorkaroundCalc", Log.VERBOSE)) {
                        Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + needsWorkaround);
                    }
                    if (copy != null) {
                        copy.recycle();
                    }
                    return needsWorkaround;
                }
                return false;
        }
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
    }

    @Override
    public void onException(Exception exc) {
    }

    @Override
    public Object apply(Object obj) {
        CrashReport report = (CrashReport) obj;
        ReportSerializer serializer = ReportSerializer.instance;
        serializer.getClass();
        return ((String) ReportJson.encoder.encode(report)).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public Object create(ComponentContainer componentRegistrar) {
        switch (kind) {
            case 2:
                return TransportRegistrar.c(componentRegistrar);
            case 3:
                return TransportRegistrar.b(componentRegistrar);
            case 4:
                return TransportRegistrar.a(componentRegistrar);
            case 23:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 24:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 25:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 26:
                LazyComponent lazyExecutor = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
            default:
                return FirebaseInstallationsRegistrar.a(componentRegistrar);
        }
    }

    @Override
    public void onAvailable(Provider provider) {
        switch (kind) {
            case 22:
                return;
            default:
                provider.get().getClass();
                throw new ClassCastException();
        }
    }

    private final void handle(Provider instanceIdPendingDataTask) {
    }
}
