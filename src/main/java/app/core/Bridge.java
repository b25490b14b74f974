/*
 * Gathers many small, unrelated helpers into one class. The kind field says which role an instance
 * plays, and primary and secondary hold the two objects that role works on. The roles are HTTP/2
 * frame logging through a java.util.logging Logger, pre/post animation records for RecyclerView
 * view holders, saved-state registry access, a work-token store guarded by a lock, Gson-style
 * instance-creator selection, one-shot current-location requests over binder parcels, emoji span
 * attachment, settings caching, and retry handling for analytics trigger URIs. Each constructor
 * fills primary and secondary for its role. Every method casts those fields to the types its role
 * expects, so a method called on an instance built for another role fails with ClassCastException.
 */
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
import common.Checks;

import workstate.Accessor;
import workstate.TokenStore;

import analytics.listener.BundleListener;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import pb.Intrinsics;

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

import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;

import imaging.DecodeState;


import ioutil.Streams;

import jsonbind.EnumCreator;
import jsonbind.FailingCreator;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.LinkedTreeMap;
import jsonbind.TypeUtils;

import app.inject.Provider;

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

import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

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
import tasks.Task;
import tasks.ResultMapper;
import tasks.SuccessStep;
import tasks.TaskSource;

import taskutil.Helpers;

import tokens.WorkToken;

import transport.FrameLogger;
import transport.SettingId;
import transport.TokenCanceller;

import com.google.gson.reflect.TypeToken;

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
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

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

public final class Bridge implements ResultMapper, Provider, SuccessStep, DecodeListener, ClientCall, SpanProcessor {
    // Selects which of the merged roles this instance plays.
    public final int kind;
    /**
     * First object of the active role. Its runtime type depends on which constructor or caller set
     * it: a Logger, a SimpleMap of holder records, a StateRegistry, a TokenStore, a Resources, a
     * WorkDatabase, and so on.
     */
    public Object primary;
    /**
     * Second object of the active role. In the token-store role it is the private monitor that
     * serializes every store access. In the logging role it is the Level checked by isLoggable. In
     * the resources role it is the package name used for identifier lookups.
     */
    public Object secondary;

    /**
     * Sets only kind and leaves primary and secondary null, so a caller must assign both before
     * any method that casts them runs.
     */
    public Bridge(final int kind, final boolean b) {
        this.kind = kind;
    }

