package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.util.SparseArray;

import work.WorkDatabase;

import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.location.LocationRequest;
import com.v2master.pro.R;

import instantiation.ReflectiveCreator;

import common.BinderProxy;
import common.CancelToken;
import common.CancelTokenStub;
import common.Checks;

import workstate.Accessor;
import workstate.TokenStore;

import analytics.listener.BundleListener;

import bitmaps.BitmapPool;

import checks.Params;

import decode.DecodeListener;
import decode.Resource;

import buffers.ByteBlock;
import buffers.DataBuffer;

import callbacks.MultiCallback;

import collection.LongKeyArray;
import collection.Markers;
import collection.SimpleMap;
import collection.SmallSet;

import components.Part;
import components.PartPair;

import factories.CollectionCreator;

import features.Feature;

import fetch.SettingsFetcher;

import io.grpc.okhttp.internal.framed.ErrorCode;

import holders.ItemInfo;

import imaging.DecodeState;

import inject.Binding;
import inject.ValueBinding;

import ioutil.Streams;

import jsonbind.EnumCreator;
import jsonbind.FailingCreator;
import jsonbind.InstanceMaker;
import com.google.gson.internal.LinkedTreeMap;
import jsonbind.TypeUtils;

import lazyinject.Source;

import locationclient.CompletionCallback;
import locationclient.ListenerEntry;
import locationclient.ListenerHolder;
import locationclient.LocationClient;
import locationclient.LocationServiceProxy;
import locationclient.Parcels;
import locationclient.RequestWrapper;
import locationclient.ResultCallback;
import locationclient.StatusCallback;
import locationclient.UpdateRequest;

import locationrequest.CurrentLocationRequest;
import locationrequest.RequestBuilder;

import messaging.Continuations;
import messaging.RpcClient;
import messaging.Runners;

import providers.StateProvider;

import recreate.RecreatorProvider;

import reflection.ReflectionUtils;

import remote.ClientCall;
import remote.Key;
import remote.ListenerHandle;

import roomquery.Query;

import io.grpc.Status;
import rpc.Dispatcher;
import io.grpc.LoadBalancerRegistry;

import savedstate.StateRegistry;

import settingsstore.FetchTask;
import settingsstore.Settings;
import settingsstore.SettingsController;
import settingsstore.SettingsRequest;

import solver.Row;
import solver.Text;
import solver.Variable;

import tasks.Forwarder;
import tasks.Job;
import tasks.ResultMapper;
import tasks.SuccessStep;
import tasks.TaskSource;

import taskutil.Helpers;

import tokens.WorkToken;

import transport.FrameLogger;
import transport.SettingId;
import transport.TokenCanceller;

import typeinfo.TypeRef;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import wire.CrashEventListener;
import wire.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

import recycler.HolderRecord;
import recycler.ItemHolder;

import measure.AnalyticsHost;
import measure.Config;
import measure.DelayedTask;
import measure.Flags;
import measure.Logs;
import measure.PrefsStore;
import measure.SpanProvider;
import measure.TriggerUri;
import measure.UriTriggers;

import emoji.EmojiMetadata;
import emoji.EmojiSpan;
import emoji.EmojiSpannable;
import emoji.SpanProcessor;

import handlers.TextChangeHandler;

public final class Bridge implements ResultMapper, Binding, SuccessStep, DecodeListener, ClientCall, SpanProcessor {
    // Selects which of the merged roles this instance plays.
    public final int kind;
    public Object primary;
    public Object secondary;

    public Bridge(final int kind, final boolean b) {
        this.kind = kind;
    }

