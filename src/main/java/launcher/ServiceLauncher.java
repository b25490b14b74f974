package launcher;

import android.content.Context;

import app.cdn.CdnAssetsCache;
import app.nativebridge.ConfigRepository;
import app.profile.ProfileRegistry;
import app.profile.ProfileWriter;
import app.profile.ServerProfile;

import com.taldalio.service.SshVpnServiceManager;

import java.io.IOException;
import java.util.ArrayList;

import messages.ServiceMessage;

/**
 * Starts the tunnel of the chosen config through the writer registered for its mode, and stops
 * whichever tunnel runs by broadcasting the stop message.
 */
public final class ServiceLauncher {
    private ServiceLauncher() {}

    /**
     * Throws IllegalStateException when no config is selected, before any writer runs.
     */
    public static void start(Context context) {
        ServerProfile profile = Components.get(ConfigRepository.class).getProfile();
        if (profile == null) {
            throw new IllegalStateException("no config selected");
        }
        // Copied into a new ArrayList because the writer takes that type.
        start(context, profile, new ArrayList(Components.get(CdnAssetsCache.class).b()));
    }

    public static void start(Context context, ServerProfile profile, ArrayList cdns) {
        // Touching the SSH manager registers its modes; the other engines register when loaded.
        SshVpnServiceManager.INSTANCE.getClass();
        // Both loads must come before the writer lookup below, or those engines' modes are treated
        // as invalid.
        load("com.belvetec.ang.service.V2RayServiceManager");
        load("com.hysteria.service.HysteriaService");
        // An unregistered mode fails with IllegalArgumentException instead of silently starting
        // nothing.
        ProfileWriter writer = ProfileRegistry.writers.get(profile.mode);
        if (writer == null) {
            throw new IllegalArgumentException("Invalid mode: " + profile.mode);
        }
        try {
            writer.writeProfile(context, profile, cdns);
        } catch (IOException e) {
            // Rethrown unchecked so callers need not handle IOException.
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    // A build without an engine simply does not offer its mode.
    private static void load(String engine) {
        try {
            Class.forName(engine);
        } catch (ClassNotFoundException absent) {
            // mode not registered
        }
    }

    public static void stop(Context context) {
        // Stopping goes through the broadcast, so it works whichever engine is running.
        ServiceMessage.MSG_STATE_STOP.send(context, "");
    }

}
