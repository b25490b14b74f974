/*
 * Each instance runs one fixed task chosen by its integer id and returns the result as Any. The
 * tasks are: building a network request, returning a JSON request template, draining a child
 * process's output into the log, creating a config object, an empty descriptor array or an
 * executor, checking connectivity, or starting a connection. Because the class implements () ->
 * Any, an instance can be passed wherever a function value is taken. Nothing is cached, so each
 * invoke builds a new result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.vpn

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log

import com.taldalio.service.SshVpnService
import com.taldalio.service.SshVpnServiceManager

import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.InterruptedIOException
import java.util.ArrayList
import java.util.concurrent.Executors

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.compactArray
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import app.config.ConfigHolder

// Lazily evaluated values and background tasks, selected by [id]
class BackgroundTaskRunner(val id: Int) : () -> Any {

  /**
   * The descriptor is ignored, and every instance built this way runs the id 5 branch.
   */
  internal constructor(descriptor: PluginGeneratedSerialDescriptor) : this(5)

  override fun invoke(): Any {
    if (id == 0) {
      // The request asks for a network that has internet access and is not restricted.
      return NetworkRequest.Builder().also {
        it.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        it.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
      }.build()
    } else if (id == 1) {
      // This is a fixed JSON text, with a version, the GET method and a headers object, returned
      // as a String.
      return """{"version":"1.1","method":"GET","headers":{"User-Agent":["Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/53.0.2785.143 Safari/537.36","Mozilla/5.0 (iPhone; CPU iPhone OS 10_0_2 like Mac OS X) AppleWebKit/601.1 (KHTML, like Gecko) CriOS/53.0.2785.109 Mobile/14A456 Safari/601.1.46"],"Accept-Encoding":["gzip, deflate"],"Connection":["keep-alive"],"Pragma":"no-cache"}}"""
    } else if (id == 2) {
      try {
        // Reads the process's output line by line until the stream ends and logs each line; with
        // no process, nothing is read. An interruption is logged at info level and any other
        // failure at error level, and the branch returns Unit either way.
        ProcessRegistry.pdnsd?.let {
          it.getInputStream()
        }?.let { inputStream ->
          BufferedReader(
            InputStreamReader(inputStream, Charsets.UTF_8), 8192
          ).use { reader ->
            reader.forEachLine { line ->
              Log.v("Pdnsd", line)
            }
          }
        }
      } catch (e: InterruptedIOException) {
        Log.i("Pdnsd", "Pdnsd thread interrupted")
      } catch (e: Exception) {
        Log.e("Pdnsd", "Failed to read process output", e)
      }
      return Unit
    } else if (id == 3) {
      try {
        // Ids 3, 6 and 7 repeat this draining for other registries and log tags.
        Tun2SocksProcessRegistry.tun2socks?.let {
          it.getInputStream()
        }?.let { inputStream ->
          BufferedReader(
            InputStreamReader(inputStream, Charsets.UTF_8), 8192
          ).use { reader ->
            reader.forEachLine { line ->
              Log.v("Tun2Socks", line)
            }
          }
        }
      } catch (e: InterruptedIOException) {
        Log.i("Tun2Socks", "tun2socks thread interrupted")
      } catch (e: Exception) {
        Log.e("Tun2Socks", "Failed to read process output", e)
      }
      return Unit
    } else if (id == 4) {
      return ConfigHolder.instance.create()
    } else if (id == 5) {
      // An empty list is passed through compactArray.
      return ArrayList<SerialDescriptor>(0).let { collection ->
        return@let collection.compactArray()
      }
    } else if (id == 6) {
      try {
        V2RayProcessRegistry.pdnsd?.let {
          it.getInputStream()
        }?.let { inputStream ->
          BufferedReader(
            InputStreamReader(inputStream, Charsets.UTF_8), 8192
          ).use { reader ->
            reader.forEachLine { line ->
              Log.v("Pdnsd", line)
            }
          }
        }
      } catch (e: InterruptedIOException) {
        Log.i("Pdnsd", "Pdnsd thread interrupted")
      } catch (e: Exception) {
        Log.e("Pdnsd", "Failed to read process output", e)
      }
      return Unit
    } else if (id == 7) {
      try {
        V2RayTun2SocksProcessRegistry.tun2socks?.let {
          it.getInputStream()
        }?.let { inputStream ->
          BufferedReader(
            InputStreamReader(inputStream, Charsets.UTF_8), 8192
          ).use { reader ->
            reader.forEachLine { line ->
              Log.v("Tun2Socks", line)
            }
          }
        }
      } catch (e: InterruptedIOException) {
        Log.i("Tun2Socks", "tun2socks thread interrupted")
      } catch (e: Exception) {
        Log.e("Tun2Socks", "Failed to read process output", e)
      }
      return Unit
    } else if (id == 8) {
      // Ids 8 and 10 each create a new single-thread executor on every call, and id 9 a one-thread
      // scheduled pool. The caller must shut them down.
      return Executors.newSingleThreadExecutor()
    } else if (id == 9) {
      return Executors.newScheduledThreadPool(1)
    } else if (id == 10) {
      return Executors.newSingleThreadExecutor()
    } else if (id == 11) {
      return run {
        // Returns false when no service reference is held, the service is gone, or there is no
        // active network. Otherwise it returns whether the active network is connected.
        SshVpnServiceManager.serviceRef?.get()
      }?.let {
        val currentService = it as SshVpnService
        return@let (currentService.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected
          ?: false
      } ?: false
    } else {
      // Every id outside 0 to 11, including negative ids, starts the connection here.
      SshVpnServiceManager.connect()
      return Unit
    }
  }
}