    /**
     * Logs at most the first 64 bytes. For example, a 100-byte buffer prints 64 bytes followed by
     * "...", while a 64-byte buffer prints whole.
     */
    public static String formatPayload(final DataBuffer e_2) {
        final long m = e_2.size;
        if (m <= 64L) {
            return e_2.readAll().render();
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(e_2.readPrefix((int)Math.min(m, 64L)).render());
        sb.append("...");
        return sb.toString();
    }

    /**
     * Returns null when the class is concrete. Any other result is an error message for the caller
     * to report.
     */
    public static String instantiationError(final Class clazz) {
        final int modifiers = clazz.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            final StringBuilder sb = new StringBuilder("Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ");
            sb.append(clazz.getName());
            return sb.toString();
        }
        if (Modifier.isAbstract(modifiers)) {
            final StringBuilder sb2 = new StringBuilder("Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: ");
            sb2.append(clazz.getName());
            sb2.append("\nSee ");
            sb2.append("https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class"));
            return sb2.toString();
        }
        return null;
    }

    public WorkToken findById(final WorkId i) {
        Params.notNull("id", i);
        // Holds the lock object created in the TokenStore constructor, so every read or change of
        // the store goes through the same monitor.
        synchronized (this.secondary) {
            return ((TokenStore)this.primary).take(i);
        }
    }

    public void clearFlag(final ItemHolder x0_2) {
        final HolderRecord g1_2 = (HolderRecord)((SimpleMap)this.primary).get(x0_2);
        if (g1_2 == null) {
            return;
        }
        // Clears only bit 0 and leaves the PRE and POST bits alone.
        g1_2.flags &= 0xFFFFFFFE;
    }

    public void removeEntry(final ItemHolder x0_2) {
        final LongKeyArray g_2 = (LongKeyArray)this.secondary;
        // Searches from the end and clears only the first match. The slot is marked DELETED and
        // the garbage flag set, so the array compacts later instead of shifting values now.
        for (int i = g_2.size() - 1; i >= 0; --i) {
            if (x0_2 == g_2.valueAt(i)) {
                final Object[] n = g_2.values;
                if (n[i] != Markers.DELETED) {
                    n[i] = Markers.DELETED;
                    g_2.garbage = true;
                    break;
                }
                break;
            }
        }
        // The record is reset before going back to the pool, so the next user starts with no flags
        // and no infos.
        final HolderRecord g1_3 = (HolderRecord)((SimpleMap)this.primary).remove(x0_2);
        if (g1_3 != null) {
            g1_3.flags = 0;
            g1_3.preInfo = null;
            g1_3.postInfo = null;
            HolderRecord.POOL.release(g1_3);
        }
    }

    public void requireRecreatable() {
        if (((StateRegistry)this.primary).isSavingAllowed) {
            RecreatorProvider g_2;
            // The provider is created once and reused on later calls.
            if ((g_2 = (RecreatorProvider)this.secondary) == null) {
                g_2 = new RecreatorProvider(this);
            }
            this.secondary = g_2;
            try {
                // Only checks that a no-argument constructor exists; the constructor is never
                // called here.
                androidx.lifecycle.j_2.class.getDeclaredConstructor((Class<?>[])new Class[0]);
                final RecreatorProvider g_3 = (RecreatorProvider)this.secondary;
                if (g_3 != null) {
                    ((LinkedHashSet)g_3.classes).add(androidx.lifecycle.j_2.class.getName());
                }
                return;
            }
            catch (NoSuchMethodException ex) {
                final StringBuilder sb = new StringBuilder("Class ");
                sb.append(androidx.lifecycle.j_2.class.getSimpleName());
                sb.append(" must have default constructor in order to be automatically recreated");
                throw new IllegalArgumentException(sb.toString(), ex);
            }
        }
        // Reached whenever saving is not allowed on the registry.
        throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
    }

    public WorkToken obtainById(final WorkId i) {
        synchronized (this.secondary) {
            return ((TokenStore)this.primary).obtain(i);
        }
    }

    public void sendUriSources() {
        final AnalyticsHost l = (AnalyticsHost)((UriTriggers)this.secondary).host;
        final PrefsStore p = l.prefs;
        AnalyticsHost.checkInitialized(p);
        final SparseArray u = p.uriSources();
        final TriggerUri t3_2 = (TriggerUri)this.primary;
        // Overwrites any earlier timestamp for the same source, so each source keeps only its
        // latest time.
        u.put(t3_2.source, t3_2.timestamp);
        final PrefsStore p2 = l.prefs;
        AnalyticsHost.checkInitialized(p2);
        // The two arrays are parallel: index i of the timestamps belongs to index i of the
        // sources. They must be filled in the same order.
        final int[] array = new int[u.size()];
        final long[] array2 = new long[u.size()];
        for (int i = 0; i < u.size(); ++i) {
            array[i] = u.keyAt(i);
            array2[i] = (Long)u.valueAt(i);
        }
        final Bundle bundle = new Bundle();
        bundle.putIntArray("uriSources", array);
        bundle.putLongArray("uriTimestamps", array2);
        p2.uriSourcePref.put(bundle);
    }

    @Override
    public Object getSpannable() {
        return (EmojiSpannable)this.primary;
    }

    @Override
    public void accept(final Object o, final Object o2) {
        final TaskSource j_2 = (TaskSource)o2;
        final LocationClient h_2 = (LocationClient)o;
        final CurrentLocationRequest a_2 = (CurrentLocationRequest)this.primary;
        final Dispatcher j_3 = (Dispatcher)this.secondary;
        final Feature[] g = h_2.features();
        int n = 2;
        if (g != null) {
            Feature d_3 = null;
            for (int i = 0; i < g.length; ++i) {
                if ("location_updates_with_callback".equals(g[i].name)) {
                    d_3 = g[i];
                    break;
                }
            }
            // Three paths in order of preference. First, the callback-based update call if the
            // service offers that feature at version 1 or higher. Next, the current-location call
            // at version 2 or higher. Otherwise, a one-shot update request is built on the client
            // side.
            if (d_3 != null && d_3.version() >= 1L) {
                final x_2 t = (LocationServiceProxy)h_2.service();
                final ResultCallback e_2 = new ResultCallback(j_2);
                final ListenerHolder j2 = new ListenerHolder(4, null, e_2, null, null);
                final Parcel obtain = Parcel.obtain();
                obtain.writeInterfaceToken(t.e);
                Parcels.write(obtain, a_2);
                Parcels.write(obtain, j2);
                final Parcel j3 = t.J(obtain, 92);
                final IBinder strongBinder = j3.readStrongBinder();
                final int d = CancelTokenStub.CODE;
                CancelToken m_2;
                if (strongBinder == null) {
                    m_2 = null;
                }
                else {
                    final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                    // A local interface means the binder lives in this process, so it is used
                    // directly. Otherwise calls go through a proxy.
                    if (queryLocalInterface instanceof CancelToken) {
                        m_2 = (CancelToken)queryLocalInterface;
                    }
                    else {
                        m_2 = new BinderProxy(strongBinder, "com.google.android.gms.common.internal.ICancelToken", 2);
                    }
                }
                // The reply parcel is recycled only after the binder has been read from it.
                j3.recycle();
                // The cancel token may be null when the service returned no binder.
                j_3.post(new TokenCanceller(m_2));
                return;
            }
        }
        final Feature[] g1 = h_2.features();
        if (g1 != null) {
            Feature d_4 = null;
            for (int j = 0; j < g1.length; ++j) {
                if ("get_current_location".equals(g1[j].name)) {
                    d_4 = g1[j];
                    break;
                }
            }
            if (d_4 != null && d_4.version() >= 2L) {
                final x_2 t2 = (LocationServiceProxy)h_2.service();
                final ResultCallback e_3 = new ResultCallback(j_2);
                final Parcel obtain2 = Parcel.obtain();
                obtain2.writeInterfaceToken(t2.e);
                Parcels.write(obtain2, a_2);
                obtain2.writeStrongBinder(e_3);
                final Parcel j4 = t2.J(obtain2, 87);
                final IBinder strongBinder2 = j4.readStrongBinder();
                final int d2 = CancelTokenStub.CODE;
                CancelToken m_3;
                if (strongBinder2 == null) {
                    m_3 = null;
                }
                else {
                    final IInterface queryLocalInterface2 = strongBinder2.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                    if (queryLocalInterface2 instanceof CancelToken) {
                        m_3 = (CancelToken)queryLocalInterface2;
                    }
                    else {
                        m_3 = new BinderProxy(strongBinder2, "com.google.android.gms.common.internal.ICancelToken", 2);
                    }
                }
                j4.recycle();
                j_3.post(new MultiCallback(13, m_3));
                return;
            }
        }
        final LocationTask k_ = new LocationTask(h_2, 13, j_2);
        final ListenerHandle g_2 = new ListenerHandle(k_);
        final Key f = (Key)g_2.key;
        Objects.requireNonNull(f);
        final ListenerTask r_2 = new ListenerTask(g_2, 13, j_2);
        final TaskSource j_4 = new TaskSource();
        final RequestBuilder b_2 = new RequestBuilder(0L, a_2.interval);
        b_2.delay = 0L;
        final long o3 = a_2.durationMillis;
        int b3 = 1;
        // The request duration must be positive. Zero or a negative value throws before any
        // request is sent.
        Checks.argument("durationMillis must be greater than 0", o3 > 0L);
        b_2.duration = o3;
        b_2.setAccuracy(a_2.accuracy);
        b_2.setPriority(a_2.priority);
        b_2.bypass = a_2.bypass;
        final int q = a_2.throttleBehavior;
        int n3;
        // Only throttle behaviors 0, 1 and 2 are accepted. Any other value throws, with that value
        // in the message.
        if (q != 0 && q != 1) {
            if (q != 2) {
                n = q;
                n3 = 0;
            }
            else {
                n3 = 1;
            }
        }
        else {
            n = q;
            n3 = 1;
        }
        final Object[] array = { n };
        if (n3 == 0) {
            throw new IllegalArgumentException(String.format("throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", array));
        }
        b_2.throttleBehavior = q;
        // The one-shot request always waits for an accurate fix, whatever the original request
        // said.
        b_2.waitForAccurate = true;
        b_2.workSource = a_2.workSource;
        final LocationRequest a3 = b_2.build();
        final Key b5 = (Key)g_2.key;
        Objects.requireNonNull(b5);
        final Feature[] g2 = h_2.features();
        if (g2 != null) {
            int k = 0;
            Feature d_5;
            while (true) {
                if (k >= g2.length) {
                    d_5 = null;
                    break;
                }
                d_5 = g2[k];
                if ("location_updates_with_callback".equals(d_5.name)) {
                    break;
                }
                ++k;
            }
            // Even on this fallback path, the registration call depends on whether callback-style
            // updates are supported. If they are not, the older update request is sent instead.
            if (d_5 == null || d_5.version() < 1L) {
                b3 = 0;
            }
        }
        else {
            b3 = 0;
        }
        // Registration happens under the listener lock, so checking for an existing key and
        // putting the new entry happen as one step.
        synchronized (h_2.listeners) {
            final ListenerEntry g_1 = (ListenerEntry)h_2.listeners.get(b5);
            // An existing listener under the same key is allowed only when callback-style updates
            // can replace it. Otherwise this throws.
            if (g_1 != null && b3 == 0) {
                g_1.delegate.getClass();
                throw new IllegalStateException();
            }
            final ListenerEntry r_3 = new ListenerEntry(r_2);
            h_2.listeners.put(b5, r_3);
            final String s = "GetCurrentLocation@";
            if (b3 != 0) {
                final x_2 t3 = (LocationServiceProxy)h_2.service();
                final StringBuilder sb = new StringBuilder(s);
                // The identity hash ties the request tag to the listener object, which keeps tags
                // from different listeners apart.
                sb.append(System.identityHashCode(b5.listener));
                final ListenerHolder j2 = new ListenerHolder(2, g_1, r_3, null, sb.toString());
                final StatusCallback d_6 = new StatusCallback(null, j_4);
                final Parcel obtain3 = Parcel.obtain();
                obtain3.writeInterfaceToken(t3.e);
                Parcels.write(obtain3, j2);
                Parcels.write(obtain3, a3);
                obtain3.writeStrongBinder(d_6);
                t3.K(obtain3, 88);
            }
            else {
                final x_2 t4 = (LocationServiceProxy)h_2.service();
                final RequestWrapper k_2 = new RequestWrapper(a3, null, false, false, false, false, Long.MAX_VALUE);
                final CompletionCallback c_3 = new CompletionCallback(j_4, r_3);
                final StringBuilder sb2 = new StringBuilder(s);
                sb2.append(System.identityHashCode(b5.listener));
                final UpdateRequest m_2 = new UpdateRequest(1, k_2, null, r_3, null, c_3, sb2.toString());
                final Parcel obtain4 = Parcel.obtain();
                obtain4.writeInterfaceToken(t4.e);
                Parcels.write(obtain4, m_2);
                t4.K(obtain4, 59);
            }
        }
        // The result is forwarded to the caller's task whichever registration call was used.
        j_4.task.listen(new Forwarder(j_2));
        j_3.post(new Downsampler(h_2, 14, f));
    }
    
    @Override
    public boolean attachSpan(final CharSequence charSequence, final int n, final int n2, final EmojiMetadata t_2) {
        // Metadata with bit 0x4 set gets no span, but true is still returned so processing
        // continues.
        if ((t_2.flags & 0x4) > 0) {
            return true;
        }
        // The text is wrapped only once, on the first span. Text that is already spannable is
        // wrapped as is rather than copied.
        if ((EmojiSpannable)this.primary == null) {
            Spannable charSequence2;
            if (charSequence instanceof Spannable) {
                charSequence2 = (Spannable)charSequence;
            }
            else {
                charSequence2 = new SpannableString(charSequence);
            }
            this.primary = new EmojiSpannable(charSequence2);
        }
        ((SpanProvider)this.secondary).getClass();
        final EmojiSpan u_2 = new EmojiSpan(t_2);
        ((EmojiSpannable)this.primary).setSpan(u_2, n, n2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }
    
    public void putCallback(final ItemHolder x0_2, final ItemInfo c) {
        final SimpleMap j_2 = (SimpleMap)this.primary;
        HolderRecord a1 = (HolderRecord)j_2.get(x0_2);
        if (a1 == null) {
            // Records come from the shared pool and are released there when removed.
            a1 = HolderRecord.obtain();
            j_2.put(x0_2, a1);
        }
        a1.postInfo = c;
        // 0x8 marks that post info is present. It is read back by takeCallback.
        a1.flags |= 0x8;
    }

    public Bundle consumeRestoredState(final String s) {
        final StateRegistry b_2 = (StateRegistry)this.primary;
        // Restored state can be read only after the registry has been restored. Earlier calls
        // throw.
        if (!b_2.restored) {
            throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        }
        final Bundle f = b_2.restoredState;
        if (f == null) {
            return null;
        }
        Bundle f2;
        if (f.containsKey(s)) {
            f2 = Helpers.bundleOf(f, s);
        }
        else {
            f2 = null;
        }
        // Each key can be consumed only once. When the last key is taken, the whole state is
        // dropped, so later calls return null.
        f.remove(s);
        if (f.isEmpty()) {
            b_2.restoredState = null;
        }
        return f2;
    }

    public boolean containsId(final WorkId i) {
        synchronized (this.secondary) {
            return ((TokenStore)this.primary).tokens.containsKey(i);
        }
    }

    public InstanceMaker createAdapter(final TypeRef a_2, final boolean b) {
        final Type type = a_2.getType();
        final Class rawType = a_2.getRawType();
        final Map map = (Map)this.primary;
        // A type, or its raw type, that already has a registered creator is not handled here and
        // leads to a ClassCastException.
        if (map.get(type) == null && map.get(rawType) == null) {
            CollectionCreator factory = null;
            InstanceMaker p_2;
            // Resolution order: enum collections first, then a no-argument constructor, then
            // default collection and map implementations, and finally an error or reflective
            // creation.
            if (EnumSet.class.isAssignableFrom(rawType)) {
                p_2 = new EnumCreator(type, 0);
            }
            else if (rawType == EnumMap.class) {
                p_2 = new EnumCreator(type, 1);
            }
            else {
                p_2 = null;
            }
            if (p_2 != null) {
                return p_2;
            }
            // The filter list is applied before any constructor lookup.
            TypeUtils.applyFilters((List)this.secondary);
            InstanceMaker o = null;
            if (!Modifier.isAbstract(rawType.getModifiers())) {
                Constructor<?> declaredConstructor;
                try {
                    declaredConstructor = (Constructor<?>)rawType.getDeclaredConstructor((Class<?>[])new Class[0]);
                }
                catch (NoSuchMethodException ex) {
                    declaredConstructor = null;
                }
                if (declaredConstructor != null) {
                    final Accessor a2 = ReflectionUtils.HELPER;
                    String string;
                    try {
                        declaredConstructor.setAccessible(true);
                        string = null;
                    }
                    catch (Exception ex2) {
                        final StringBuilder sb = new StringBuilder("Failed making constructor '");
                        sb.append(ReflectionUtils.describe(declaredConstructor));
                        sb.append("' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: ");
                        sb.append(ex2.getMessage());
                        sb.append(ReflectionUtils.hint(ex2));
                        string = sb.toString();
                    }
                    // A constructor that cannot be made accessible yields a creator that fails
                    // with the reason. It is never silently skipped.
                    if (string != null) {
                        o = new FailingCreator(string, 1);
                    }
                    else {
                        o = new ReflectiveCreator(1, declaredConstructor);
                    }
                }
            }
            if (o != null) {
                return o;
            }
            if (Collection.class.isAssignableFrom(rawType)) {
                // The declared type must accept the default implementation. For example, List and
                // Collection get ArrayList, while a concrete subtype that ArrayList cannot fill
                // falls through.
                if (rawType.isAssignableFrom(ArrayList.class)) {
                    factory = new CollectionCreator(9);
                }
                else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                    factory = new CollectionCreator(10);
                }
                else if (rawType.isAssignableFrom(TreeSet.class)) {
                    factory = new CollectionCreator(11);
                }
                else if (rawType.isAssignableFrom(ArrayDeque.class)) {
                    factory = new CollectionCreator(12);
                }
            }
            else if (Map.class.isAssignableFrom(rawType)) {
                // An ordered map is used only when the key type is String or unspecified.
                boolean orderedMap = false;
                if (rawType.isAssignableFrom(LinkedTreeMap.class)) {
                    orderedMap = true;
                    if (type instanceof ParameterizedType) {
                        final Type[] actualTypeArguments = ((ParameterizedType)type).getActualTypeArguments();
                        // A map with type arguments whose key is not String, or with no arguments,
                        // falls back to the ordinary map choices.
                        if (actualTypeArguments.length == 0 || TypeUtils.rawType(actualTypeArguments[0]) != String.class) {
                            orderedMap = false;
                        }
                    }
                }
                if (orderedMap) {
                    factory = new CollectionCreator(13);
                }
                else if (rawType.isAssignableFrom(LinkedHashMap.class)) {
                    factory = new CollectionCreator(5);
                }
                else if (rawType.isAssignableFrom(TreeMap.class)) {
                    factory = new CollectionCreator(6);
                }
                else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
                    factory = new CollectionCreator(7);
                }
                else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
                    factory = new CollectionCreator(8);
                }
            }
            if (factory != null) {
                return factory;
            }
            final String instantiationError = instantiationError(rawType);
            InstanceMaker p_3;
            if (instantiationError != null) {
                p_3 = new FailingCreator(instantiationError, 0);
            }
            else if (b) {
                p_3 = new ReflectiveCreator(2, rawType);
            }
            else {
                p_3 = new FailingCreator("Unable to create instance of " + rawType + "; Register an InstanceCreator or a TypeAdapter for this type.", 2);
            }
            return p_3;
        }
        throw new ClassCastException();
    }

    @Override
    public Object get() {
        final Part n = (Part)((Source)this.primary).get();
        final Part n2 = (Part)((ValueBinding)this.secondary).get();
        return new PartPair(n, n2);
    }

    public Long getLongPreference(final String s) {
        final Query d = Query.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        d.bindString(1, s);
        final WorkDatabase workDatabase = (WorkDatabase)this.primary;
        workDatabase.b();
        final Cursor m = workDatabase.m(d);
        try {
            Long value;
            // Returns null both when no row exists and when the stored value is null.
            if (m.moveToFirst() && !m.isNull(0)) {
                value = m.getLong(0);
            }
            else {
                value = null;
            }
            return value;
        }
        finally {
            m.close();
            d.release();
        }
    }

    public String getStringResource(final String s) {
        final Resources resources = (Resources)this.primary;
        final int identifier = resources.getIdentifier(s, "string", (String)this.secondary);
        String string;
        // getIdentifier returns 0 for a missing name, which is reported here as null.
        if (identifier == 0) {
            string = null;
        }
        else {
            string = resources.getString(identifier);
        }
        return string;
    }

    @Override
    public Object translateResult(final Job r_2) {
        final RpcClient b_2 = (RpcClient)this.primary;
        final Bundle bundle = (Bundle)this.secondary;
        b_2.getClass();
        // A failed job is passed through unchanged.
        if (!r_2.succeeded()) {
            return r_2;
        }
        final Bundle bundle2 = (Bundle)r_2.result();
        // A reply that carries the messenger key causes the original bundle to be sent again, and
        // that second result is returned.
        if (bundle2 != null && bundle2.containsKey("google.messenger")) {
            return b_2.send(bundle).then(Runners.DIRECT, Continuations.UNWRAP);
        }
        return r_2;
    }

    public void saveInTransaction(final PreferenceEntry d_2) {
        final WorkDatabase workDatabase = (WorkDatabase)this.primary;
        workDatabase.b();
        workDatabase.c();
        // The insert runs between the calls that open and close the transaction. The closing call
        // in finally runs even when the insert throws.
        try {
            ((PreferenceWriter)this.secondary).insert(d_2);
            workDatabase.o();
        }
        finally {
            workDatabase.k();
        }
    }

    public boolean isLoggable2() {
        return ((Logger)this.primary).isLoggable((Level)this.secondary);
    }

    @Override
    public void finishBitmap(final Bitmap bitmap, final BitmapPool bitmapPool) {
        final IOException m = ((DecodeState)this.secondary).exception;
        if (m != null) {
            // The bitmap goes back to the pool before the stored decode error is rethrown, so it
            // is not lost on failure.
            if (bitmap != null) {
                bitmapPool.put(bitmap);
            }
            throw sneakyThrow(m);
        }
    }

    public void logData(final int n, final int n2, final DataBuffer e_2, final int n3, final boolean b) {
        if (this.isLoggable2()) {
            final Logger logger = (Logger)this.primary;
            final Level level = (Level)this.secondary;
            final String m = StringUtils.direction(n);
            final StringBuilder sb = new StringBuilder("");
            sb.append(m);
            sb.append(" DATA: streamId=");
            sb.append(n2);
            sb.append(" endStream=");
            sb.append(b);
            sb.append(" length=");
            sb.append(n3);
            sb.append(" bytes=");
            sb.append(formatPayload(e_2));
            logger.log(level, sb.toString());
        }
    }

    @Override
    public void syncLength() {
        final Resource resource = (Resource)this.primary;
        synchronized (resource) {
            // Updated under the resource lock, so the limit and the buffer length are seen
            // together.
            resource.limit = resource.buffer.length;
        }
    }

    @Override
    public Job cacheSettings(final Object o) throws InterruptedException, ExecutionException, JSONException {
        final SettingsController e_2 = (SettingsController)this.secondary;
        // Blocks the calling thread until the background fetch finishes. A null result skips all
        // caching and leaves pending callers waiting.
        final JSONObject jsonObject = (JSONObject)((SettingsFetcher)this.primary).threads.background.submit(new FetchTask(0, this)).get();
        if (jsonObject != null) {
            final Settings c_2 = ((Dispatcher)e_2.parser).parse(jsonObject);
            final Dispatcher j_2 = (Dispatcher)e_2.cache;
            final long expiresAt = c_2.expiresAt;
            j_2.getClass();
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", (Throwable)null);
            }
            FileWriter fileWriter = null;
            try {
                // The expiry is stored in the cached JSON. A failed write is only logged, and
                // loading continues.
                jsonObject.put("expires_at", expiresAt);
                fileWriter = new FileWriter((File)j_2.file);
                fileWriter.write(jsonObject.toString());
                fileWriter.flush();
            }
            catch (Exception ex) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", ex);
            }
            finally {
                Streams.closeQuietly(fileWriter, "Failed to close settings writer.");
            }
            final String s = "Loaded settings: ";
            SettingsController.logSettings(jsonObject, s);
            final String g = (String)((SettingsRequest)e_2.request).instanceId;
            final SharedPreferences sharedPreferences = ((Context)e_2.context).getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
            final SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("existing_instance_identifier", g);
            edit.apply();
            ((AtomicReference)e_2.settings).set(c_2);
            ((TaskSource)((AtomicReference)e_2.pending).get()).complete(c_2);
        }
        // Always returns an already completed task, whether or not settings were loaded.
        return Helpers.completed(null);
    }

    public void logGoAway(final int n, final int n2, final ErrorCode a_2, final ByteBlock h_2) {
        if (this.isLoggable2()) {
            final Logger logger = (Logger)this.primary;
            final Level level = (Level)this.secondary;
            final String m = StringUtils.direction(n);
            final String value = String.valueOf(a_2);
            final int b = h_2.length();
            final DataBuffer e_2 = new DataBuffer();
            e_2.append(h_2);
            final StringBuilder sb = new StringBuilder("");
            sb.append(m);
            sb.append(" GO_AWAY: lastStreamId=");
            sb.append(n2);
            sb.append(" errorCode=");
            sb.append(value);
            sb.append(" length=");
            sb.append(b);
            sb.append(" bytes=");
            sb.append(formatPayload(e_2));
            logger.log(level, sb.toString());
        }
    }

    public void logPing(final long n, final int n2) {
        if (this.isLoggable2()) {
            final Logger logger = (Logger)this.primary;
            final Level level = (Level)this.secondary;
            final String m = StringUtils.direction(n2);
            final StringBuilder sb = new StringBuilder("");
            sb.append(m);
            sb.append(" PING: ack=false bytes=");
            sb.append(n);
            logger.log(level, sb.toString());
        }
    }

    public void logRstStream(final int n, final int n2, final ErrorCode a_2) {
        if (this.isLoggable2()) {
            final Logger logger = (Logger)this.primary;
            final Level level = (Level)this.secondary;
            final String m = StringUtils.direction(n);
            final StringBuilder sb = new StringBuilder("");
            sb.append(m);
            sb.append(" RST_STREAM: streamId=");
            sb.append(n2);
            sb.append(" errorCode=");
            sb.append(a_2);
            logger.log(level, sb.toString());
        }
    }

    public void logSettings(final int n, final TextChangeHandler textChangeHandler) {
        if (this.isLoggable2()) {
            final Logger logger = (Logger)this.primary;
            final Level level = (Level)this.secondary;
            final String m = StringUtils.direction(n);
            final StringBuilder sb = new StringBuilder("");
            sb.append(m);
            sb.append(" SETTINGS: ack=false settings=");
            final EnumMap<SettingId, Integer> enumMap = new EnumMap<SettingId, Integer>(SettingId.class);
            for (final SettingId o_2 : SettingId.values()) {
                // Only settings marked as set are logged, keyed by their enum name.
                if (textChangeHandler.isSet(o_2.id)) {
                    enumMap.put(o_2, Integer.valueOf(((int[])textChangeHandler.values)[o_2.id]));
                }
            }
            sb.append(enumMap.toString());
            logger.log(level, sb.toString());
        }
    }
    
    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 16: {
                final Variable variable = (Variable)this.primary;
                String s = "[ ";
                if (variable != null) {
                    // A Variable carries nine strengths, all printed in order.
                    for (int i = 0; i < 9; ++i) {
                        s = Text.startWith(s).append(((Variable)this.primary).strengths[i]).append(" ").toString();
                    }
                }
                return s + "] " + (Variable)this.primary;
            }
            case 5: {
                return ((Map)this.primary).toString();
            }
        }
    }

    public void logWindowUpdate(final int n, final int n2, final long n3) {
        if (this.isLoggable2()) {
            final Logger logger = (Logger)this.primary;
            final Level level = (Level)this.secondary;
            final String m = StringUtils.direction(n);
            final StringBuilder sb = new StringBuilder("");
            sb.append(m);
            sb.append(" WINDOW_UPDATE: streamId=");
            sb.append(n2);
            sb.append(" windowSizeIncrement=");
            sb.append(n3);
            logger.log(level, sb.toString());
        }
    }

    public void handleRegisterFailure(final Throwable t) {
        final TriggerUri t3_2 = (TriggerUri)this.primary;
        final UriTriggers o2_2 = (UriTriggers)this.secondary;
        o2_2.checkThread();
        o2_2.registering = false;
        final AnalyticsHost p2 = (AnalyticsHost)o2_2.host;
        final Config o3 = p2.config;
        final Logs q = p2.logs;
        // 1 = retriable, 2 = retry with backoff, 3 = drop the URI
        int n = 2;
        // Without this flag every failure keeps code 2 and is retried with backoff.
        if (o3.isEnabled(null, Flags.CLASSIFY_TRIGGER_ERRORS)) {
            final String message = t.getMessage();
            // The background-blocked mark is recomputed on each classified failure, so a new
            // failure clears a mark left by an older one.
            o2_2.backgroundBlocked = false;
            if (message != null) {
                // An IllegalStateException, a collected object or an unavailable service counts as
                // retriable. A SecurityException that does not end in READ_DEVICE_CONFIG drops the
                // URI.
                if (t instanceof IllegalStateException || message.contains("garbage collected") || t.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    if (message.contains("Background")) {
                        o2_2.backgroundBlocked = true;
                    }
                    n = 1;
                }
                else if (t instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    n = 3;
                }
            }
        }
        // Shifts the code 1, 2, 3 down to 0, 1, 2. After this, 0 is retriable, 1 is retry with
        // backoff, and anything else drops the URI.
        --n;
        if (n != 0) {
            if (n != 1) {
                AnalyticsHost.checkReady(q);
                q.error.log(Logs.safe(p2.idSource().appId()), t, "registerTriggerAsync failed. Dropping URI. App ID, Throwable");
                // A dropped URI is still recorded as sent, so its source timestamp is stored. Then
                // the next URI in the queue is processed.
                this.sendUriSources();
                o2_2.backoffSeconds = 1;
                o2_2.processNext();
            }
            else {
                o2_2.retryQueue().add(t3_2);
                // Once the backoff passes the maximum, it resets to 1 and no retry is scheduled.
                // The URI stays queued for a later attempt.
                if (o2_2.backoffSeconds > ((Integer)Flags.MAX_TRIGGER_BACKOFF.get(null)).intValue()) {
                    o2_2.backoffSeconds = 1;
                    AnalyticsHost.checkReady(q);
                    q.warn.log(Logs.safe(p2.idSource().appId()), Logs.safe(t.toString()), "registerTriggerAsync failed. May try later. App ID, throwable");
                }
                else {
                    AnalyticsHost.checkReady(q);
                    q.warn.logArgs("registerTriggerAsync failed. App ID, delay in seconds, throwable", Logs.safe(p2.idSource().appId()), Logs.safe(String.valueOf(o2_2.backoffSeconds)), Logs.safe(t.toString()));
                    final int u = o2_2.backoffSeconds;
                    if (o2_2.retryTask == null) {
                        o2_2.retryTask = new DelayedTask(o2_2, p2, 1);
                    }
                    // The backoff is in seconds, so 4 schedules the retry after 4000 ms.
                    o2_2.retryTask.schedule(u * 1000L);
                    final int u2 = o2_2.backoffSeconds;
                    // Doubles the delay for the next failure. Starting at 1, the waits run 1, 2,
                    // 4, 8 seconds until the value passes the configured maximum.
                    o2_2.backoffSeconds = u2 + u2;
                }
            }
        }
        else {
            AnalyticsHost.checkReady(q);
            q.warn.log(Logs.safe(p2.idSource().appId()), Logs.safe(t.toString()), "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable");
            // A retriable error resets the backoff and requeues the URI without scheduling a
            // timer.
            o2_2.backoffSeconds = 1;
            o2_2.retryQueue().add(t3_2);
        }
    }

    public void onAnalyticsMessage(final Bundle bundle, final int n) {
        final Locale us = Locale.US;
        final StringBuilder sb = new StringBuilder("Analytics listener received message. ID: ");
        sb.append(n);
        sb.append(", Extras: ");
        sb.append((Object)bundle);
        final String string = sb.toString();
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", string, (Throwable)null);
        }
        final String string2 = bundle.getString("name");
        // Messages without a name are only logged.
        if (string2 != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            BundleListener bundleListener;
            // Events whose params have "_o" equal to "clx" go to the primary listener. All others
            // go to the secondary one. A missing listener drops the event.
            if ("clx".equals((Object)bundle2.getString("_o"))) {
                bundleListener = (CrashEventListener)this.primary;
            }
            else {
                bundleListener = (MultiCallback)this.secondary;
            }
            if (bundleListener != null) {
                bundleListener.onEvent(bundle2, string2);
            }
        }
    }
    
    public ItemInfo takeCallback(final ItemHolder x0_2, final int n) {
        final SimpleMap j_2 = (SimpleMap)this.primary;
        final int d = j_2.indexOf(x0_2);
        if (d >= 0) {
            final HolderRecord g1_2 = (HolderRecord)j_2.valueAt(d);
            if (g1_2 != null) {
                final int a = g1_2.flags;
                // Returns null without changing anything when the requested flag is not set. This
                // means a second take of the same info yields null.
                if ((a & n) != 0x0) {
                    final int a2 = a & ~n;
                    g1_2.flags = a2;
                    ItemInfo n_2;
                    // Only the single flags 4 and 8 are accepted. A combined value such as 0xC
                    // throws, but only after its bits have already been cleared above.
                    if (n == 4) {
                        n_2 = g1_2.preInfo;
                    }
                    else {
                        if (n != 8) {
                            throw new IllegalArgumentException("Must provide flag PRE or POST");
                        }
                        n_2 = g1_2.postInfo;
                    }
                    // The record is freed only when neither PRE (0x4) nor POST (0x8) is still set.
                    // For example, flags 0xC taking 0x4 leaves 0x8, so the record stays in the map
                    // until POST is taken too.
                    if ((a2 & 0xC) == 0x0) {
                        j_2.removeAt(d);
                        g1_2.flags = 0;
                        g1_2.preInfo = null;
                        g1_2.postInfo = null;
                        HolderRecord.POOL.release(g1_2);
                    }
                    return n_2;
                }
            }
        }
        return null;
    }
    
    public void registerStateProvider(final String s, final StateProvider c_2) {
        Params.notNull("provider", c_2);
        final StateRegistry b_2 = (StateRegistry)this.primary;
        synchronized (b_2.lock) {
            // Each key can be registered once. A duplicate throws, and the first provider is kept.
            if (!b_2.components.containsKey(s)) {
                b_2.components.put(s, c_2);
                return;
            }
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }

    public List getWorkSpecsById(final String s) {
        Params.notNull("workSpecId", s);
        synchronized (this.secondary) {
            return ((TokenStore)this.primary).takeAll(s);
        }
    }

    public Bridge(final Object primary, final int kind, final Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public Bridge(final Object secondary, final Object primary, final int kind, final boolean b) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public Bridge(final Context primary, final int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                Checks.notNull(primary);
                final Resources resources = primary.getResources();
                this.primary = resources;
                // The resource package name is taken from a resource this app ships, so name
                // lookups resolve in that same package.
                this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                break;
            case 15:
                this.primary = primary;
                this.secondary = null;
                break;
        }
    }

    public Bridge(final StateRegistry b_2) {
        this.kind = 20;
        this.primary = b_2;
    }

    public Bridge(final WorkDatabase workDatabase) {
        this.kind = 0;
        this.primary = workDatabase;
        // Every instance of this kind writes through a writer bound to the same database.
        this.secondary = new PreferenceWriter(workDatabase);
    }

    public Bridge(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 19: {
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                break;
            }
            case 18: {
                this.primary = new AtomicReference();
                this.secondary = new SmallSet(0);
                break;
            }
            case 17: {
                this.primary = new SimpleMap(0);
                this.secondary = new LongKeyArray();
                break;
            }
            default:
                final Level fine = Level.FINE;
                final Logger logger = Logger.getLogger(FrameLogger.class.getName());
                com.bumptech.glide.d_2.i("level", fine);
                this.secondary = fine;
                com.bumptech.glide.d_2.i("logger", logger);
                this.primary = logger;
                break;
        }
    }

    public Bridge(final Row row) {
        this.kind = 16;
        this.secondary = row;
    }

    public Bridge(final Status j1_2, final Object secondary) {
        this.kind = 8;
        com.bumptech.glide.d_2.i("status", j1_2);
        this.primary = j1_2;
        this.secondary = secondary;
    }

    public Bridge(final String secondary) {
        this.kind = 10;
        final LoadBalancerRegistry registry = LoadBalancerRegistry.getDefaultRegistry();
        com.bumptech.glide.d_2.i("registry", registry);
        this.primary = registry;
        com.bumptech.glide.d_2.i("defaultPolicy", secondary);
        this.secondary = secondary;
    }

    public Bridge(final TokenStore primary) {
        this.kind = 7;
        this.primary = primary;
        // A private lock object, so outside code cannot contend on the store's monitor.
        this.secondary = new Object();
    }

    // Rethrows a checked exception from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Generic erasure lets a checked exception escape without being declared or wrapped.
        throw (T) thrown;
    }
}
