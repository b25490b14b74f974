/*
 * Runs one of several unrelated jobs on the calling thread when b() is called, chosen by kind,
 * with owner and argument cast to the types that kind expects. Kinds 0 and 1 bring the app config
 * and the app texts up to date for their view models. Kinds 2 to 4 act on a connection, its
 * streams and its settings, and kind 3 queues a kind 4 task. Kind 5 fetches a URL, 6 and 9 send a
 * file descriptor over a local socket, 7 builds a name-to-index map, 8 watches the Hysteria
 * process output, 10 starts the tunnel and 11 runs a regex; any other kind starts a foreground
 * service. Every throwable, checked or not, leaves b() through rethrowUnchecked.
 */
package app.viewmodel;

import ad.d0_2;
import ad.r_2;
import ad.z_2;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.LocalSocket;
import android.net.LocalSocketAddress;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import androidx.core.content.ContextCompat;

import bb.u_2;
import bb.x_2;

import app.config2.LocalAppConfigRepository;
import app.config2.RemoteAppConfigRepository;

import com.google.android.gms.internal.measurement.HysteriaTun2socks;
import com.google.android.gms.internal.measurement.ListBindingAdapters;
import com.hysteria.service.HysteriaService;
import com.taldalio.service.SshVpnService;
import com.taldalio.service.SshVpnServiceManager;
import com.tencent.mmkv.MMKV;
import com.v2master.pro.R;

import messages.ServiceMessage;
import status.StatusLogger;

import h5.LocalTextRepository;
import h5.RemoteTextRepository;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;

import q9.TunnelConfig;

import tc.t_2;
import tc.v_2;

import v8.s_2;

public final class BackgroundTask implements functions.Supplier
{
    /**
     * Selects the branch in b(); any value outside 0 to 11 falls into the default branch.
     */
    public final int kind;
    public final Object owner;
    /**
     * owner and argument are cast in b() to the types the chosen kind expects; a pair that does
     * not match throws ClassCastException, which is rethrown unchanged.
     */
    public final Object argument;

