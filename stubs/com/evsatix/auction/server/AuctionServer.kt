// Stands in for the auction server behind mode/api/Api.BASE_URL: an HTTP server on 127.0.0.1 (JDK
// com.sun.net.httpserver) that reads the app's requests (form, JSON, query, multipart; the token param/headers),
// answers them through AuctionEngine in the app's envelope {code, msg, data}, and serves the images (the uploaded
// ones, else a placeholder PNG) and the *.html pages that the answers and WebViews point at.
package com.evsatix.auction.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.Deflater

class AuctionServer(seed: JsonObject = defaultSeed()) {

    val engine = AuctionEngine(seed)
    private var server: HttpServer? = null
    private val uploads = ConcurrentHashMap<String, ByteArray>()
    private var uploaded = 0

    /** The address to put into Api.BASE_URL once started. */
    val url: String get() = "http://127.0.0.1:${server?.address?.port ?: 0}"

    /** Starts listening on 127.0.0.1:[port] (0: any free port) and returns the port. */
    fun start(port: Int = 0): Int {
        // Without TCP_NODELAY each answer waits ~40 ms for the client's delayed ACK.
        System.setProperty("sun.net.httpserver.nodelay", "true")
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.executor = Executors.newCachedThreadPool { Thread(it, "auction-server").apply { isDaemon = true } }
        s.createContext("/") { exchange -> try { serve(exchange) } finally { exchange.close() } }
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun serve(x: HttpExchange) {
        val path = x.requestURI.rawPath
        when {
            path.startsWith("/img/") -> send(x, 200, "image/png", uploads[path] ?: placeholderPng(path.hashCode()))
            path.endsWith(".html") -> send(x, 200, "text/html;charset=UTF-8",
                "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$path</title></head><body><h3>$path</h3></body></html>".toByteArray())
            else -> {
                val params = readParams(x)
                val token = params["token"] ?: x.requestHeaders.getFirst("token") ?: x.requestHeaders.getFirst("Authorization")
                val answer = engine.handle(path, params, token)
                answer.add("data", engine.expand(answer["data"], url, token))
                send(x, 200, "application/json;charset=UTF-8", answer.toString().toByteArray())
            }
        }
    }

    /** The query, then the body: form-urlencoded, JSON (top-level fields), or multipart (files kept as /img/ URLs). */
    private fun readParams(x: HttpExchange): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        x.requestURI.rawQuery?.let { form(it, params) }
        val body = x.requestBody.readBytes()
        val type = x.requestHeaders.getFirst("Content-Type") ?: ""
        when {
            body.isEmpty() -> {}
            type.contains("json") -> (runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)) }.getOrNull() as? JsonObject)
                ?.entrySet()?.forEach { (k, v) -> if (!v.isJsonNull) params[k] = text(v) }
            type.contains("multipart") -> multipart(body, type.substringAfter("boundary=").trim('"'), params)
            else -> form(String(body, Charsets.UTF_8), params)
        }
        return params
    }

    private fun form(s: String, into: MutableMap<String, String>) = s.split('&').filter { it.isNotEmpty() }.forEach {
        into[URLDecoder.decode(it.substringBefore('='), "UTF-8")] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    /** Text parts become fields; a file part is kept and its field holds its URL (repeated names: joined by ","). */
    private fun multipart(body: ByteArray, boundary: String, into: MutableMap<String, String>) {
        val raw = String(body, Charsets.ISO_8859_1)
        raw.split("--$boundary").forEach { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@forEach
            val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val value = if (head.contains("filename=")) {
                val url = "/img/upload-${++uploaded}.png"
                uploads[url] = content.toByteArray(Charsets.ISO_8859_1)
                url
            } else String(content.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            into[name] = into[name]?.let { "$it,$value" } ?: value
        }
    }

    private fun send(x: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        x.responseHeaders.add("Content-Type", type)
        x.sendResponseHeaders(status, bytes.size.toLong())
        x.responseBody.write(bytes)
    }

    private fun text(e: JsonElement) = if (e.isJsonPrimitive) e.asString else e.toString()

    companion object {
        /** The data file beside this class (the build copies stubs' *.json onto the class path). */
        fun defaultSeed(): JsonObject = AuctionServer::class.java.getResourceAsStream("seed.json")!!
            .reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }

        /** A 48×48 PNG of one colour (taken from [hash], so that images tell apart), written without AWT. */
        fun placeholderPng(hash: Int): ByteArray {
            val side = 48
            val rgb = byteArrayOf((0x60 + (hash and 0x7f)).toByte(), (0x60 + (hash shr 8 and 0x7f)).toByte(), (0x60 + (hash shr 16 and 0x7f)).toByte())
            val rows = ByteArrayOutputStream().apply { repeat(side) { write(0); repeat(side) { write(rgb) } } }.toByteArray()
            val out = ByteArrayOutputStream()
            out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
            fun chunk(type: String, data: ByteArray) {
                out.write(int(data.size)); val td = type.toByteArray() + data; out.write(td)
                out.write(int(CRC32().apply { update(td) }.value.toInt()))
            }
            chunk("IHDR", int(side) + int(side) + byteArrayOf(8, 2, 0, 0, 0))
            val z = Deflater().apply { setInput(rows); finish() }
            val buf = ByteArray(rows.size + 64)
            chunk("IDAT", buf.copyOf(z.deflate(buf)))
            chunk("IEND", ByteArray(0))
            return out.toByteArray()
        }

        private fun int(v: Int) = byteArrayOf((v ushr 24).toByte(), (v ushr 16).toByte(), (v ushr 8).toByte(), v.toByte())
    }
}

/** Starts the stand-in on the port given (default 8070, 0 = any free port) and keeps it running. */
fun main(args: Array<String>) {
    val server = AuctionServer()
    val port = server.start(args.firstOrNull()?.toInt() ?: 8070)
    println("Auction server stand-in on http://127.0.0.1:$port (Api.BASE_URL); RSA public key: ${server.engine.publicKey}")
    Thread.currentThread().join()
}