    /**
     * Renders at most the first 64 bytes of a frame payload for log output. For example, a
     * 100-byte buffer takes the else path, renders a 64-byte prefix and ends with "...". A buffer
     * of 64 bytes or fewer is rendered whole with no suffix.
     */
    public static String formatPayload(final DataBuffer buffer) {
        final long size = buffer.size;
        if (size <= 64L) {
            return buffer.readAll().render();
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(buffer.readPrefix((int)Math.min(size, 64L)).render());
        sb.append("...");
        return sb.toString();
    }

    /**
     * Builds the error text for types that can never be constructed directly, and returns null for
     * concrete classes so the caller can try other strategies. Interfaces are tested first because
     * Java also gives interfaces the abstract modifier bit, so the abstract branch would otherwise
     * catch them with the wrong message.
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

    /**
     * Rejects a null id, then delegates to the store's take while holding the monitor in
     * secondary. That monitor is shared with obtainById, containsId and getWorkSpecsById, so no
     * two store operations on this instance overlap.
     */
    public WorkToken findById(final WorkId id) {
        Intrinsics.notNull("id", id);
        synchronized (this.secondary) {
            return ((TokenStore)this.primary).take(id);
        }
    }

    /**
     * Clears only bit 0 of the holder's record flags and leaves all other bits. For example, flags
     * 0b1101 become 0b1100. A holder with no record is silently ignored.
     */
    public void clearFlag(final ViewHolder holder) {
        final HolderRecord record = (HolderRecord)((SimpleMap)this.primary).get(holder);
        if (record == null) {
            return;
        }
        record.flags &= 0xFFFFFFFE;
    }

    /**
     * Forgets a view holder entirely, both from the long-keyed array and from the record map, and
     * hands its record back to the pool.
     */
    public void removeEntry(final ViewHolder holder) {
        final LongKeyArray array = (LongKeyArray)this.secondary;
        // Scans from the end and compares by identity. It stops at the first match, so only one
        // slot is affected even if the holder appears twice.
        for (int i = array.size() - 1; i >= 0; --i) {
            if (holder == array.valueAt(i)) {
                final Object[] values = array.values;
                // Instead of shifting the array, the slot is marked with the DELETED sentinel and
                // the garbage flag is raised, leaving compaction for later. A slot that is already
                // DELETED is left as it is.
                if (values[i] != Markers.DELETED) {
                    values[i] = Markers.DELETED;
                    array.garbage = true;
                    break;
                }
                break;
            }
        }
        final HolderRecord record = (HolderRecord)((SimpleMap)this.primary).remove(holder);
        if (record != null) {
            // The record is reset before it goes back to the pool so that the next obtain() does
            // not hand out stale flags or animation info.
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            HolderRecord.POOL.release(record);
        }
    }

    /**
     * Only works while the registry still allows saving. Otherwise it throws
     * IllegalStateException. The recreator provider is created lazily once and stored in
     * secondary, and the lifecycle class name is added to its set of classes to recreate.
     */
    public void requireRecreatable() {
        if (((StateRegistry)this.primary).isSavingAllowed) {
            RecreatorProvider provider;
            if ((provider = (RecreatorProvider)this.secondary) == null) {
                provider = new RecreatorProvider(this);
            }
            this.secondary = provider;
            try {
                // The constructor is looked up only for its exception. A class without a
                // no-argument constructor could not be recreated automatically, so the failure is
                // turned into an IllegalArgumentException that keeps the cause.
                androidx.lifecycle.j_2.class.getDeclaredConstructor((Class<?>[])new Class[0]);
                final RecreatorProvider current = (RecreatorProvider)this.secondary;
                if (current != null) {
                    ((LinkedHashSet)current.classes).add(androidx.lifecycle.j_2.class.getName());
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
        throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
    }

    /**
     * Same locking rule as findById, but it calls the store's obtain and does not check id for
     * null first.
     */
    public WorkToken obtainById(final WorkId id) {
        synchronized (this.secondary) {
            return ((TokenStore)this.primary).obtain(id);
        }
    }

    /**
     * Saves the trigger's source and timestamp into the persisted source table. The SparseArray is
     * flattened into two parallel arrays in ascending key order. For example, a stored {3:100}
     * plus a trigger with source 5 and timestamp 200 is written as uriSources [3,5] and
     * uriTimestamps [100,200]. A repeated source overwrites its earlier timestamp rather than
     * adding a second entry.
     */
    public void sendUriSources() {
        final AnalyticsHost host = (AnalyticsHost)((UriTriggers)this.secondary).host;
        final PrefsStore prefs = host.prefs;
        AnalyticsHost.checkInitialized(prefs);
        final SparseArray sources = prefs.uriSources();
        final TriggerUri trigger = (TriggerUri)this.primary;
        sources.put(trigger.source, trigger.timestamp);
        final PrefsStore prefs2 = host.prefs;
        AnalyticsHost.checkInitialized(prefs2);
        final int[] sourceIds = new int[sources.size()];
        final long[] timestamps = new long[sources.size()];
        for (int i = 0; i < sources.size(); ++i) {
            sourceIds[i] = sources.keyAt(i);
            timestamps[i] = (Long)sources.valueAt(i);
        }
        final Bundle bundle = new Bundle();
        bundle.putIntArray("uriSources", sourceIds);
        bundle.putLongArray("uriTimestamps", timestamps);
        prefs2.uriSourcePref.put(bundle);
    }

    /**
     * Returns the spannable that attachSpan created lazily, or null if no span has been attached
     * yet.
     */
    @Override
    public Object getSpannable() {
        return (EmojiSpannable)this.primary;
    }

    /**
     * Requests one current location for the task and picks the newest protocol the connected
     * service reports. First it tries a callback-based call if location_updates_with_callback is
     * at least version 1. Next it tries a direct current-location call if get_current_location is
     * at least version 2. Otherwise it builds a one-shot update request and registers a listener.
     */
    @Override
    public void accept(final Object o, final Object o2) {
        final TaskSource task = (TaskSource)o2;
        final LocationClient client = (LocationClient)o;
        final CurrentLocationRequest request = (CurrentLocationRequest)this.primary;
        final Dispatcher dispatcher = (Dispatcher)this.secondary;
        final Feature[] features = client.features();
        // Holds the value shown in the throttle-behavior error message. It stays 2 unless the
        // throttle check below replaces it.
        int n = 2;
        if (features != null) {
            Feature feature = null;
            for (int i = 0; i < features.length; ++i) {
                if ("location_updates_with_callback".equals(features[i].name)) {
                    feature = features[i];
                    break;
                }
            }
            // The parcel is the interface token, then the request, then a listener holder wrapping
            // the result callback, sent with code 92. The reply carries an optional cancel-token
            // binder.
            if (feature != null && feature.version() >= 1L) {
                final x_2 service = (LocationServiceProxy)client.service();
                final ResultCallback callback = new ResultCallback(task);
                final ListenerHolder holder = new ListenerHolder(4, null, callback, null, null);
                final Parcel data = Parcel.obtain();
                data.writeInterfaceToken(service.e);
                Parcels.write(data, request);
                Parcels.write(data, holder);
                final Parcel reply = service.J(data, 92);
                final IBinder strongBinder = reply.readStrongBinder();
                CancelToken cancelToken;
                if (strongBinder == null) {
                    cancelToken = null;
                }
                else {
                    // A binder from the same process already exposes the local CancelToken object.
                    // A remote binder is wrapped in a proxy under the same descriptor instead.
                    final IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                    if (queryLocalInterface instanceof CancelToken) {
                        cancelToken = (CancelToken)queryLocalInterface;
                    }
                    else {
                        cancelToken = new BinderProxy(strongBinder, "com.google.android.gms.common.internal.ICancelToken", 2);
                    }
                }
                // The reply parcel is recycled only after its binder has been read, because
                // recycling first would lose the token.
                reply.recycle();
                // The token is posted even when it is null, so the dispatcher must cope with a
                // request that cannot be cancelled.
                dispatcher.post(new TokenCanceller(cancelToken));
                return;
            }
        }
        final Feature[] features2 = client.features();
        if (features2 != null) {
            Feature feature2 = null;
            for (int j = 0; j < features2.length; ++j) {
                if ("get_current_location".equals(features2[j].name)) {
                    feature2 = features2[j];
                    break;
                }
            }
            if (feature2 != null && feature2.version() >= 2L) {
                final x_2 service2 = (LocationServiceProxy)client.service();
                final ResultCallback callback2 = new ResultCallback(task);
                final Parcel data2 = Parcel.obtain();
                data2.writeInterfaceToken(service2.e);
                Parcels.write(data2, request);
                data2.writeStrongBinder(callback2);
                // Unlike code 92, this call passes the callback as a raw strong binder right after
                // the request, with no listener holder.
                final Parcel reply2 = service2.J(data2, 87);
                final IBinder strongBinder2 = reply2.readStrongBinder();
                CancelToken cancelToken2;
                if (strongBinder2 == null) {
                    cancelToken2 = null;
                }
                else {
                    final IInterface queryLocalInterface2 = strongBinder2.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
                    if (queryLocalInterface2 instanceof CancelToken) {
                        cancelToken2 = (CancelToken)queryLocalInterface2;
                    }
                    else {
                        cancelToken2 = new BinderProxy(strongBinder2, "com.google.android.gms.common.internal.ICancelToken", 2);
                    }
                }
                reply2.recycle();
                dispatcher.post(new MultiCallback(13, cancelToken2));
                return;
            }
        }
        // Fallback path. The task's listener is wrapped in a handle whose key identifies the
        // registration, and a one-shot LocationRequest is built from the current-location
        // request's interval, duration, accuracy, priority and work source.
        final LocationTask locationTask = new LocationTask(client, 13, task);
        final ListenerHandle handle = new ListenerHandle(locationTask);
        final Key key = (Key)handle.key;
        Objects.requireNonNull(key);
        final ListenerTask listenerTask = new ListenerTask(handle, 13, task);
        final TaskSource registration = new TaskSource();
        final RequestBuilder builder = new RequestBuilder(0L, request.interval);
        builder.delay = 0L;
        final long durationMillis = request.durationMillis;
        int withCallback = 1;
        // The duration must be positive, because a one-shot request with no time limit would never
        // expire.
        Checks.argument("durationMillis must be greater than 0", durationMillis > 0L);
        builder.duration = durationMillis;
        builder.setAccuracy(request.accuracy);
        builder.setPriority(request.priority);
        builder.bypass = request.bypass;
        final int throttleBehavior = request.throttleBehavior;
        int valid;
        // Only throttle behaviors 0, 1 and 2 pass. For example, a value of 5 sets n to 5 and valid
        // to 0, so the exception reads "throttle behavior 5 must be a ThrottleBehavior.THROTTLE_*
        // constant".
        if (throttleBehavior != 0 && throttleBehavior != 1) {
            if (throttleBehavior != 2) {
                n = throttleBehavior;
                valid = 0;
            }
            else {
                valid = 1;
            }
        }
        else {
            n = throttleBehavior;
            valid = 1;
        }
        final Object[] array = { n };
        if (valid == 0) {
            throw new IllegalArgumentException(String.format("throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", array));
        }
        builder.throttleBehavior = throttleBehavior;
        builder.waitForAccurate = true;
        builder.workSource = request.workSource;
        final LocationRequest oneShot = builder.build();
        final Key listenerKey = (Key)handle.key;
        Objects.requireNonNull(listenerKey);
        // Checks the callback feature again to pick the registration format. withCallback ends up
        // 1 only when the feature exists with version at least 1, and stays 0 when the feature
        // list is null or has no such entry.
        final Feature[] features3 = client.features();
        if (features3 != null) {
            int index = 0;
            Feature feature3;
            while (true) {
                if (index >= features3.length) {
                    feature3 = null;
                    break;
                }
                feature3 = features3[index];
                if ("location_updates_with_callback".equals(feature3.name)) {
                    break;
                }
                ++index;
            }
            if (feature3 == null || feature3.version() < 1L) {
                withCallback = 0;
            }
        }
        else {
            withCallback = 0;
        }
        // Registration happens under the client's listener map lock so that checking for an
        // existing entry and putting the new one cannot interleave with another registration for
        // the same key.
        synchronized (client.listeners) {
            final ListenerEntry existing = (ListenerEntry)client.listeners.get(listenerKey);
            // Reusing a key that already has an entry is refused with IllegalStateException only
            // in the non-callback format. In the callback format the existing entry is passed
            // along to the new holder.
            if (existing != null && withCallback == 0) {
                existing.delegate.getClass();
                throw new IllegalStateException();
            }
            final ListenerEntry entry = new ListenerEntry(listenerTask);
            client.listeners.put(listenerKey, entry);
            final String tagPrefix = "GetCurrentLocation@";
            if (withCallback != 0) {
                final x_2 service3 = (LocationServiceProxy)client.service();
                // The tag is "GetCurrentLocation@" followed by the identity hash of the listener
                // object, so two concurrent requests get different tags.
                final StringBuilder sb = new StringBuilder(tagPrefix);
                sb.append(System.identityHashCode(listenerKey.listener));
                final ListenerHolder holder = new ListenerHolder(2, existing, entry, null, sb.toString());
                final StatusCallback statusCallback = new StatusCallback(null, registration);
                final Parcel data3 = Parcel.obtain();
                data3.writeInterfaceToken(service3.e);
                Parcels.write(data3, holder);
                Parcels.write(data3, oneShot);
                data3.writeStrongBinder(statusCallback);
                service3.K(data3, 88);
            }
            else {
                final x_2 service4 = (LocationServiceProxy)client.service();
                // The legacy format wraps the one-shot request with no extra flags and
                // Long.MAX_VALUE. A completion callback holds both the registration source and the
                // entry.
                final RequestWrapper wrapper = new RequestWrapper(oneShot, null, false, false, false, false, Long.MAX_VALUE);
                final CompletionCallback completion = new CompletionCallback(registration, entry);
                final StringBuilder sb2 = new StringBuilder(tagPrefix);
                sb2.append(System.identityHashCode(listenerKey.listener));
                final UpdateRequest updateRequest = new UpdateRequest(1, wrapper, null, entry, null, completion, sb2.toString());
                final Parcel data4 = Parcel.obtain();
                data4.writeInterfaceToken(service4.e);
                Parcels.write(data4, updateRequest);
                service4.K(data4, 59);
            }
        }
        // The outcome of the registration is forwarded to the caller's task. Then a follow-up for
        // this key is posted to the dispatcher.
        registration.task.listen(new Forwarder(task));
        dispatcher.post(new Downsampler(client, 14, key));
    }
    
    @Override
    public boolean attachSpan(final CharSequence charSequence, final int start, final int end, final EmojiMetadata metadata) {
        // Bit 0x4 in the metadata flags means no span is added for this match. The method still
        // returns true, so processing of the rest of the text goes on.
        if ((metadata.flags & 0x4) > 0) {
            return true;
        }
        // The wrapper is built on the first match only. A text that is already Spannable is
        // wrapped as it is, and any other CharSequence is first copied into a SpannableString.
        // Later matches reuse the same wrapper.
        if ((EmojiSpannable)this.primary == null) {
            Spannable spannable;
            if (charSequence instanceof Spannable) {
                spannable = (Spannable)charSequence;
            }
            else {
                spannable = new SpannableString(charSequence);
            }
            this.primary = new EmojiSpannable(spannable);
        }
        ((SpanProvider)this.secondary).getClass();
        final EmojiSpan span = new EmojiSpan(metadata);
        ((EmojiSpannable)this.primary).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return true;
    }
    
    /**
     * Fetches the holder's record, or takes one from the pool and stores it if there is none. Then
     * it sets postInfo and flag 0x8, which takeCallback treats as the POST flag.
     */
    public void putCallback(final ViewHolder holder, final ItemHolderInfo info) {
        final SimpleMap map = (SimpleMap)this.primary;
        HolderRecord record = (HolderRecord)map.get(holder);
        if (record == null) {
            record = HolderRecord.obtain();
            map.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= 0x8;
    }

    /**
     * Hands out the restored bundle for one key at most once. The key is removed even when it was
     * absent, and once the restored bundle is empty it is dropped so later calls return null at
     * once. Calling this before the registry has restored its state throws IllegalStateException.
     */
    public Bundle consumeRestoredState(final String key) {
        final StateRegistry registry = (StateRegistry)this.primary;
        if (!registry.restored) {
            throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        }
        final Bundle state = registry.restoredState;
        if (state == null) {
            return null;
        }
        Bundle consumed;
        if (state.containsKey(key)) {
            consumed = Helpers.bundleOf(state, key);
        }
        else {
            consumed = null;
        }
        state.remove(key);
        if (state.isEmpty()) {
            registry.restoredState = null;
        }
        return consumed;
    }

    /**
     * Answers from the store's token map while holding the shared monitor, so it never sees a
     * partial update from the other store methods.
     */
    public boolean containsId(final WorkId id) {
        synchronized (this.secondary) {
            return ((TokenStore)this.primary).tokens.containsKey(id);
        }
    }

    /**
     * Picks how an instance of the requested type will be created, stopping at the first strategy
     * that applies: EnumSet/EnumMap creators, then a no-argument constructor, then a default
     * collection or map class, and last an error creator or an unsafe allocation. The work is done
     * only when neither the full type nor the raw type has an entry in primary.
     */
    public ObjectConstructor createAdapter(final TypeToken typeRef, final boolean allowUnsafe) {
        final Type type = typeRef.getType();
        final Class rawType = typeRef.getRawType();
        final Map map = (Map)this.primary;
        if (map.get(type) == null && map.get(rawType) == null) {
            CollectionCreator factory = null;
            ObjectConstructor enumCreator;
            if (EnumSet.class.isAssignableFrom(rawType)) {
                enumCreator = new EnumCreator(type, 0);
            }
            else if (rawType == EnumMap.class) {
                enumCreator = new EnumCreator(type, 1);
            }
            else {
                enumCreator = null;
            }
            if (enumCreator != null) {
                return enumCreator;
            }
            // The filter list in secondary is applied before any reflective constructor lookup.
            TypeUtils.applyFilters((List)this.secondary);
            ObjectConstructor constructorCreator = null;
            // Abstract classes and interfaces skip the constructor lookup and go straight to the
            // collection and fallback checks.
            if (!Modifier.isAbstract(rawType.getModifiers())) {
                Constructor<?> declaredConstructor;
                try {
                    declaredConstructor = (Constructor<?>)rawType.getDeclaredConstructor((Class<?>[])new Class[0]);
                }
                catch (NoSuchMethodException ex) {
                    declaredConstructor = null;
                }
                if (declaredConstructor != null) {
                    final Accessor accessor = ReflectionUtils.HELPER;
                    String failure;
                    try {
                        // If the constructor cannot be made accessible, nothing is thrown here.
                        // The exception message and a hint are stored in a FailingCreator, which
                        // is returned in place of a working creator.
                        declaredConstructor.setAccessible(true);
                        failure = null;
                    }
                    catch (Exception ex2) {
                        final StringBuilder sb = new StringBuilder("Failed making constructor '");
                        sb.append(ReflectionUtils.describe(declaredConstructor));
                        sb.append("' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: ");
                        sb.append(ex2.getMessage());
                        sb.append(ReflectionUtils.hint(ex2));
                        failure = sb.toString();
                    }
                    if (failure != null) {
                        constructorCreator = new FailingCreator(failure, 1);
                    }
                    else {
                        constructorCreator = new ReflectiveCreator(1, declaredConstructor);
                    }
                }
            }
            if (constructorCreator != null) {
                return constructorCreator;
            }
            // Each candidate is tested with rawType.isAssignableFrom(candidate), and the first
            // candidate that fits wins. For example, List takes the ArrayList creator (9), Set
            // takes LinkedHashSet (10), SortedSet skips LinkedHashSet and takes TreeSet (11), and
            // Queue falls through to ArrayDeque (12).
            if (Collection.class.isAssignableFrom(rawType)) {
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
                // For example, a raw Map that is not parameterized keeps orderedMap true and takes
                // creator 13. Map<Integer, X> fails the key check and takes LinkedHashMap (5).
                // SortedMap is matched only by TreeMap (6), and ConcurrentNavigableMap only by
                // ConcurrentSkipListMap (8).
                if (rawType.isAssignableFrom(LinkedTreeMap.class)) {
                    orderedMap = true;
                    if (type instanceof ParameterizedType) {
                        final Type[] actualTypeArguments = ((ParameterizedType)type).getActualTypeArguments();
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
            // Types no earlier strategy could handle end here. Interfaces and abstract classes
            // always get an error creator. Concrete classes are allocated reflectively without a
            // constructor only when allowUnsafe is true, and otherwise get a creator that reports
            // the type name.
            final String instantiationError = instantiationError(rawType);
            ObjectConstructor fallback;
            if (instantiationError != null) {
                fallback = new FailingCreator(instantiationError, 0);
            }
            else if (allowUnsafe) {
                fallback = new ReflectiveCreator(2, rawType);
            }
            else {
                fallback = new FailingCreator("Unable to create instance of " + rawType + "; Register an InstanceCreator or a TypeAdapter for this type.", 2);
            }
            return fallback;
        }
        throw new ClassCastException();
    }

    /**
     * Calls the primary provider first and the secondary provider second, then pairs the two parts
     * in that order.
     */
    @Override
    public Object get() {
        final Part n = (Part)((Provider)this.primary).get();
        final Part n2 = (Part)((Provider)this.secondary).get();
        return new PartPair(n, n2);
    }

    /**
     * Reads one long preference by key. SQLite parameters are 1-based, so the key binds to index
     * 1. The result is null both when no row matches and when the stored column is SQL NULL. The
     * cursor and the pooled query are released in the finally block, even if reading throws.
     */
    public Long getLongPreference(final String key) {
        final Query query = Query.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, key);
        final WorkDatabase workDatabase = (WorkDatabase)this.primary;
        workDatabase.b();
        final Cursor cursor = workDatabase.m(query);
        try {
            Long value;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = cursor.getLong(0);
            }
            else {
                value = null;
            }
            return value;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Looks up a string resource by name in the package stored in secondary.
     * Resources.getIdentifier returns 0 for an unknown name, which becomes null here instead of a
     * Resources.NotFoundException from getString.
     */
    public String getStringResource(final String name) {
        final Resources resources = (Resources)this.primary;
        final int identifier = resources.getIdentifier(name, "string", (String)this.secondary);
        String string;
        if (identifier == 0) {
            string = null;
        }
        else {
            string = resources.getString(identifier);
        }
        return string;
    }

    /**
     * A failed task is returned unchanged. A successful reply bundle with a "google.messenger" key
     * causes the original request bundle in secondary to be sent again through the client, with
     * the result unwrapped on the calling thread. Any other success is returned as it is.
     */
    @Override
    public Object translateResult(final Task job) {
        final RpcClient client = (RpcClient)this.primary;
        final Bundle bundle = (Bundle)this.secondary;
        client.getClass();
        if (!job.succeeded()) {
            return job;
        }
        final Bundle reply = (Bundle)job.result();
        if (reply != null && reply.containsKey("google.messenger")) {
            return client.send(bundle).then(Runners.DIRECT, Continuations.UNWRAP);
        }
        return job;
    }

    /**
     * The insert runs between the database calls on either side of it. The call right after the
     * insert is skipped if the insert throws, while the call in the finally block runs on both
     * paths.
     */
    public void saveInTransaction(final PreferenceEntry entry) {
        final WorkDatabase workDatabase = (WorkDatabase)this.primary;
        workDatabase.b();
        workDatabase.c();
        try {
            ((PreferenceWriter)this.secondary).insert(entry);
            workDatabase.o();
        }
        finally {
            workDatabase.k();
        }
    }

    /**
     * Each frame-logging method calls this first, so the message strings are built only when the
     * logger accepts the configured level.
     */
    public boolean isLoggable() {
        return ((Logger)this.primary).isLoggable((Level)this.secondary);
    }

    /**
     * If decoding recorded an IOException, the bitmap is put back into the pool so it can be
     * reused, and the checked exception is rethrown through this unchecked signature. With no
     * recorded error the method does nothing.
     */
    @Override
    public void finishBitmap(final Bitmap bitmap, final BitmapPool bitmapPool) {
        final IOException error = ((DecodeState)this.secondary).exception;
        if (error != null) {
            if (bitmap != null) {
                bitmapPool.put(bitmap);
            }
            // The throw keyword is only there for the compiler; sneakyThrow itself always throws
            // and never returns.
            throw sneakyThrow(error);
        }
    }

    /**
     * Produces lines like "<dir> DATA: streamId=3 endStream=false length=10 bytes=<payload>".
     * length is the caller's value, while the payload text is capped at 64 bytes by formatPayload.
     */
    public void logData(final int direction, final int streamId, final DataBuffer buffer, final int length, final boolean endStream) {
        if (this.isLoggable()) {
            final Logger logger = (Logger)this.primary;
            final Level level = (Level)this.secondary;
            final String prefix = StringUtils.direction(direction);
            final StringBuilder sb = new StringBuilder("");
            sb.append(prefix);
            sb.append(" DATA: streamId=");
            sb.append(streamId);
            sb.append(" endStream=");
            sb.append(endStream);
            sb.append(" length=");
            sb.append(length);
            sb.append(" bytes=");
            sb.append(formatPayload(buffer));
            logger.log(level, sb.toString());
        }
    }

    @Override
    public void syncLength() {
        // Sets limit back to the full backing array length while holding the resource's own
        // monitor, so it cannot interleave with other code that synchronizes on that resource.
        final Resource resource = (Resource)this.primary;
        synchronized (resource) {
            resource.limit = resource.buffer.length;
        }
    }

    @Override
    public Task cacheSettings(final Object o) throws InterruptedException, ExecutionException, JSONException {
        final SettingsController controller = (SettingsController)this.secondary;
        // The settings JSON is fetched on the background executor, and this call blocks until it
        // finishes. InterruptedException and ExecutionException pass through to the caller. A null
        // result skips all caching and still returns a completed task.
        final JSONObject jsonObject = (JSONObject)((SettingsFetcher)this.primary).threads.background.submit(new FetchTask(0, this)).get();
        if (jsonObject != null) {
            final Settings settings = ((Dispatcher)controller.parser).parse(jsonObject);
            final Dispatcher cache = (Dispatcher)controller.cache;
            final long expiresAt = settings.expiresAt;
            cache.getClass();
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", (Throwable)null);
            }
            FileWriter fileWriter = null;
            try {
                // expires_at is written into the same JSONObject before it is saved, so the cache
                // file and the "Loaded settings" log that follows both include it.
                jsonObject.put("expires_at", expiresAt);
                fileWriter = new FileWriter((File)cache.file);
                fileWriter.write(jsonObject.toString());
                fileWriter.flush();
            }
            catch (Exception ex) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", ex);
            }
            finally {
                Streams.closeQuietly(fileWriter, "Failed to close settings writer.");
            }
            final String message = "Loaded settings: ";
            SettingsController.logSettings(jsonObject, message);
            final String instanceId = (String)((SettingsRequest)controller.request).instanceId;
            final SharedPreferences sharedPreferences = ((Context)controller.context).getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
            final SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("existing_instance_identifier", instanceId);
            edit.apply();
            ((AtomicReference)controller.settings).set(settings);
            ((TaskSource)((AtomicReference)controller.pending).get()).complete(settings);
        }
        return Helpers.completed(null);
    }

    /**
     * The debug data is copied into a fresh buffer because formatPayload works on a DataBuffer.
     * The reported length is that of the whole debug data, even when the printed bytes are cut at
     * 64.
     */
    public void logGoAway(final int direction, final int lastStreamId, final ErrorCode errorCode, final ByteBlock debugData) {
        if (this.isLoggable()) {
            final Logger logger = (Logger)this.primary;
            final Level level = (Level)this.secondary;
            final String prefix = StringUtils.direction(direction);
            final String value = String.valueOf(errorCode);
            final int length = debugData.length();
            final DataBuffer buffer = new DataBuffer();
            buffer.append(debugData);
            final StringBuilder sb = new StringBuilder("");
            sb.append(prefix);
            sb.append(" GO_AWAY: lastStreamId=");
            sb.append(lastStreamId);
            sb.append(" errorCode=");
            sb.append(value);
            sb.append(" length=");
            sb.append(length);
            sb.append(" bytes=");
            sb.append(formatPayload(buffer));
            logger.log(level, sb.toString());
        }
    }

    /**
     * Logs only outgoing-style pings. ack is fixed to false in the text, and the 8-byte payload is
     * printed as a decimal long.
     */
    public void logPing(final long payload, final int direction) {
        if (this.isLoggable()) {
            final Logger logger = (Logger)this.primary;
            final Level level = (Level)this.secondary;
            final String prefix = StringUtils.direction(direction);
            final StringBuilder sb = new StringBuilder("");
            sb.append(prefix);
            sb.append(" PING: ack=false bytes=");
            sb.append(payload);
            logger.log(level, sb.toString());
        }
    }

    /**
     * errorCode is appended directly, so a null code prints as "null".
     */
    public void logRstStream(final int direction, final int streamId, final ErrorCode errorCode) {
        if (this.isLoggable()) {
            final Logger logger = (Logger)this.primary;
            final Level level = (Level)this.secondary;
            final String prefix = StringUtils.direction(direction);
            final StringBuilder sb = new StringBuilder("");
            sb.append(prefix);
            sb.append(" RST_STREAM: streamId=");
            sb.append(streamId);
            sb.append(" errorCode=");
            sb.append(errorCode);
            logger.log(level, sb.toString());
        }
    }

    /**
     * Collects only the settings whose id is marked as set in the handler, reading each value from
     * the handler's int array at that id. The EnumMap prints them in enum declaration order, not
     * in the order they were received.
     */
    public void logSettings(final int direction, final TextChangeHandler textChangeHandler) {
        if (this.isLoggable()) {
            final Logger logger = (Logger)this.primary;
            final Level level = (Level)this.secondary;
            final String prefix = StringUtils.direction(direction);
            final StringBuilder sb = new StringBuilder("");
            sb.append(prefix);
            sb.append(" SETTINGS: ack=false settings=");
            final EnumMap<SettingId, Integer> enumMap = new EnumMap<SettingId, Integer>(SettingId.class);
            for (final SettingId setting : SettingId.values()) {
                if (textChangeHandler.isSet(setting.id)) {
                    enumMap.put(setting, Integer.valueOf(((int[])textChangeHandler.values)[setting.id]));
                }
            }
            sb.append(enumMap.toString());
            logger.log(level, sb.toString());
        }
    }
    
    @Override
    public String toString() {
        // Kind 16 prints the nine strengths of the variable followed by the variable itself. With
        // no variable it prints "[ ] null". Kind 5 prints the map. Every other kind uses
        // Object.toString.
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 16: {
                final Variable variable = (Variable)this.primary;
                String s = "[ ";
                if (variable != null) {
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

    public void logWindowUpdate(final int direction, final int streamId, final long increment) {
        if (this.isLoggable()) {
            final Logger logger = (Logger)this.primary;
            final Level level = (Level)this.secondary;
            final String prefix = StringUtils.direction(direction);
            final StringBuilder sb = new StringBuilder("");
            sb.append(prefix);
            sb.append(" WINDOW_UPDATE: streamId=");
            sb.append(streamId);
            sb.append(" windowSizeIncrement=");
            sb.append(increment);
            logger.log(level, sb.toString());
        }
    }

    /**
     * Sorts a failed trigger registration into one of three outcomes and acts on it. When the
     * classification flag is off, every failure keeps the default of 2.
     */
    public void handleRegisterFailure(final Throwable t) {
        final TriggerUri trigger = (TriggerUri)this.primary;
        final UriTriggers triggers = (UriTriggers)this.secondary;
        triggers.checkThread();
        triggers.registering = false;
        final AnalyticsHost host = (AnalyticsHost)triggers.host;
        final Config config = host.config;
        final Logs logs = host.logs;
        // 1 = retriable, 2 = retry with backoff, 3 = drop the URI
        int code = 2;
        if (config.isEnabled(null, Flags.CLASSIFY_TRIGGER_ERRORS)) {
            final String message = t.getMessage();
            triggers.backgroundBlocked = false;
            if (message != null) {
                // Illegal-state errors, garbage-collection messages and a service-unavailable
                // exception count as retriable. A message containing "Background" also sets
                // backgroundBlocked. Security errors count as fatal, except those whose message
                // ends with READ_DEVICE_CONFIG.
                if (t instanceof IllegalStateException || message.contains("garbage collected") || t.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    if (message.contains("Background")) {
                        triggers.backgroundBlocked = true;
                    }
                    code = 1;
                }
                else if (t instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    code = 3;
                }
            }
        }
        // The decrement moves the outcome to 0, 1 or 2 for the checks below.
        --code;
        if (code != 0) {
            // Fatal outcome. The error is logged, the trigger's source and timestamp are saved
            // through sendUriSources, backoff resets to 1, and the next queued trigger is
            // processed.
            if (code != 1) {
                AnalyticsHost.checkReady(logs);
                logs.error.log(Logs.safe(host.idSource().appId()), t, "registerTriggerAsync failed. Dropping URI. App ID, Throwable");
                this.sendUriSources();
                triggers.backoffSeconds = 1;
                triggers.processNext();
            }
            else {
                triggers.retryQueue().add(trigger);
                // Backoff doubles after each scheduled retry. For example, with a maximum of 8 the
                // delays are 1, 2, 4 and 8 seconds, after which backoff becomes 16. The next
                // failure then finds 16 > 8, resets to 1, logs and schedules nothing, while the
                // trigger stays queued.
                if (triggers.backoffSeconds > ((Integer)Flags.MAX_TRIGGER_BACKOFF.get(null)).intValue()) {
                    triggers.backoffSeconds = 1;
                    AnalyticsHost.checkReady(logs);
                    logs.warn.log(Logs.safe(host.idSource().appId()), Logs.safe(t.toString()), "registerTriggerAsync failed. May try later. App ID, throwable");
                }
                else {
                    AnalyticsHost.checkReady(logs);
                    logs.warn.logArgs("registerTriggerAsync failed. App ID, delay in seconds, throwable", Logs.safe(host.idSource().appId()), Logs.safe(String.valueOf(triggers.backoffSeconds)), Logs.safe(t.toString()));
                    final int delaySeconds = triggers.backoffSeconds;
                    // The delayed task is created once and reused. The delay is converted from
                    // seconds to milliseconds.
                    if (triggers.retryTask == null) {
                        triggers.retryTask = new DelayedTask(triggers, host, 1);
                    }
                    triggers.retryTask.schedule(delaySeconds * 1000L);
                    final int backoff = triggers.backoffSeconds;
                    triggers.backoffSeconds = backoff + backoff;
                }
            }
        }
        else {
            // Retriable outcome. The trigger is queued again and backoff resets to 1, but no retry
            // is scheduled here.
            AnalyticsHost.checkReady(logs);
            logs.warn.log(Logs.safe(host.idSource().appId()), Logs.safe(t.toString()), "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable");
            triggers.backoffSeconds = 1;
            triggers.retryQueue().add(trigger);
        }
    }

    /**
     * Routes an incoming analytics event by its origin. Params whose "_o" equals "clx" go to the
     * listener in primary, and all other params go to the one in secondary. A message with no name
     * is only logged, missing params become an empty Bundle, and a null target listener drops the
     * event.
     */
    public void onAnalyticsMessage(final Bundle bundle, final int id) {
        final StringBuilder sb = new StringBuilder("Analytics listener received message. ID: ");
        sb.append(id);
        sb.append(", Extras: ");
        sb.append((Object)bundle);
        final String message = sb.toString();
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, (Throwable)null);
        }
        final String name = bundle.getString("name");
        if (name != null) {
            Bundle params = bundle.getBundle("params");
            if (params == null) {
                params = new Bundle();
            }
            BundleListener bundleListener;
            if ("clx".equals((Object)params.getString("_o"))) {
                bundleListener = (CrashEventListener)this.primary;
            }
            else {
                bundleListener = (MultiCallback)this.secondary;
            }
            if (bundleListener != null) {
                bundleListener.onEvent(params, name);
            }
        }
    }
    
    /**
     * Takes the PRE (4) or POST (8) info for a holder and clears that flag. It returns null when
     * the holder has no record or the flag is not set; the IllegalArgumentException for other
     * flags is reached only when the record has those bits set.
     */
    public ItemHolderInfo takeCallback(final ViewHolder holder, final int flag) {
        final SimpleMap map = (SimpleMap)this.primary;
        final int index = map.indexOf(holder);
        if (index >= 0) {
            final HolderRecord record = (HolderRecord)map.valueAt(index);
            if (record != null) {
                final int flags = record.flags;
                if ((flags & flag) != 0x0) {
                    final int remaining = flags & ~flag;
                    record.flags = remaining;
                    ItemHolderInfo info;
                    if (flag == 4) {
                        info = record.preInfo;
                    }
                    else {
                        if (flag != 8) {
                            throw new IllegalArgumentException("Must provide flag PRE or POST");
                        }
                        info = record.postInfo;
                    }
                    // The record is removed and recycled once neither PRE nor POST remains,
                    // whatever other bits are set. For example, flags 0xC give up preInfo and keep
                    // the record with 0x8 left. Flags 0x9 asked for POST leave 0x1, and since 0x1
                    // & 0xC is 0 the record is removed and bit 0 is lost.
                    if ((remaining & 0xC) == 0x0) {
                        map.removeAt(index);
                        record.flags = 0;
                        record.preInfo = null;
                        record.postInfo = null;
                        HolderRecord.POOL.release(record);
                    }
                    return info;
                }
            }
        }
        return null;
    }
    
    /**
     * Each key may be registered once. A second provider under the same key throws
     * IllegalArgumentException, and the check and insert happen under the registry lock.
     */
    public void registerStateProvider(final String key, final SavedStateProvider provider) {
        Intrinsics.notNull("provider", provider);
        final StateRegistry registry = (StateRegistry)this.primary;
        synchronized (registry.lock) {
            if (!registry.components.containsKey(key)) {
                registry.components.put(key, provider);
                return;
            }
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
    }

    /**
     * Rejects a null id, then delegates to takeAll under the same monitor as the other store
     * methods.
     */
    public List getWorkSpecsById(final String workSpecId) {
        Intrinsics.notNull("workSpecId", workSpecId);
        synchronized (this.secondary) {
            return ((TokenStore)this.primary).takeAll(workSpecId);
        }
    }

    /**
     * General-purpose constructor for roles that need no setup beyond storing the two objects.
     */
    public Bridge(final Object primary, final int kind, final Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same as the general constructor with the argument order swapped; secondary comes first here.
     */
    public Bridge(final Object secondary, final Object primary, final int kind, final boolean b) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 15 keeps the Context itself. Any other kind stores the app Resources and the package
     * name that owns a known string, which getStringResource later uses for its lookups.
     */
    public Bridge(final Context primary, final int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                Checks.notNull(primary);
                final Resources resources = primary.getResources();
                this.primary = resources;
                this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                break;
            case 15:
                this.primary = primary;
                this.secondary = null;
                break;
        }
    }

    /**
     * Registry role (kind 20). secondary stays null until requireRecreatable creates the recreator
     * provider.
     */
    public Bridge(final StateRegistry registry) {
        this.kind = 20;
        this.primary = registry;
    }

    /**
     * Preference role (kind 0). The writer wraps the same database, so saveInTransaction's insert
     * runs inside that database's transaction.
     */
    public Bridge(final WorkDatabase workDatabase) {
        this.kind = 0;
        this.primary = workDatabase;
        this.secondary = new PreferenceWriter(workDatabase);
    }

    public Bridge(final int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 19 starts two counters at zero, and kind 18 an empty reference with a small
            // set. Kind 17 sets up the holder-record map and long-keyed array used by putCallback,
            // takeCallback, clearFlag and removeEntry.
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
            // Any other kind becomes the frame-logging role: a logger named after FrameLogger at
            // FINE. isLoggable checks that pair.
            default:
                final Level fine = Level.FINE;
                final Logger logger = Logger.getLogger(FrameLogger.class.getName());
                com.bumptech.glide.d_2.checkNotNull("level", fine);
                this.secondary = fine;
                com.bumptech.glide.d_2.checkNotNull("logger", logger);
                this.primary = logger;
                break;
        }
    }

    /**
     * Kind 16. The row is kept in secondary, and primary is left unset.
     */
    public Bridge(final Row row) {
        this.kind = 16;
        this.secondary = row;
    }

    /**
     * Kind 8. The status must not be null; the companion object may be.
     */
    public Bridge(final Status status, final Object secondary) {
        this.kind = 8;
        com.bumptech.glide.d_2.checkNotNull("status", status);
        this.primary = status;
        this.secondary = secondary;
    }

    /**
     * Kind 10 pairs the process-wide default load-balancer registry with a default policy name,
     * which must not be null.
     */
    public Bridge(final String secondary) {
        this.kind = 10;
        final LoadBalancerRegistry registry = LoadBalancerRegistry.getDefaultRegistry();
        com.bumptech.glide.d_2.checkNotNull("registry", registry);
        this.primary = registry;
        com.bumptech.glide.d_2.checkNotNull("defaultPolicy", secondary);
        this.secondary = secondary;
    }

    /**
     * Token-store role (kind 7). The new Object is private to this instance and serves only as the
     * monitor for every store access.
     */
    public Bridge(final TokenStore primary) {
        this.kind = 7;
        this.primary = primary;
        this.secondary = new Object();
    }

    // Rethrows a checked exception from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Java erases T, so this cast is never checked at runtime and the original exception
        // leaves unchanged. Because T is inferred as an unchecked type, callers need not declare
        // it, and the RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
