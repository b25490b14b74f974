/*
 * Handles one client connection of an HTTP proxy on its own thread. The client's first read is
 * parsed into request: the request line, the headers up to the first blank line, and the body. A
 * socket is then opened to the target host, and one non-blocking selector relays bytes both ways.
 * For CONNECT the client gets a 200 reply and raw bytes are tunnelled. Otherwise the request is
 * rebuilt and forwarded. run calls relay and then closes every channel, whether relay returns or
 * throws.
 */
package app.proxy

import app.http.HttpRequest
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.SelectionKey
import java.nio.channels.Selector
import java.nio.channels.SocketChannel

class ProxyThread(val clientChannel: SocketChannel) : Thread() {
  var serverChannel: SocketChannel? = null
  var selector: Selector? = null
  val request: HttpRequest = HttpRequest().apply {
    headers = mutableMapOf()
  }

  /**
   * Each close has its own try, so one failure does not stop the others. serverChannel and
   * selector stay null if relay failed before they were set.
   */
  fun closeChannels() {
    try { clientChannel.close() } catch (e: Exception) { e.printStackTrace() }
    try { serverChannel?.close() } catch (e: Exception) { e.printStackTrace() }
    try { selector?.close() } catch (e: Exception) { e.printStackTrace() }
  }

  fun relay() {
    val bufferSize = 8192
    // The selector is also stored in the field so closeChannels can close it.
    val selector = Selector.open().also { selector = it }

    clientChannel.apply {
      configureBlocking(false)
      register(selector, SelectionKey.OP_READ);
    }

    while (clientChannel.isOpen()) {
      if (selector.select() == 0) { continue }
      val iterator = selector.selectedKeys().iterator()
      while (iterator.hasNext()) {
        val selectionKey = iterator.next()
        // The selector never clears its selected set, so without removal the key would be handled
        // again.
        iterator.remove()
        if (selectionKey.isReadable) {
          val sourceChannel = selectionKey.channel() as SocketChannel
          val byteBuffer = ByteBuffer.allocate(bufferSize)
          byteBuffer.clear()
          val readBytes = sourceChannel.read(byteBuffer)
          // End of stream (-1) or an empty read ends relay, and run then closes both sides.
          if (readBytes <= 0) {
            return
          }
          // With no server yet, this chunk is the client's request, and only the bytes of this one
          // read are parsed.
          if (serverChannel == null) {
            val data = String(byteBuffer.array(), 0, readBytes)
            val headers = request.headers
            val (requestHeader, requestBody) = data.split("\r\n").let { it.first() to it.drop(1) }
            //parse request line
            val (requestMethod, url, protocol) = requestHeader.split(" ")
            request.method = requestMethod
            request.requestLine = RequestLine(url, request.method)
            request.version = protocol
            //parse headers
            headers!!.putAll(requestBody.takeWhile { it.isNotBlank() }.associate {
              val (key, value) = it.split(": ", limit = 2)
              key to value
            })
            //parser body
            request.body = requestBody.dropWhile { it.isNotBlank() }.drop(1).joinToString("\r\n")

            // The connect blocks, and only afterwards is the channel made non-blocking. It joins
            // the same selector, so both directions are served by this loop.
            serverChannel = SocketChannel.open(InetSocketAddress(request.url().host, request.url().port)).also {
              it.configureBlocking(false)
              it.register(selector, SelectionKey.OP_READ)
            }

            if (request.method == "CONNECT") {
              var responseStr = "HTTP/1.1 200 OK\r\nProxy-Agent: SampleProxy\r\n\r\n"
              clientChannel.write(ByteBuffer.wrap(responseStr.toByteArray()))
            } else {
              // For example, an empty path with query "a=1" becomes "GET /?a=1 HTTP/1.1".
              val responseLine: String = "${request.method} ${request.url().path.let { if (it.isEmpty()) "/" else it } + (if (request.url().query.isNotEmpty()) "?${request.url().query}" else "") + (if (request.url().fragment.isNotEmpty()) "#${request.url().fragment}" else "")} ${request.version}"
              val headersString = headers.entries.joinToString("\r\n") { "${it.key}: ${it.value}" }
              val requestBytes = "${responseLine}\r\n${headersString}\r\n\r\n".toByteArray() + request.body.toByteArray()
              serverChannel!!.write(ByteBuffer.wrap(requestBytes))
            }
            // The chunk was either forwarded as a rebuilt request or answered for CONNECT, so it
            // is not relayed raw.
            continue
          }
          val targetChannel = if (sourceChannel == serverChannel) clientChannel else serverChannel!!
          // flip limits the buffer to the bytes just read, starting from position zero.
          byteBuffer.flip()
          // A non-blocking write may take only part of the buffer while the peer is slower.
          while (byteBuffer.hasRemaining()) targetChannel.write(byteBuffer)
        }
      }
    }
  }

  override fun run() {
    try {
      relay()
    } catch (e: Exception) {
      e.printStackTrace()
    } finally {
      closeChannels()
    }
  }
}
