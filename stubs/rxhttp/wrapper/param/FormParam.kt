// Stands in for RxHttp's rxhttp.wrapper.param.FormParam (library not served): a form body, sent
// url-encoded, or as multipart/form-data once a file part is added.
package rxhttp.wrapper.param

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.net.URLConnection
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.BufferedSink
import okio.source
import rxhttp.wrapper.entity.KeyValuePair
import rxhttp.wrapper.entity.UpFile

open class FormParam(url: String, method: Method) : AbstractBodyParam<FormParam>(url, method) {

    /** The fields, in the order added; a null value is sent as an empty text. */
    val bodyParam: MutableList<KeyValuePair> = mutableListOf()

    private val parts = mutableListOf<MultipartBody.Part>()

    override fun add(key: String, value: Any?): FormParam {
        bodyParam.add(KeyValuePair(key, value))
        return this
    }

    /** Removes every field named [key]. */
    fun removeAllBody(key: String): FormParam {
        bodyParam.removeAll { it.key == key }
        return this
    }

    fun addFile(key: String, file: File): FormParam {
        parts.add(MultipartBody.Part.createFormData(key, file.name, file.asRequestBody(mediaTypeOf(file.name))))
        return this
    }

    fun addFile(key: String, path: String): FormParam = addFile(key, File(path))

    fun addFiles(key: String, files: List<File>): FormParam {
        files.forEach { addFile(key, it) }
        return this
    }

    fun addFiles(files: List<UpFile>): FormParam {
        files.forEach { addFile(it.key, it.file) }
        return this
    }

    /** A part streamed from a content Uri, named after the Uri's display name. */
    fun addPart(context: Context, key: String, uri: Uri): FormParam {
        val resolver = context.applicationContext.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: key
        val type = (resolver.getType(uri) ?: URLConnection.guessContentTypeFromName(name))?.toMediaTypeOrNull()
        val length = resolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
        val body = object : RequestBody() {
            override fun contentType(): MediaType? = type
            override fun contentLength(): Long = length
            override fun writeTo(sink: BufferedSink) {
                val input = resolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
                input.source().use { sink.writeAll(it) }
            }
        }
        parts.add(MultipartBody.Part.createFormData(key, name, body))
        return this
    }

    override fun getRequestBody(): RequestBody {
        if (parts.isEmpty()) {
            val form = FormBody.Builder()
            bodyParam.forEach { form.add(it.key, it.value?.toString() ?: "") }
            return form.build()
        }
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
        bodyParam.forEach { multipart.addFormDataPart(it.key, it.value?.toString() ?: "") }
        parts.forEach { multipart.addPart(it) }
        return multipart.build()
    }

    private fun mediaTypeOf(fileName: String): MediaType? =
        URLConnection.guessContentTypeFromName(fileName)?.toMediaTypeOrNull()
}
