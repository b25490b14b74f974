package com.alnolix

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import e4.AppLogger
import app.profile.ServerProfile
import h4.AlnolixConfig
import java.io.File
import java.net.Inet4Address
import kotlin.concurrent.thread

object AlnolixService {

	/**
	 * The one running child process, or null when none runs. start and stop change it under the
	 * object's lock, and the reader thread compares it by identity.
	 */
	private var process: Process? = null

	private val logger = AppLogger()

	private const val TAG = "AlnolixService"

	private const val LIB_NAME = "libdnstt.so"

	private fun buildCommand(context: Context, config: AlnolixConfig): List<String> {
		val alnolixFile = getNativeLibFile(context)
		val dnsServer = if (config.dnsServer == "0.0.0.0") null else config.dnsServer
		val params = listOf(
			"-udp",
			"${dnsServer ?: getDnsFromSystem(context)}:53",
			"-pubkey", config.pubKey, config.domain,
			"127.0.0.1:${config.localPort}",
		)
		return listOf(alnolixFile.absolutePath) + params
	}

	private fun executeCommand(
		command: List<String>,
		callback: AlnolixCallback?,
	) {
		val cmdDisplay = (listOf(LIB_NAME) + command.drop(1)).joinToString(" ")
		logger.d("Command: $cmdDisplay")
		Log.d(TAG, "Command: $cmdDisplay")

		// If the launch throws, the error goes to the callback and no reader thread is started.
		process = try {
			ProcessBuilder(command).redirectErrorStream(true).start()
		} catch (e: Exception) {
			callback?.onError("Failed to start process: ${e.message}")
			return
		}
		// Read the process output on a background thread; it keeps to the process it was started for.
		val started = process
		thread {
			try {
				var sessionStarted = false
				// Blocks until the process closes its output. Because of redirectErrorStream,
				// stderr lines arrive here too.
				started?.inputStream?.bufferedReader()?.forEachLine { line ->
					Log.d(TAG, line)
					// Drop the date and time prefix of each log line
					logger.d(line.split(" ", limit = 3).last())
					// The flag makes onSuccess fire at most once per process, even if the phrase
					// appears again.
					if (!sessionStarted && line.contains("begin session", ignoreCase = true)) {
						sessionStarted = true
						callback?.onSuccess()
					}
				}
				// Reached only after the output stream closes, so the process has usually already
				// exited. A process that stop() ended or a newer start replaced is no failure.
				val exitCode = started?.waitFor() ?: -1
				// If stop() is still holding the lock, this check waits for it and then sees null.
				// So an exit caused by stop, or one that a newer start replaced, is not reported.
				if (exitCode != 0 && synchronized(this) { process === started }) {
					callback?.onError("Process exited with non-zero status: $exitCode")
					stop()
				}
			} catch (e: Exception) {
				Log.e(TAG, "Unexpected error during process execution: ${e.message}", e)
				if (synchronized(this) { process === started }) stop()
			}
		}
	}

	/**
	 * Throws IllegalStateException when the active network has no link properties or no IPv4
	 * resolver. IPv6 servers are skipped. start's catch turns either case into onError.
	 */
	private fun getDnsFromSystem(context: Context): String {
		val connectivityManager =
			context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val activeNetwork = connectivityManager.activeNetwork
		val properties = connectivityManager.getLinkProperties(activeNetwork)
			?: throw IllegalStateException("Failed to get link properties")

		return properties.dnsServers
			.filterIsInstance<Inet4Address>()
			.firstOrNull()
			?.hostAddress ?: throw IllegalStateException("Failed to get a valid IPv4 DNS from system")
	}

	private fun getNativeLibFile(context: Context): File {
		// A missing file throws here. start reports it through the callback.
		val alnolixFile = File(context.applicationInfo.nativeLibraryDir, LIB_NAME)
		if (!alnolixFile.exists()) {
			throw IllegalStateException("Native library not found at: ${alnolixFile.absolutePath}")
		}
		setFilePermissions(alnolixFile)
		return alnolixFile
	}

	/**
	 * The one-argument setExecutable and setReadable apply to the owner only, as does
	 * setWritable(true, true). The returned results are not checked.
	 */
	private fun setFilePermissions(file: File) {
		file.setExecutable(true)
		file.setReadable(true)
		file.setWritable(true, true)
	}

	@JvmStatic
	fun start(
		context: Context,
		model: ServerProfile,
		callback: AlnolixCallback? = null,
	) {
		// Holding the lock across the check and the launch keeps two concurrent calls from both
		// starting a process.
		synchronized(this) {
			if (process != null) {
				Log.w(TAG, "AlnolixService is already running.")
				callback?.onError("AlnolixService is already running.")
				return
			}
			// Recorded before the command is built, so start(callback) can retry even a start that
			// failed.
			lastStart = context to model
			try {
				val command = buildCommand(
					context, AlnolixConfig(
						model.obfsPassword ?: "",
						model.certPin ?: "",
						model.sni ?: "",
						model.server.host,
						model.server.port,
					)
				)
				executeCommand(command, callback)
			} catch (e: Exception) {
				Log.e(TAG, "Error starting AlnolixService: ${e.message}", e)
				callback?.onError("Error starting AlnolixService: ${e.message}")
				// Re-entering the same lock is allowed. This destroys any process that was started
				// and clears the field.
				stop()
			}
		}
	}

	private var lastStart: Pair<Context, ServerProfile>? = null

	/** Starts the last started config again, reporting to [callback]. */
	@JvmStatic
	fun start(callback: AlnolixCallback?): Any {
		// Reuses the Context and profile from the latest start call, and throws if start was never
		// called.
		val (context, model) = lastStart ?: throw IllegalStateException("AlnolixService was never started")
		start(context, model, callback)
		return Unit
	}

	@JvmStatic
	fun stop() = synchronized(this) {
		try {
			// destroy followed by waitFor blocks, with the lock held, until the process has
			// exited.
			process?.destroy()
			process?.waitFor()
		} catch (e: InterruptedException) {
			Log.e(TAG, "Interrupted while waiting for process termination", e)
		}
		process = null
		val msg = "AlnolixService stopped."
		Log.d(TAG, msg)
		logger.d(msg)
	}
}