    public BackgroundTask ( Object owner, int kind, Object argument )
    {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object b ()
    {
        try
        {
            switch ( this.kind )
            {
                case 0:
                {
                    AppConfigViewModel viewModel = (AppConfigViewModel) this.owner;
                    RemoteAppConfigRepository remoteAppConfigRepository = viewModel.remoteRepository;
                    String secret = (String) this.argument;
                    try
                    {
                        LocalAppConfigRepository localAppConfigRepository = viewModel.localRepository;
                        int remoteVersion = remoteAppConfigRepository.fetchVersion ( secret );
                        MMKV mmkv = localAppConfigRepository.dataSource;
                        String localVersionStr = mmkv.b ( "app_config_version", "0" );
                        // A null string counts as version 0. A non-numeric one throws
                        // NumberFormatException, which the catch below only prints, so no update
                        // happens.
                        int localVersion = localVersionStr != null ? Integer.parseInt ( localVersionStr ) : 0;

                        // Only a strictly newer remote version goes on: a stored 3 against a
                        // remote 5 fetches the config, while a remote 3 or lower returns at once.
                        if ( localVersion >= remoteVersion )
                        {
                            return Unit.INSTANCE;
                        }

                        // The config is handed over and reloaded before the version key is
                        // touched. If fetchConfig or load throws, the version stays as it was and
                        // the next update tries again.
                        mmkv.d ( "app_config", remoteAppConfigRepository.fetchConfig ( secret ) );
                        // postValue is used because this runs on a worker thread; observers
                        // receive the reloaded config on the main thread.
                        viewModel.appConfigLiveData.postValue ( localAppConfigRepository.load () );
                        mmkv.d ( "app_config_version", String.valueOf ( remoteVersion ) );

                        // Wrapping the label in ConsumableValue means only the first take() gets
                        // it.
                        ConsumableValue event = new ConsumableValue ( "LBL_APP_CONFIG_UPDATED" );
                        viewModel.updateEvent.postValue ( event );
                    }
                    catch ( Exception e )
                    {
                        // Network and storage failures are only printed; nothing is posted, and
                        // the task still returns Unit.
                        e.printStackTrace ();
                    }
                    return Unit.INSTANCE;
                }

                case 1:
                {
                    // Same flow as kind 0 for the texts. The version is kept under
                    // app_text_version, the fetched map is saved, a new Localizer from localizer()
                    // goes to textLiveData, and LBL_APP_TEXT_UPDATED goes to versionLiveData.
                    TextViewModel textViewModel = (TextViewModel) this.owner;
                    RemoteTextRepository remoteTextRepository = textViewModel.remoteRepository;
                    String secret2 = (String) this.argument;
                    try
                    {
                        LocalTextRepository localTextRepository = textViewModel.localRepository;
                        int remoteVersion = remoteTextRepository.fetchVersion ( secret2 );
                        String localVersionStr = localTextRepository.mmkv.b ( "app_text_version", "0" );
                        int localVersion = localVersionStr != null ? Integer.parseInt ( localVersionStr ) : 0;

                        if ( localVersion >= remoteVersion )
                        {
                            return Unit.INSTANCE;
                        }

                        Map<String, String> text = remoteTextRepository.fetchTexts ( secret2 );
                        localTextRepository.save ( text );
                        textViewModel.textLiveData.postValue( localTextRepository.localizer () );
                        // The version key comes last, so a failure in fetchTexts, save or
                        // localizer() leaves it unchanged and the next run fetches again.
                        localTextRepository.mmkv.d ( "app_text_version", String.valueOf ( remoteVersion ) );

                        ConsumableValue event = new ConsumableValue ( "LBL_APP_TEXT_UPDATED" );
                        textViewModel.versionLiveData.postValue ( event );
                    }
                    catch ( Exception e )
                    {
                        e.printStackTrace ();
                    }
                    return Unit.INSTANCE;
                }

                case 2:
                {
                    r_2 connection2 = (r_2) this.owner;
                    z_2 stream2 = (z_2) this.argument;
                    try
                    {
                        // Gives the stream to connection2.l.c. On an IOException, the connection's
                        // n goes into a message passed to dd.e_2.a.j with 4 and the exception, and
                        // the stream is then given to c with PROTOCOL_ERROR.
                        connection2.l.c ( stream2 );
                    }
                    catch ( IOException e )
                    {
                        dd.e_2 platform = dd.e_2.a;
                        dd.e_2.a.j ( "Http2Connection.Listener failure for " + connection2.n, 4, e );
                        try
                        {
                            stream2.c ( ad.b_2.PROTOCOL_ERROR, e );
                        }
                        catch ( IOException ignored )
                        {
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 3:
                {
                    // Merges the peer's settings into the connection and works out how much the
                    // value returned by a() changed. The holder settings carries the merged d0_2
                    // in its l field to the kind 4 task queued below.
                    ad.q_2 http2Reader = (ad.q_2) this.owner;
                    d0_2 peerSettings = (d0_2) this.argument;
                    pb.q_2 settings = new pb.q_2();
                    r_2 connection = http2Reader.m;
                    z_2[] http2StreamArr = null;
                    long thresholdDelta;

                    // connection.H is locked first and the connection second. The stream array is
                    // copied while both locks are held, so the per-stream updates further down can
                    // run after they are released.
                    synchronized ( connection.H ) {
                        synchronized ( connection ) {
                            d0_2 variance = connection.C;
                            d0_2 newSettings = new d0_2();
                            // The new object is filled from the current C first and from the
                            // peer's values second, in that order, and it then replaces C.
                            newSettings.b ( variance );
                            newSettings.b ( peerSettings );
                            settings.l = newSettings;
                            // Both values are widened to long before subtracting. Example: a() of
                            // 65535 before and 131070 after gives 65535; equal values give 0, and
                            // no stream is touched.
                            thresholdDelta = (long) newSettings.a () - variance.a ();

                            // Streams are collected only when the delta is non-zero and the map
                            // has entries; otherwise http2StreamArr stays null.
                            if ( thresholdDelta != 0 && !connection.m.isEmpty() ) {
                                http2StreamArr = connection.m.values().toArray ( new z_2[0] );
                            }

                            d0_2 newValue = (d0_2) settings.l;
                            connection.C = newValue;

                            BackgroundTask settingsTask = new BackgroundTask( connection, 4, settings );
                            String str = connection.n + " onSettings";
                            // Queues a kind 4 task through wc.c_2.b on connection.u under the name
                            // "<n> onSettings". It shares the same holder, so it sees the merged
                            // settings.
                            wc.c_2.b ( connection.u, str, settingsTask );
                        }
                        try
                        {
                            // This still runs inside the connection.H lock but outside the
                            // connection lock. An IOException ends the connection through a, with
                            // PROTOCOL_ERROR given for both codes.
                            connection.H.a ( (d0_2) settings.l );
                        }
                        catch ( IOException e )
                        {
                            ad.b_2 errorCode = ad.b_2.PROTOCOL_ERROR;
                            connection.a ( errorCode, errorCode, e );
                        }
                    }

                    if ( http2StreamArr != null )
                    {
                        for ( z_2 existingStream : http2StreamArr )
                        {
                            synchronized ( existingStream )
                            {
                                // Each stream is changed under its own monitor. A negative delta
                                // lowers e as well, but only a positive one wakes threads waiting
                                // on the stream.
                                existingStream.e += thresholdDelta;
                                if ( thresholdDelta > 0 )
                                {
                                    existingStream.notifyAll();
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

                case 4:
                {
                    // Passes the connection and the merged d0_2, which kind 3 left in the holder's
                    // l field, to connection3.l.a.
                    r_2 connection3 = (r_2) this.owner;
                    pb.q_2 refSettings = (pb.q_2) this.argument;
                    connection3.l.a ( connection3, (d0_2) refSettings.l );

                    return Unit.INSTANCE;
                }

                case 5:
                {
                    t3.HttpCallHolder callHolder = (t3.HttpCallHolder) this.owner;
                    String url = (String) this.argument;
                    // A disabled holder returns an empty string without building or running a
                    // call.
                    if ( callHolder.disabled )
                    {
                        return "";
                    }

                    s_2 requestBuilder = new s_2 ( 8 );

                    // WebSocket schemes are fetched over plain HTTP(S)
                    String finalUrl = url;
                    if ( vb.StringsKt.F ( url, "ws:", true ) ) {
                        String substring = url.substring ( 3 );
                        finalUrl = "http:" + substring;
                    }
                    else if ( vb.StringsKt.F ( url, "wss:", true ) ) {
                        String substring = url.substring ( 4 );
                        finalUrl = "https:" + substring;
                    }

                    tc.l_2 urlBuilder = new tc.l_2 ();
                    urlBuilder.c ( null, finalUrl );
                    requestBuilder.n = urlBuilder.a ();
                    c9.h_2 httpRequest = new c9.h_2( requestBuilder );
                    tc.q_2 client = (tc.q_2) callHolder.client;

                    xc.n_2 call = new xc.n_2 ( client, httpRequest );
                    callHolder.call = call;
                    // The flag p lets each call execute once; a second attempt throws
                    // IllegalStateException.
                    if ( !call.p.compareAndSet ( false, true ) ) {
                        throw new IllegalStateException( "Already Executed" );
                    }

                    call.o.h ();
                    dd.e_2 platform = dd.e_2.a;
                    call.q = dd.e_2.a.h ();
                    t_2 response;
                    try
                    {
                        s2.h_2 dispatcher = client.a;
                        synchronized ( dispatcher ) {
                            ((ArrayDeque) dispatcher.d).add ( call );
                        }
                        // The call is added to the dispatcher's deque under the dispatcher lock
                        // before call.d() produces the response. If anything throws,
                        // call.l.a.d(call) runs and the throwable is rethrown; otherwise
                        // client.a.d(call) runs, so only one of the two is reached.
                        response = call.d ();
                    }
                    catch ( Throwable th ) {
                        call.l.a.d ( call );
                        throw th;
                    }
                    client.a.d ( call );
                    v_2 responseBody = response.r;
                    okio.BufferedSource bufferedSource = responseBody.d ();

                    String body;
                    try
                    {
                        // readString decodes the whole body with the charset worked out from
                        // responseBody.c() by these helpers.
                        Charset charset = md.a_2.f ( responseBody.c () );
                        body = bufferedSource.readString ( uc.e_2.f ( bufferedSource, charset ) );
                    }
                    catch ( Throwable th3 )
                    {
                        // On failure the source is closed and any close error is added as
                        // suppressed, so the original throwable is the one that propagates.
                        if ( bufferedSource != null )
                        {
                            try
                            {
                                bufferedSource.close ();
                            }
                            catch ( Throwable closeError )
                            {
                                ExceptionsKt.addSuppressed ( th3, closeError );
                            }
                        }
                        throw th3;
                    }
                    // On success the source is closed before the decoded text is returned.
                    bufferedSource.close ();
                    return body;
                }

                case 6:
                {
                    SshVpnService vpnService = (SshVpnService) this.owner;
                    FileDescriptor fd = (FileDescriptor) this.argument;

                    kotlin.Unit unit = Unit.INSTANCE;
                    File filesDir = vpnService.getFilesDir ();
                    // The target is the Unix socket files/sock_path in the filesystem namespace of
                    // the service's own files directory.
                    String socketPath = new File ( filesDir, "sock_path" ).getAbsolutePath ();
                    int MAX_RETRIES = 6;
                    long RETRY_DELAY_MS = 50L;

                    for ( int attempt = 0; attempt < MAX_RETRIES; ++attempt ) {
                        try {
                            LocalSocket socket = new LocalSocket ();
                            try {
                                LocalSocketAddress address = new LocalSocketAddress ( socketPath, LocalSocketAddress.Namespace.FILESYSTEM );
                                socket.connect ( address );
                                // setFileDescriptorsForSend attaches fd to the next write, so the
                                // single byte 42 is what carries the descriptor across.
                                socket.setFileDescriptorsForSend ( new FileDescriptor[]{ fd } );
                                java.io.OutputStream outputStream = socket.getOutputStream ();
                                outputStream.write ( 42 );
                            } catch ( Throwable sendError ) {
                                // On any failure the socket is closed with the send error kept as
                                // the primary one, and the error then goes to the retry catch.
                                CloseableKt.closeFinally ( socket, sendError );
                                throw sendError;
                            }
                            socket.close ();
                            return unit;
                        } catch ( Exception e ) {
                            Log.e ( "Tun2Socks", "Failed to send fd (attempt " + (attempt + 1) + ")", e );
                            // The delay doubles per attempt: 50, 100, 200, 400, 800 and 1600 ms,
                            // about 3.15 s in all, including a sleep after the sixth failure. If
                            // every attempt fails, the branch still returns Unit. An
                            // InterruptedException from sleep is not caught by this catch and
                            // leaves b() through the outer handler.
                            Thread.sleep ( RETRY_DELAY_MS << attempt );
                        }
                    }
                    return unit;
                }

                case 7:
                {
                    kotlinx.serialization.descriptors.SerialDescriptor descriptor = (kotlinx.serialization.descriptors.SerialDescriptor) this.owner;
                    kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) this.argument;

                    // Maps each alternative name from a JsonNames annotation to its element index;
                    // LinkedHashMap keeps the order in which the names were met.
                    LinkedHashMap elementToNamesMap = new LinkedHashMap ();
                    kotlinx.serialization.json.internal.JsonNamesMapKt.namingStrategy ( descriptor, json );
                    int elementsCount = descriptor.getElementsCount ();

                    for ( int i = 0; i < elementsCount; ++i )
                    {
                        Iterable annotations = descriptor.getElementAnnotations ( i );
                        ArrayList jsonNameAnnotations = new ArrayList ();

                        for ( Object annotation : annotations )
                        {
                            if ( annotation instanceof kotlinx.serialization.json.JsonNames )
                            {
                                jsonNameAnnotations.add ( annotation );
                            }
                        }

                        // An element adds names only when it carries exactly one JsonNames
                        // annotation; with none or several, it adds nothing.
                        kotlinx.serialization.json.JsonNames jsonName = (kotlinx.serialization.json.JsonNames) ( ( jsonNameAnnotations.size () == 1 ) ? jsonNameAnnotations.get ( 0 ) : null );
                        if ( jsonName != null )
                        {
                            String[] suggestedNames = jsonName.names ();
                            if ( suggestedNames != null )
                            {
                                for ( String finalName : suggestedNames )
                                {
                                    // This label is used only in the error text: "enum value" for
                                    // enum descriptors and "property" for all others.
                                    String elementType = pb.Intrinsics.a ( descriptor.getKind (), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE ) ?
                                            "enum value" :
                                            "property";

                                    // A name already taken by any element, this one included,
                                    // throws JsonException. Example: element 0 with names a and b,
                                    // then element 1 with b, fails on b.
                                    if ( elementToNamesMap.containsKey ( finalName ) )
                                    {
                                        int conflictingElementIndex = ( (Number) x_2.f ( elementToNamesMap, finalName ) ).intValue ();
                                        String conflictingElementName = descriptor.getElementName ( conflictingElementIndex );
                                        String currentElementName = descriptor.getElementName ( i );

                                        String errorMessage = "The suggested name '" + finalName + "' for "
                                                + elementType + " "
                                                + currentElementName + " is already one of the names for "
                                                + elementType + " "
                                                + conflictingElementName + " in "
                                                + descriptor;
                                        throw new kotlinx.serialization.json.internal.JsonException( errorMessage );
                                    }

                                    elementToNamesMap.put ( finalName, i );
                                }
                            }
                        }
                    }

                    // An empty result is replaced by u_2.l rather than returning the empty map.
                    return elementToNamesMap.isEmpty() ? u_2.l : elementToNamesMap;
                }

                case 8:
                {
                    bb.HysteriaFailureHandler callback = (bb.HysteriaFailureHandler) this.owner;
                    BackgroundTask onConnectedTask = (BackgroundTask) this.argument;

                    try {
                        // With no process or no output stream there is nothing to watch, so the
                        // task returns Unit at once.
                        Process process = com.bumptech.glide.d_2.hysteriaProcess;
                        if (process == null) {
                            return Unit.INSTANCE;
                        }

                        InputStream input = process.getInputStream();
                        if (input == null) {
                            return Unit.INSTANCE;
                        }

                        // Reads the process output line by line with an 8192-character buffer and
                        // logs every line at verbose level under HYSTERIA.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, vb.Charsets.a), 8192);
                        Closeable closeable = reader;
                        try {
                            Iterator<String> iterator = kotlin.io.TextStreamsKt.lineSequence((java.io.BufferedReader) closeable).iterator();
                            // The loop ends at the end of the output, after a failure line, or
                            // when the thread is interrupted; Thread.interrupted() also clears the
                            // flag.
                            do {
                                if (!iterator.hasNext()) {
                                    break;
                                }

                                String line = iterator.next();
                                Log.v("HYSTERIA", line);
                                // The failure text is checked first and ends the loop after
                                // onFailure. Each line that matches connected runs onConnectedTask
                                // again, so several such lines run it several times.
                                if (vb.StringsKt.K(line, "failed to initialize client", true)) {
                                    callback.onFailure(line);
                                    break;
                                }

                                if (vb.StringsKt.K(line, "connected", true)) {
                                    onConnectedTask.b();
                                }

                            } while(!Thread.interrupted());
                        } catch (Throwable th) {
                            // Closes the reader with the error attached, then rethrows the error
                            // to the catches below.
                            CloseableKt.closeFinally(closeable, th);
                            throw th;
                        }
                        closeable.close();
                    } catch (InterruptedIOException e) {
                        // An interrupted read is logged at info level instead of printed; both
                        // catches end by returning Unit.
                        Log.i("HYSTERIA", "Hysteria thread interrupted");
                    } catch (Exception e2) {
                        e2.printStackTrace ();
                    }
                    return Unit.INSTANCE;
                }

                case 9:
                {
                    Context context = (Context) this.owner;
                    FileDescriptor fd = (FileDescriptor) this.argument;

                    kotlin.Unit unit = Unit.INSTANCE;
                    File filesDir = context.getFilesDir ();
                    String socketPath = new File ( filesDir, "sock_path" ).getAbsolutePath ();
                    int MAX_RETRIES = 6;
                    long RETRY_DELAY_MS = 50L;

                    for ( int attempt = 0; attempt < MAX_RETRIES; ++attempt ) {
                        try {
                            LocalSocket socket = new LocalSocket ();
                            try {
                                LocalSocketAddress address = new LocalSocketAddress ( socketPath, LocalSocketAddress.Namespace.FILESYSTEM );
                                socket.connect ( address );
                                socket.setFileDescriptorsForSend ( new FileDescriptor[]{ fd } );
                                java.io.OutputStream outputStream = socket.getOutputStream ();
                                outputStream.write ( 42 );
                            } catch ( Throwable sendError ) {
                                CloseableKt.closeFinally ( socket, sendError );
                                throw sendError;
                            }
                            socket.close ();
                            break;
                        } catch ( Exception e ) {
                            Log.e ( "Tun2Socks", "Failed to send fd (attempt " + (attempt + 1) + ")", e );
                            Thread.sleep ( RETRY_DELAY_MS << attempt );
                        }
                    }
                    return unit;
                }

                case 10:
                {
                    HysteriaService service = (HysteriaService) this.owner;
                    TunnelConfig config = (TunnelConfig) this.argument;

                    StatusLogger logger = service.logger;
                    try {
                        ParcelFileDescriptor vpnInterface = service.vpnInterface;
                        FileDescriptor fdObj = vpnInterface != null ? vpnInterface.getFileDescriptor () : null;
                        // A missing VPN interface or descriptor raises IllegalStateException. The
                        // catch below turns it into a logged message and a call to service.stop().
                        if ( fdObj == null ) {
                            throw new IllegalStateException ( "Failed to get file descriptor" );
                        }
                        // The tun2socks side is started with the SOCKS address and the UDP gateway
                        // port before sendTunFd is given the tun descriptor.
                        HysteriaTun2socks.start ( service, new String[]{ config.socksAddress, config.udpgwPort } );
                        ListBindingAdapters.sendTunFd ( service, fdObj );
                        String tunnelName = config.name;
                        a0.o_2 notificationBuilder = com.bumptech.glide.HysteriaNotification.builder;
                        // The notification is changed only when the shared builder exists, and
                        // posted with id 100 only when the manager exists too. The builder's e and
                        // f are set from the tunnel name and the fixed text "Conectado".
                        if ( notificationBuilder != null ) {
                            notificationBuilder.e = a0.o_2.c ( tunnelName );

                            String connectedText = "Conectado";
                            notificationBuilder.f = a0.o_2.c ( connectedText );

                            notificationBuilder.u.icon = R.drawable.ic_rocket_on;
                            NotificationManager manager = com.bumptech.glide.HysteriaNotification.manager;
                            if ( manager != null ) {
                                manager.notify ( 100, notificationBuilder.b () );
                            }
                        }
                        // Success is reported only after the tunnel and notification steps have
                        // all completed without throwing.
                        ServiceMessage.MSG_STATE_START_SUCCESS.send ( service, "" );
                        logger.log ( "LBL_VPN_ESTABLISHED" );
                    } catch ( Exception e ) {
                        String msg = e.getMessage();
                        // An exception with no message is logged as "failed start tunnel"; every
                        // failure ends with the service stopped.
                        if ( msg == null ) {
                            msg = "failed start tunnel";
                        }
                        logger.log ( msg );
                        service.stop ();
                    }
                    return Unit.INSTANCE;
                }

                case 11:
                    // Searches from index 0; Kotlin's Regex.find returns the first match, or null
                    // when there is none.
                    return ((kotlin.text.Regex) this.owner).find ((CharSequence) this.argument, 0 );

                default:
                {
                    // Every kind not handled above lands here and starts the intent as a
                    // foreground service through ContextCompat.
                    Context context = (Context) this.owner;
                    Intent intent = (Intent) this.argument;
                    SshVpnServiceManager manager = SshVpnServiceManager.INSTANCE;
                    ContextCompat.startForegroundService(context, intent);
                    return Unit.INSTANCE;
                }
            }
        }
        catch ( Throwable thrown )
        {
            // rethrowUnchecked never returns; the throw keyword only satisfies Java's flow rules,
            // and the original throwable propagates as it is.
            throw rethrowUnchecked ( thrown );
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings ( "unchecked" )
    private static <T extends Throwable> RuntimeException rethrowUnchecked ( Throwable thrown ) throws T
    {
        // The cast to T is unchecked and erased at runtime, so thrown leaves unchanged, and
        // checked exceptions pass through b() without being declared.
        throw (T) thrown;
    }
}
