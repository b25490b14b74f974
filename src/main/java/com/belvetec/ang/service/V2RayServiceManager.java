package com.belvetec.ang.service;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;

import app.profile.ProfileRegistry;
import app.profile.ProfileWriter;
import app.profile.ServerProfile;
import app.v2ray.ConfigResult;

import com.belvetec.ang.dto.V2rayConfigModel;

import java.io.IOException;
import java.lang.ref.SoftReference;

import libv2ray.Libv2ray;
import libv2ray.V2RayPoint;
import libv2ray.V2RayVPNServiceSupportsSet;
import messages.ServiceMessage;

/**
 * V2RAY mode: converts the profile's config, keeps it for the core and starts V2RayVpnService;
 * start/stop of the core report START_SUCCESS / STOP_SUCCESS.
 */
public final class V2RayServiceManager {
    /**
     * A soft reference, so these statics do not keep the service alive; it can read null after
     * collection, and every use checks.
     */
    static volatile SoftReference<V2RayVpnService> serviceRef;
    static volatile ConfigResult config;
    static volatile ServerProfile profile;

    /**
     * One core for the whole process. Status messages reach the service log only while a service
     * is attached.
     */
    public static final V2RayPoint v2rayPoint = Libv2ray.newV2RayPoint(new V2RayVPNServiceSupportsSet() {
        @Override
        public long onEmitStatus(long code, String message) {
            V2RayVpnService service = service();
            if (service != null) {
                service.logger.log(message);
            }
            return 0;
        }

        @Override
        public long shutdown() {
            return 0;
        }
    }, false);

    /**
     * Registered under "V2RAY". Stores the converted config and the profile before starting the
     * service, which reads both in onStartCommand.
     */
    public static final ProfileWriter WRITER = (context, profile, cdns) -> {
        ConfigResult result = V2rayConfigModel.Companion.fromVpnConfigModel(profile).getConfigV2ray(context);
        // A failed conversion throws before anything is stored, so any earlier config and profile
        // stay in place.
        if (!result.status) {
            throw new IOException("invalid V2Ray config: " + profile.name);
        }
        config = result;
        V2RayServiceManager.profile = profile;
        ContextCompat.startForegroundService(context, new Intent(context, V2RayVpnService.class));
    };

    static {
        // Runs on class load, so the mode is in the registry only once this class has been
        // initialised.
        ProfileRegistry.writers.put("V2RAY", WRITER);
    }

    private V2RayServiceManager() {}

    static V2RayVpnService service() {
        SoftReference<V2RayVpnService> ref = serviceRef;
        return ref != null ? ref.get() : null;
    }

    public static void startV2rayPoint() {
        V2RayVpnService service = service();
        ConfigResult result = config;
        // Does nothing without an attached service, without a config, or while the core runs, so
        // repeated start commands never restart it.
        if (service == null || result == null || v2rayPoint.getIsRunning()) {
            return;
        }
        v2rayPoint.setConfigureFileContent(result.content);
        try {
            v2rayPoint.runLoop(false);
            ServiceMessage.MSG_STATE_START_SUCCESS.send(service, "");
            service.logger.log("LBL_VPN_ESTABLISHED");
        } catch (Exception e) {
            service.logger.log("LBL_ERROR", String.valueOf(e.getMessage()));
            ServiceMessage.MSG_STATE_NOT_RUNNING.send(service, "");
        }
    }

    /**
     * STOP_SUCCESS is sent only if the core was running, even when stopLoop threw.
     */
    public static void stopV2rayPoint() {
        V2RayVpnService service = service();
        if (v2rayPoint.getIsRunning()) {
            try {
                v2rayPoint.stopLoop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (service != null) {
                ServiceMessage.MSG_STATE_STOP_SUCCESS.send(service, "");
            }
        }
    }

    static void attach(Context service) {
        serviceRef = new SoftReference<>((V2RayVpnService) service);
    }
}
