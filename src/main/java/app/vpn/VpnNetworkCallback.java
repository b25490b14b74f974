/*
 * Follows one network through ConnectivityManager callbacks and passes it to the V2Ray VPN service
 * as its only underlying network.
 */
package app.vpn;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.belvetec.ang.service.V2RayVpnService;

import pb.Intrinsics;

public final class VpnNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final V2RayVpnService service;

    public VpnNetworkCallback(V2RayVpnService v2RayVpnService) {
        this.service = v2RayVpnService;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter("network", network);
        // Each network that becomes available replaces the underlying set with a one-element
        // array.
        this.service.setUnderlyingNetworks(new Network[]{network});
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics.checkNotNullParameter("network", network);
        Intrinsics.checkNotNullParameter("networkCapabilities", networkCapabilities);
        // A change in capabilities resends the same network, which refreshes what the system knows
        // about it.
        this.service.setUnderlyingNetworks(new Network[]{network});
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter("network", network);
        // Passing null makes VpnService follow the system's default network instead of a fixed
        // one.
        this.service.setUnderlyingNetworks(null);
    }
}
