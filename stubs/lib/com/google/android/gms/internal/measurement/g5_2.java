// Stands in for androidx.appcompat.app.ActionBar as the app holds it (shrunk names; R8 also relocated unrelated app statics into this class).
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.provider.Settings;

import androidx.appcompat.app.ActionBar;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public abstract class g5_2 {

    /** Set once this bar was replaced; the real bar is then released by its delegate. */
    public boolean destroyed;

    /** The real action bar this one stands for, or null while none is installed. */
    protected abstract ActionBar bar();

    /** onDestroy */
    public void q() {
        destroyed = true;
    }

    /** setDisplayHomeAsUpEnabled */
    public void w(boolean showHomeAsUp) {
        ActionBar bar = bar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    /** setDisplayShowHomeEnabled(true) */
    public void x() {
        ActionBar bar = bar();
        if (bar != null) {
            bar.setDisplayShowHomeEnabled(true);
        }
    }

    /** The device id the backend knows this device by (the app's own static, relocated here). */
    public static String i(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The device's first non-loopback IPv4 address, or "" when it has none. */
    public static String l() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // No interfaces readable: no address to show.
        }
        return "";
    }
}
