/*
 * Sends a file descriptor to whatever listens on a filesystem socket path. It makes up to seven
 * attempts with growing delays and gives up silently after the last one.
 */
package app.vpn

import android.net.LocalSocket
import android.net.LocalSocketAddress

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

import java.io.FileDescriptor

// Passes the descriptor over a filesystem socket, retrying with a doubling delay
class SocketFdSender(
    private val socketPath: String,
    private val fileDescriptor: FileDescriptor
) {

    suspend fun send() {
        var retry = 0
        while (retry <= 6) {
            try {
                // The wait comes before every attempt: 50, 100, 200 and so on up to 3200 ms for
                // retries 0 to 6, about 6.35 s in total.
                delay(50L shl retry)
                LocalSocket().use { socket ->
                    socket.connect(
                        LocalSocketAddress(
                            socketPath,
                            LocalSocketAddress.Namespace.FILESYSTEM
                        )
                    )
                    socket.setFileDescriptorsForSend(arrayOf(fileDescriptor))
                    // The descriptor travels with the next write, so a single byte is written to
                    // carry it.
                    socket.outputStream.write(42)
                }
                return
            } catch (e: Exception) {
                // A cancelled caller is no failed attempt.
                if (e is CancellationException) throw e
                retry++
            }
        }
    }
    
}
