package rxhttp.wrapper.param

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** A server on 127.0.0.1 that records each request and answers [reply] (status 200). */
class TestServer(var reply: (path: String) -> ByteArray) : AutoCloseable {
    class Received(val method: String, val path: String, val query: String?, val headers: Map<String, String>, val body: String)

    val requests = mutableListOf<Received>()
    /**
     * Port 0 lets the system choose a free port, and url reads it back from the bound address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            // Repeated values of one header are joined with commas.
            val headers = exchange.requestHeaders.mapKeys { it.key.lowercase() }.mapValues { it.value.joinToString(",") }
            // The server's dispatcher thread appends here while the test thread reads the list,
            // hence the lock.
            synchronized(requests) {
                requests += Received(exchange.requestMethod, exchange.requestURI.path, exchange.requestURI.query, headers, body)
            }
            val bytes = reply(exchange.requestURI.path)
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

    val url = "http://127.0.0.1:${server.address.port}"

    /**
     * stop(0) shuts down at once without waiting for exchanges still in progress.
     */
    override fun close() = server.stop(0)
}
