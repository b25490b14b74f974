package app.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.service.quicksettings.Tile;
import android.widget.EditText;

import app.dialog.CheckUserDialog;
import app.nativebridge.ConfigRepository;
import app.user.UserChecker;
import app.vpn.TunProvider;

import backend.BackendServer;

import category.LocalCategoryRepository;

import com.belvetec.ang.service.V2RayServiceManager;
import com.belvetec.ang.service.V2RayVpnService;
import com.hysteria.service.HysteriaService;
import com.mirarex.service.HotSpotService;
import com.quatanix.presentation.ui.MainActivity;
import com.quatanix.framework.service.QSTileService;
import com.taldalio.service.SshVpnService;
import com.taldalio.service.SshVpnServiceManager;
import com.tencent.mmkv.MMKV;

import host.AppRun;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import launcher.Components;
import launcher.ServiceLauncher;

import lookup.ServiceMessageLookup;

import messages.ServiceMessage;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import servers.CheckUserServer;
import servers.PayloadProxy;
import servers.TlsFront;
import servers.SshTestServer;

import user.UserRepository;

import app.v2ray.ConfigResult;

// The tunnel's jobs, from ServiceLauncher.start (what the start button and the tile call) with the
// chosen config stored as the app stores it, against loopback servers on free ports.
@RunWith(RobolectricTestRunner.class)
public class TunnelJobsTest {
    private Application app;
    private MMKV mmkv;
    private File libDir;
    /**
     * Appended together with heardData, so one index pairs a message with its data. Copy-on-write
     * lists let await's polling read them while the receiver appends, without a
     * ConcurrentModificationException.
     */
    private final List<ServiceMessage> heard = new CopyOnWriteArrayList<>();
    private final List<String> heardData = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShadowLog.stream = System.out;
        mmkv = Components.get(MMKV.class);
        // MMKV's files outlive a test, so each test starts from an empty store.
        mmkv.clearAll();
        // The engines' stand-ins (stubs/bin) where Android unpacks native libraries.
        libDir = Files.createTempDirectory("lib").toFile();
        // listFiles returns null when stubs/bin does not exist, so the tests must run from the
        // directory that holds it.
        for (File so : new File("stubs/bin").listFiles()) {
            File copy = new File(libDir, so.getName());
            Files.copy(so.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // Files.copy without COPY_ATTRIBUTES need not keep the execute bit, so it is set on
            // each copy.
            copy.setExecutable(true);
        }
        // Must be set before any service starts, so the engines are looked up in the temp
        // directory.
        app.getApplicationInfo().nativeLibraryDir = libDir.getAbsolutePath();
        // No tun device here: the service gets a plain file as its tun.
        File tun = File.createTempFile("tun", null);
        // Every tun request, whatever the builder holds, gets a read-write descriptor on the same
        // file.
        TunProvider.Holder.current = (service, builder) -> open(tun);
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra reads as 0. Such broadcasts are skipped in both lists, so the
                // two stay in step.
                int key = intent.getIntExtra(ServiceMessage.EXTRA_KEY, 0);
                if (key != 0) {
                    heard.add(ServiceMessageLookup.fromKey(key));
                    heardData.add(intent.getStringExtra(ServiceMessage.EXTRA_DATA));
                }
            }
        }, new IntentFilter(ServiceMessage.ACTION_ACTIVITY), Context.RECEIVER_NOT_EXPORTED);
    }

    @After
    public void tearDown() {
        // Each test's application starts Koin anew, so it is stopped after every test.
        GlobalContext.stopKoin();
    }

    private static ParcelFileDescriptor open(File file) {
        try {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
        } catch (Exception e) {
            // Unchecked, so open can be called from the TunProvider lambda.
            throw new IllegalStateException(e);
        }
    }

    /** Stores one config as the backend's category list would, chooses it and logs the user in. */
    private void choose(JSONObject config, String user, String password) throws Exception {
        // The id must match select(7). The name "Local " plus the mode is what the notification
        // title and the tile label are checked against.
        config.put("id", 7).put("name", "Local " + config.optString("mode"));
        new LocalCategoryRepository(mmkv).save(new JSONArray().put(new JSONObject().put("id", 1).put("name", "Local").put("configs", new JSONArray().put(config))).toString());
        new ConfigRepository(mmkv, new LocalCategoryRepository(mmkv)).select(7);
        UserRepository.Credentials creds = new UserRepository.Credentials();
        creds.username = user;
        creds.password = password;
        // Empty for every mode but V2RAY. The V2RAY test sets it afterwards.
        creds.uuid = "";
        new UserRepository(mmkv).b(creds);
    }

    /**
     * The port is free only when chosen. The socket is closed so the caller can bind it.
     */
    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            return s.getLocalPort();
        }
    }

    /** True once something accepts connections on the loopback port. */
    private static boolean listening(int port) {
        try (Socket s = new Socket()) {
            // The 500 ms timeout bounds the check. Any failure to connect counts as not listening.
            s.connect(new InetSocketAddress("127.0.0.1", port), 500);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static JSONObject endpoint(int port) throws Exception {
        return new JSONObject().put("host", "127.0.0.1").put("port", port);
    }

    private void await(String what, BooleanSupplier condition) throws InterruptedException {
        // The message carries the manager's state and the messages heard so far, to show where it
        // stopped.
        assertTrue("timed out waiting for " + what + " (state " + SshVpnServiceManager.state + ", heard " + heard + ")", AppRun.until(condition));
    }

    /** What Android does with the start request the launcher made: creates and starts the service. */
    private ServiceController<SshVpnService> startRequestedSshService() {
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("no service start requested", started);
        assertEquals(SshVpnService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(SshVpnService.class, started).create().startCommand(0, 1);
    }

    /** After the stop: the service stopped itself, and Android then destroys it. */
    private void awaitStopped(ServiceController<SshVpnService> service) throws InterruptedException {
        // All three must hold: the manager's state, the broadcast, and stopSelf. Robolectric does
        // not destroy a service that stopped itself, so the destroy below stands in for Android.
        await("DISCONNECTED", () -> "DISCONNECTED".equals(SshVpnServiceManager.state) && heard.contains(ServiceMessage.MSG_STATE_STOP_SUCCESS)
                && shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    private void connectAndStop(JSONObject config) throws Exception {
        choose(config, "alice", "secret");
        ServiceLauncher.start(app);
        ServiceController<SshVpnService> service = startRequestedSshService();
        // The connection must be open as well, not just the state set.
        await("CONNECTED", () -> "CONNECTED".equals(SshVpnServiceManager.state) && SshVpnServiceManager.connection != null && !SshVpnServiceManager.connection.isClosed());
        await("START_SUCCESS", () -> heard.contains(ServiceMessage.MSG_STATE_START_SUCCESS));
        assertNotNull(service.get().tun);
        assertEquals("Local " + config.getString("mode"), shadowOf(service.get()).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        ServiceLauncher.stop(app);
        awaitStopped(service);
        // The manager keeps the same connection object after the stop, now closed.
        assertTrue(SshVpnServiceManager.connection.isClosed());
    }

    @Test
    public void sshModesConnectAndStop() throws Exception {
        try (SshTestServer ssh = new SshTestServer("alice", "secret")) {
            int sshPort = ssh.start();
            try (PayloadProxy proxy = new PayloadProxy("127.0.0.1", sshPort)) {
                connectAndStop(new JSONObject().put("mode", "SSH_DIRECT").put("server", endpoint(sshPort)));

                // Cleared between runs so the previous run's START_SUCCESS or STOP_SUCCESS cannot
                // satisfy the next run's awaits.
                heard.clear();
                connectAndStop(new JSONObject().put("mode", "SSH_PROXY").put("server", endpoint(sshPort)).put("proxy", endpoint(proxy.port()))
                        .put("payload", "GET / HTTP/1.1[crlf]Host: [host][crlf][crlf]"));
                // [host] must be replaced by the server's host in the request the proxy saw.
                assertTrue(proxy.requests.toString(), proxy.requests.get(0).contains("Host: 127.0.0.1"));
            }
            try (TlsFront front = new TlsFront("127.0.0.1", sshPort);
                 PayloadProxy proxy = new PayloadProxy("127.0.0.1", front.port())) {
                heard.clear();
                connectAndStop(new JSONObject().put("mode", "SSL_DIRECT").put("server", endpoint(front.port())).put("sni", "direct.front.test"));
                assertEquals(Arrays.asList("direct.front.test"), front.serverNames);

                heard.clear();
                // Cleared so the assertion below sees only this connection's TLS handshake.
                front.serverNames.clear();
                connectAndStop(new JSONObject().put("mode", "SSL_PROXY").put("server", endpoint(front.port())).put("proxy", endpoint(proxy.port()))
                        .put("sni", "proxied.front.test").put("payload", "CONNECT [host]:443 HTTP/1.1[crlf]Host: [host][crlf][crlf]"));
                // The port in the payload is taken as written, not the server's port.
                assertTrue(proxy.requests.toString(), proxy.requests.get(0).startsWith("CONNECT 127.0.0.1:443 HTTP/1.1"));
                assertEquals(Arrays.asList("proxied.front.test"), front.serverNames);
            }
        }
    }

    @Test
    public void wrongPasswordEndsInAuthFailed() throws Exception {
        try (SshTestServer ssh = new SshTestServer("alice", "secret")) {
            int sshPort = ssh.start();
            choose(new JSONObject().put("mode", "SSH_DIRECT").put("server", endpoint(sshPort)), "alice", "wrong");
            ServiceLauncher.start(app);
            ServiceController<SshVpnService> service = startRequestedSshService();
            await("AUTH_FAILED", () -> heard.contains(ServiceMessage.MSG_STATE_AUTH_FAILED));
            // The broadcast is AUTH_FAILED, but the manager's state is named AUTH_ERROR.
            assertEquals("AUTH_ERROR", SshVpnServiceManager.state);
            ServiceLauncher.stop(app);
            awaitStopped(service);
        }
    }

    @Test
    public void connectWithoutAChosenConfigTellsTheUser() throws Exception {
        BackendServer backend = AppRun.startBackend();
        try {
            MainActivity activity = AppRun.launch().get();
            AppRun.settle(backend);
            // The VPN consent was given before.
            ShadowVpnService.setPrepareResult(null);
            AppRun.click(activity, "CONECTAR");
            assertEquals("no config selected", ShadowToast.getTextOfLatestToast());
            // The refusal happens before any service start is requested.
            assertNull(shadowOf(app).getNextStartedService());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void refusedLoginShowsOnTheScreenAndTheCorrectedPasswordConnects() throws Exception {
        BackendServer backend = AppRun.startBackend();
        try (SshTestServer ssh = new SshTestServer("alice", "secret")) {
            int sshPort = ssh.start();
            ActivityController<MainActivity> screen = AppRun.launch();
            MainActivity activity = screen.get();
            AppRun.settle(backend);
            choose(new JSONObject().put("mode", "SSH_DIRECT").put("server", endpoint(sshPort)), "alice", "wrong");
            ShadowVpnService.setPrepareResult(null);
            AppRun.click(activity, "CONECTAR");
            ServiceController<SshVpnService> service = startRequestedSshService();
            await("AUTH_FAILED", () -> heard.contains(ServiceMessage.MSG_STATE_AUTH_FAILED));
            // Runs the main looper so the broadcast reaches the screen before its text is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(AppRun.describe(activity), AppRun.describe(activity).contains("FALHA NA AUTENTICAÇÃO"));

            // The user corrects the password, ends the refused session and connects again.
            ((EditText) AppRun.findText(activity.getWindow().getDecorView(), "Senha")).setText("secret");
            AppRun.click(activity, "PARAR");
            awaitStopped(service);
            AppRun.click(activity, "CONECTAR");
            service = startRequestedSshService();
            await("CONNECTED on screen", () -> "CONNECTED".equals(activity.getMainViewModel().connectionStatus.getValue()));

            // Back on the screen later, the running service answers with its state.
            screen.pause().stop().restart().resume();
            await("CONNECTED again", () -> "CONNECTED".equals(activity.getMainViewModel().connectionStatus.getValue()));
            ServiceLauncher.stop(app);
            awaitStopped(service);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void stopDuringTunRetriesReportsNoSuccess() throws Exception {
        try (SshTestServer ssh = new SshTestServer("alice", "secret")) {
            int sshPort = ssh.start();
            // VpnService.Builder refuses a loopback DNS, so every tun attempt fails.
            JSONObject dns = new JSONObject().put("primary", "127.0.0.1").put("secondary", "127.0.0.1");
            choose(new JSONObject().put("mode", "SSH_DIRECT").put("server", endpoint(sshPort)).put("dns", dns), "alice", "secret");
            ServiceLauncher.start(app);
            ServiceController<SshVpnService> service = startRequestedSshService();
            // Waits for at least one failed attempt before ending the service.
            await("a failed tun", () -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("LBL_ERROR_INTERFACE_TUN")));
            // Android ends the service between attempts: reconnecting is off, and no interrupt
            // reaches the connect task's pause.
            service.destroy();
            // Gives the connect task time to leave its pause after the destroy. A late
            // START_SUCCESS or CONNECTED would show up in the asserts below.
            Thread.sleep(2500);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(heard.toString(), heard.contains(ServiceMessage.MSG_STATE_START_SUCCESS));
            assertFalse("CONNECTED".equals(SshVpnServiceManager.state));
        }
    }

    @Test
    public void hotspotProxyForwardsARequest() throws Exception {
        try (ServerSocket origin = new ServerSocket(0, 5, java.net.InetAddress.getByName("127.0.0.1"));
             ServerSocket free = new ServerSocket(0)) {
            int proxyPort = free.getLocalPort();
            // Closed at once so the hotspot proxy can bind this port.
            free.close();
            // A download larger than the socket buffers, so the slower client makes the proxy wait.
            String body = "x".repeat(8 << 20) + "hello";
            new Thread(() -> {
                try (Socket c = origin.accept()) {
                    c.getInputStream().read(new byte[4096]);
                    c.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length() + "\r\nConnection: close\r\n\r\n" + body).getBytes(StandardCharsets.US_ASCII));
                } catch (Exception ignored) {
                    // the assertion below reports it
                }
            }).start();
            Intent start = new Intent(app, HotSpotService.class).setAction("HOTSPOT_START_SERVICE").putExtra("PROXY_SERVER_PORT_KEY", proxyPort);
            Robolectric.buildService(HotSpotService.class, start).create().startCommand(0, 1);
            assertTrue(HotSpotService.Companion.isRunning());
            String reply = null;
            // Up to 100 tries. A ConnectException means the proxy is not listening yet. Any other
            // exception fails the test.
            for (int i = 0; i < 100 && reply == null; i++) {
                try (Socket client = new Socket()) {
                    client.connect(new InetSocketAddress("127.0.0.1", proxyPort), 1000);
                    client.setSoTimeout(10_000);
                    OutputStream out = client.getOutputStream();
                    out.write(("GET http://127.0.0.1:" + origin.getLocalPort() + "/ HTTP/1.1\r\nHost: 127.0.0.1\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                    InputStream in = client.getInputStream();
                    // The pause lets the origin fill the socket buffers before this client reads,
                    // so the proxy has to wait on it. readAllBytes then reads until the origin
                    // closes (Connection: close).
                    Thread.sleep(500);
                    reply = new String(in.readAllBytes(), StandardCharsets.US_ASCII);
                } catch (java.net.ConnectException notYet) {
                    Thread.sleep(50);
                }
            }
            assertNotNull(reply);
            assertTrue(reply.startsWith("HTTP/1.1 200") && reply.endsWith(body));
        }
    }

    @Test
    public void checkUserResultReachesTheScreenAndItsDialog() throws Exception {
        BackendServer backend = AppRun.startBackend();
        try (CheckUserServer panel = new CheckUserServer()) {
            MainActivity activity = AppRun.launch().get();
            AppRun.settle(backend);
            // The assertions below show the first element comes back as count_connections and the
            // second as limit_connections, both zero-padded to two digits.
            panel.users.put("alice", new Object[]{1, 2, "2030-01-31", 45});
            // Keeps only what follows the last colon of the address, the port.
            int port = Integer.parseInt(panel.address().replaceAll(".*:", ""));
            // The SSH endpoint is never dialled here. The check goes to dtProtocol and dtPort.
            choose(new JSONObject().put("mode", "SSH_DIRECT").put("server", endpoint(22)).put("dtProtocol", "http").put("dtPort", String.valueOf(port)), "alice", "secret");
            UserChecker.startCheck(app, false);
            await("CHECKUSER_RESULT", () -> heard.contains(ServiceMessage.MSG_CHECKUSER_RESULT));
            // heard and heardData share indexes, so this is the data sent with the first
            // CHECKUSER_RESULT.
            JSONObject result = new JSONObject(heardData.get(heard.indexOf(ServiceMessage.MSG_CHECKUSER_RESULT)));
            assertEquals("2030-01-31", result.getString("expiration_date"));
            assertEquals("45", result.getString("expiration_days"));
            assertEquals("02", result.getString("limit_connections"));
            assertEquals("01", result.getString("count_connections"));

            // The screen's dialog shows the answer in the backend's LBL_CHECK_USER_MESSAGE.
            shadowOf(Looper.getMainLooper()).idle();
            CheckUserDialog dialog = (CheckUserDialog) activity.getSupportFragmentManager().findFragmentByTag("check_user_dialog");
            assertTrue(dialog.dialog.isShowing());
            assertEquals("alice: 01/02 conexões, expira em 2030-01-31 (45 dias)", dialog.dialog.binding.contentText.getText().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aCheckStartedWhileOneRunsStillAnswers() throws Exception {
        try (ServerSocket slow = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
             CheckUserServer panel = new CheckUserServer()) {
            panel.users.put("alice", new Object[]{1, 2, "2030-01-31", 45});
            choose(new JSONObject().put("mode", "SSH_DIRECT").put("server", endpoint(22)).put("dtProtocol", "http").put("dtPort", String.valueOf(slow.getLocalPort())), "alice", "secret");
            UserChecker.startCheck(app, false);
            // accept blocks until the first check has connected. This ensures the second check
            // starts while the first is still waiting.
            try (Socket first = slow.accept()) {
                // The user checks again, on another server, while the first check waits.
                int port = Integer.parseInt(panel.address().replaceAll(".*:", ""));
                choose(new JSONObject().put("mode", "SSH_DIRECT").put("server", endpoint(22)).put("dtProtocol", "http").put("dtPort", String.valueOf(port)), "alice", "secret");
                UserChecker.startCheck(app, false);
                // Then the first server answers, with a failure.
                first.getOutputStream().write("HTTP/1.1 503 Unavailable\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            }
            // Passes on any CHECKUSER_RESULT. The first check's 503 must not keep the second check
            // from answering.
            await("CHECKUSER_RESULT", () -> heard.contains(ServiceMessage.MSG_CHECKUSER_RESULT));
        }
    }

    @Test
    public void tileShowsTheState() throws Exception {
        // Port 22 is never dialled. The tile only shows the chosen config's name.
        choose(new JSONObject().put("mode", "SSH_DIRECT").put("server", endpoint(22)), "alice", "secret");
        QSTileService tileService = Robolectric.buildService(QSTileService.class).create().get();
        tileService.onStartListening();
        shadowOf(Looper.getMainLooper()).idle();
        Tile tile = tileService.getQsTile();
        assertEquals(Tile.STATE_INACTIVE, tile.getState());

        // Sent directly, with no service running. The tile follows the broadcasts alone.
        ServiceMessage.MSG_STATE_START_SUCCESS.send(app, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Tile.STATE_ACTIVE, tile.getState());
        assertEquals("Local SSH_DIRECT", tile.getLabel().toString());
        assertFalse(tile.getSubtitle().toString().isEmpty());

        ServiceMessage.MSG_STATE_STOP_SUCCESS.send(app, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Tile.STATE_INACTIVE, tile.getState());
    }

    @Test
    public void dnsttBeginSessionConnectsSshOverTheDnsttPort() throws Exception {
        try (SshTestServer ssh = new SshTestServer("alice", "secret")) {
            int sshPort = ssh.start();
            // The SSH server is reachable only through the DNSTT client's local port.
            Files.write(new File(libDir, "dnstt.target").toPath(), ("127.0.0.1:" + sshPort).getBytes(StandardCharsets.US_ASCII));
            int dnsttPort = freePort();
            // The server endpoint is the DNSTT client's local port, not the SSH server's.
            choose(new JSONObject().put("mode", "SSH_ALNOLIX").put("server", endpoint(dnsttPort))
                    .put("obfsPassword", "127.0.0.1").put("certPin", "0123abcd").put("sni", "t.dnstt.test"), "alice", "secret");
            ServiceLauncher.start(app);
            // "begin session" from the client leads to the SSH service start request.
            await("SshVpnService start request", () -> shadowOf(app).peekNextStartedService() != null);
            ServiceController<SshVpnService> service = startRequestedSshService();
            await("CONNECTED", () -> "CONNECTED".equals(SshVpnServiceManager.state) && SshVpnServiceManager.connection != null && !SshVpnServiceManager.connection.isClosed());
            await("START_SUCCESS", () -> heard.contains(ServiceMessage.MSG_STATE_START_SUCCESS));
            assertTrue(listening(dnsttPort));

            ServiceLauncher.stop(app);
            awaitStopped(service);
            assertTrue(SshVpnServiceManager.connection.isClosed());
            // The port closes only once the client has ended.
            await("DNSTT client ended", () -> !listening(dnsttPort));
            // A stop asked for is no client failure.
            Thread.sleep(500);
            assertFalse(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("Process exited")));
        }
    }

    @Test
    public void hysteriaConnectedReportsStartSuccess() throws Exception {
        int socksPort = freePort();
        choose(new JSONObject().put("mode", "HYSTERIA").put("server", endpoint(8443)).put("localPort", socksPort).put("sni", "hy.test"), "alice", "secret");
        ServiceLauncher.start(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("no service start requested", started);
        assertEquals(HysteriaService.class.getName(), started.getComponent().getClassName());
        ServiceController<HysteriaService> service = Robolectric.buildService(HysteriaService.class, started).create().startCommand(0, 1);
        // The client's "connected to server" line leads to START_SUCCESS.
        await("START_SUCCESS", () -> heard.contains(ServiceMessage.MSG_STATE_START_SUCCESS));
        assertNotNull(service.get().vpnInterface);
        assertTrue("client serves its SOCKS port", listening(socksPort));
        // The config file is written to filesDir with host:port as server and the password as
        // auth.
        JSONObject written = new JSONObject(new String(Files.readAllBytes(new File(app.getFilesDir(), "hysteria.json").toPath()), StandardCharsets.UTF_8));
        assertEquals("127.0.0.1:8443", written.getString("server"));
        assertEquals("secret", written.getString("auth"));

        ServiceLauncher.stop(app);
        await("STOP_SUCCESS", () -> heard.contains(ServiceMessage.MSG_STATE_STOP_SUCCESS) && shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        await("client ended", () -> !listening(socksPort));
    }

    @Test
    public void v2rayStartsItsCoreOnTheSocksPort() throws Exception {
        String uuid = "1b2c3d4e-0000-4000-8000-000000000001";
        JSONObject v2ray = new JSONObject().put("outbounds", new JSONArray().put(new JSONObject().put("protocol", "vless").put("tag", "proxy")
                .put("settings", new JSONObject().put("vnext", new JSONArray().put(new JSONObject().put("address", "127.0.0.1").put("port", 443)
                        .put("users", new JSONArray().put(new JSONObject().put("id", "").put("encryption", "none"))))))));
        choose(new JSONObject().put("mode", "V2RAY").put("server", endpoint(443)).put("group", v2ray.toString()), "alice", "secret");
        UserRepository.Credentials creds = new UserRepository.Credentials();
        creds.username = "alice";
        creds.password = "secret";
        creds.uuid = uuid;
        // Called again, now with a non-empty uuid, after choose's call with an empty one. The uuid
        // must end up in the core's config.
        new UserRepository(mmkv).b(creds);
        ServiceLauncher.start(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("no service start requested", started);
        assertEquals(V2RayVpnService.class.getName(), started.getComponent().getClassName());
        ServiceController<V2RayVpnService> service = Robolectric.buildService(V2RayVpnService.class, started).create().startCommand(0, 1);
        await("START_SUCCESS", () -> heard.contains(ServiceMessage.MSG_STATE_START_SUCCESS));
        assertTrue(V2RayServiceManager.v2rayPoint.getIsRunning());
        // Private static field, so get takes null as its target.
        java.lang.reflect.Field field = V2RayServiceManager.class.getDeclaredField("config");
        field.setAccessible(true);
        ConfigResult config = (ConfigResult) field.get(null);
        assertTrue(config.content, config.content.contains(uuid));
        assertTrue("core serves the config's SOCKS port " + config.socksPort, listening(config.socksPort));

        ServiceLauncher.stop(app);
        // The stop message makes the receiver send the service its stop command; Android delivers it.
        await("stop command", () -> shadowOf(app).peekNextStartedService() != null);
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("STOP_VPN_SERVICE", stop.getAction());
        service.withIntent(stop).startCommand(0, 2);
        await("STOP_SUCCESS", () -> heard.contains(ServiceMessage.MSG_STATE_STOP_SUCCESS) && shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        assertFalse(V2RayServiceManager.v2rayPoint.getIsRunning());
        // Stopping the core must also free its SOCKS port.
        assertFalse(listening(config.socksPort));
    }
}
