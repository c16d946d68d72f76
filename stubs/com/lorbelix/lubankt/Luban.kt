// Stands in for KLuban (com.forjrking:KLuban, renamed here com.lorbelix.lubankt; not served here): compresses images
// (File, path, Uri) to JPEG files in the cache, upright as their EXIF says; files of ignoreBy KB or less stay as
// they are.
package com.lorbelix.lubankt

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.Executors

class Luban private constructor(private val context: Context?) {

    fun load(file: File) = Request(listOf(file)) { it.first() }

    fun load(path: String) = Request(listOf(path)) { it.first() }

    fun load(uri: Uri) = Request(listOf(uri)) { it.first() }

    /** Each item a File, a path or a Uri. */
    fun load(list: List<Any>) = Request(list) { it }

    inner class Request<R> internal constructor(
        private val sources: List<Any>,
        private val result: (List<File>) -> R
    ) {
        private var concurrent = false
        private var downSample = false
        private var ignoreKb = 100
        private var quality = 80

        /** Compresses a list on several threads. */
        fun concurrent(concurrent: Boolean) = apply { this.concurrent = concurrent }

        /** Decodes at a power-of-two fraction so that the longer side is at most 1280 px. */
        fun useDownSample(downSample: Boolean) = apply { this.downSample = downSample }

        fun ignoreBy(kb: Int) = apply { ignoreKb = kb }

        /** JPEG quality, 0 to 100. */
        fun quality(quality: Int) = apply { this.quality = quality }

        /** Compresses on the calling thread (with concurrent, on a pool it waits for). */
        fun get(): R {
            if (!concurrent || sources.size < 2) return result(sources.map(::compress))
            val pool = Executors.newFixedThreadPool(minOf(sources.size, Runtime.getRuntime().availableProcessors()))
            try {
                return result(sources.map { source -> pool.submit<File> { compress(source) } }.map { it.get() })
            } finally {
                pool.shutdown()
            }
        }

        private fun compress(source: Any): File {
            val app = context ?: currentApplication()
            val uri = when (source) {
                is File -> Uri.fromFile(source)
                is Uri -> source
                else -> source.toString().let { if (it.contains("://")) Uri.parse(it) else Uri.fromFile(File(it)) }
            }
            val open: () -> InputStream = {
                if (uri.scheme == "file") File(uri.path!!).inputStream()
                else checkNotNull(app) { "Luban needs a context to read $uri" }.contentResolver.openInputStream(uri)!!
            }
            val outDir = File(app?.cacheDir ?: File(System.getProperty("java.io.tmpdir")!!), "luban").apply { mkdirs() }
            val out = File(outDir, "luban_${System.nanoTime()}.jpg")
            val original: () -> File = {
                if (uri.scheme == "file") File(uri.path!!)
                else out.also { file -> open().use { input -> file.outputStream().use { input.copyTo(it) } } }
            }
            val length = if (uri.scheme == "file") File(uri.path!!).length() else open().use { it.copyTo(NullOutputStream) }
            if (length <= ignoreKb * 1024L) return original()
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            open().use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            if (downSample) {
                while (maxOf(bounds.outWidth, bounds.outHeight) / sample > 1280) sample *= 2
            }
            // not an image: kept as it is
            var bitmap = open().use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
                ?: return original()
            val rotation = open().use { ExifInterface(it).rotationDegrees }
            if (rotation != 0) {
                val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(rotation.toFloat()) }, true)
                bitmap.recycle()
                bitmap = rotated
            }
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            bitmap.recycle()
            return out
        }
    }

    companion object {
        /** Without a context, the running application's serves to read content uris and to find the cache. */
        @JvmStatic
        fun with(context: Context? = null) = Luban(context?.applicationContext)

        private object NullOutputStream : OutputStream() {
            override fun write(b: Int) {}
            override fun write(b: ByteArray, off: Int, len: Int) {}
        }

        private fun currentApplication(): Context? = runCatching {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        }.getOrNull()
    }
}
