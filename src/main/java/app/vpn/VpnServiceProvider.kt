package app.vpn

import android.content.Context
import android.net.ConnectivityManager

import com.belvetec.ang.service.V2RayVpnService

import app.holder.V2RayLogger
import app.locator.ServiceLocator

// Lazily built service dependencies, selected by [id]
class VpnServiceProvider(val service: V2RayVpnService, val id: Int) : () -> Any {
  override fun invoke(): Any {
    if (id == 0) {
      // Any failure or null from the locator yields a V2RayLogger, so this branch never
      // returns null.
      return runCatching { ServiceLocator.obtain(service) }.getOrNull() ?: V2RayLogger()
    } else if (id == 1) {
      return service.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    } else {
      // Every id other than 0 and 1 falls through to a new network callback.
      return VpnNetworkCallback(service)
    }
  }
}
