package app.connection;

import app.service.ServiceHandle;
import app.session.SshLogger;
import app.proxy2.ProxyRequestRunner;
import app.vpn2.ServerConfig;

import com.taldalio.service.SshVpnService;
import com.taldalio.service.SshVpnServiceManager;
import com.trilead.ssh2.ConnectionMonitor;
import com.trilead.ssh2.DynamicPortForwarder;

import java.io.IOException;
import java.net.InetSocketAddress;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import messages.ServiceMessage;
import tunnel.TunnelSession;

/**
 * The SSH session of one connect attempt: the transport the config builds (payload, proxy, TLS),
 * password login, and a SOCKS forwarder on the local port tun2socks uses. start() returns at once;
 * a dropped session asks for a reconnect, a refused login ends in AUTH_ERROR.
 */
public final class Connection implements TunnelSession, ConnectionMonitor {
    /**
     * Used both as the TCP connect timeout and as the key-exchange timeout.
     */
    static final int CONNECT_TIMEOUT_MS = 15000;
    static final int RECONNECT_DELAY_MS = 2000;

    public final ServiceHandle service;
    public final SshLogger logger;
    public final ServerConfig config;
    /** Answers whether the device has a network (set through setNetworkCheck). */
    private Function0<?> networkCheck;
    /** Runs a new connect (set through setReconnectAction). */
    private Function0<?> reconnectAction;

    private volatile com.trilead.ssh2.Connection ssh;
    private volatile DynamicPortForwarder forwarder;
    private volatile boolean stopped;
    private Thread worker;

    public Connection(ServiceHandle service, SshLogger logger, ServerConfig config) {
        this.service = service;
        this.logger = logger;
        this.config = config;
    }

    public void setNetworkCheck(Function0<?> networkCheck) {
        this.networkCheck = networkCheck;
    }

    public void setReconnectAction(Function0<?> reconnectAction) {
        this.reconnectAction = reconnectAction;
    }

    /** True while no SSH session is up. */
    @Override
    public boolean isClosed() {
        return ssh == null;
    }

    /** The network check: a session can only be tried while the device is online. */
    @Override
    public boolean isConnected() {
        return networkCheck == null || Boolean.TRUE.equals(networkCheck.invoke());
    }

    @Override
    public synchronized void start() {
        // At most one session thread per object, and a stopped one never restarts. Later attempts
        // go through reconnectAction.
        if (worker != null || stopped) {
            return;
        }
        worker = new Thread(this::run, "ssh-session");
        worker.start();
    }

    private void run() {
        com.trilead.ssh2.Connection session = null;
        try {
            logger.log("LBL_SSH_CONNECTING", config.serverHost + ":" + config.serverPort);
            // Built before the SSH object, so a bad transport config fails into the catch and
            // reconnects.
            ProxyRequestRunner transport = config.createSession();
            session = new com.trilead.ssh2.Connection(config.serverHost, config.serverPort);
            session.setProxyData(transport);
            session.addConnectionMonitor(this);
            // Host keys are not pinned by the configs, so any key is accepted.
            session.connect(null, CONNECT_TIMEOUT_MS, CONNECT_TIMEOUT_MS);
            // A refused password does not reconnect, since the same login would be refused again.
            if (!session.authenticateWithPassword(config.username, config.password)) {
                session.close();
                authFailed();
                return;
            }
            // Read from the config's lazy value, so the forwarder and tun2socks use the same port
            // on every read.
            int socksPort = (Integer) ((Lazy) config.cache).getValue();
            forwarder = session.createDynamicPortForwarder(new InetSocketAddress("127.0.0.1", socksPort));
            // stop() may have run during connect. ssh is not yet set, so stop() could not close
            // this session; it is closed here.
            if (stopped) {
                session.close();
                return;
            }
            // Published only after the forwarder is up, so isClosed stays true until the tunnel
            // can carry traffic.
            ssh = session;
            logger.log("LBL_SSH_CONNECTED");
        } catch (IOException | RuntimeException e) {
            // A thread dying on an uncaught exception would end the app; every failure reconnects.
            if (session != null) {
                session.close();
            }
            // After stop(), errors from the closed socket are expected and stay silent.
            if (!stopped) {
                logger.log("LBL_ERROR", String.valueOf(e.getMessage()));
                reconnect();
            }
        }
    }

    private void authFailed() {
        // The connect task reports CONNECTED when it ends; the failure must come after it.
        waitForConnectTask();
        if (stopped) {
            return;
        }
        // Turned off first, so no reconnect path retries a refused login.
        SshVpnServiceManager.reconnectEnabled = false;
        SshVpnServiceManager.state = "AUTH_ERROR";
        SshVpnServiceManager.updateNotification();
        logger.log("LBL_AUTH_FAILED");
        if (service instanceof SshVpnService) {
            ServiceMessage.MSG_STATE_AUTH_FAILED.send((SshVpnService) service, "");
        }
    }

    private void waitForConnectTask() {
        Thread task = SshVpnServiceManager.connectJob;
        // A thread joining itself would never return.
        if (task != null && task != Thread.currentThread()) {
            try {
                task.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void reconnect() {
        waitForConnectTask();
        // Reconnects only while still running, enabled and given an action to run.
        if (stopped || !SshVpnServiceManager.reconnectEnabled || reconnectAction == null) {
            return;
        }
        logger.log("LBL_RECONNECTING");
        try {
            // A pause, so a server that drops at once is not retried in a tight loop.
            Thread.sleep(RECONNECT_DELAY_MS);
        } catch (InterruptedException e) {
            // An interrupt, such as stop() on the session thread, cancels the retry.
            return;
        }
        // Checked again, since stop() or a disabled reconnect may have come during the sleep.
        if (!stopped && SshVpnServiceManager.reconnectEnabled) {
            reconnectAction.invoke();
        }
    }

    @Override
    public void connectionLost(Throwable reason) {
        if (ssh == null) {
            // Lost during set-up: run() reports it.
            return;
        }
        // Cleared first, so isClosed turns true at once and a repeated loss does nothing.
        ssh = null;
        if (!stopped) {
            logger.log("LBL_CONNECTION_LOST", String.valueOf(reason != null ? reason.getMessage() : null));
            // Its own thread, because reconnect joins and sleeps, which should not hold up the
            // thread reporting the loss.
            new Thread(this::reconnect, "ssh-reconnect").start();
        }
    }

    @Override
    public synchronized void stop() {
        // Set before closing anything, so the errors the closes cause are not taken for drops to
        // reconnect from.
        stopped = true;
        DynamicPortForwarder f = forwarder;
        forwarder = null;
        if (f != null) {
            // The forwarder closes before the session, so the local port stops taking clients
            // first.
            f.close();
        }
        com.trilead.ssh2.Connection s = ssh;
        ssh = null;
        if (s != null) {
            s.close();
        }
        if (worker != null) {
            // Wakes the session thread if it is waiting out the reconnect delay.
            worker.interrupt();
        }
    }
}
