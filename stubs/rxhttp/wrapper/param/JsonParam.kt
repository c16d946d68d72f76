// Stands in for RxHttp's rxhttp.wrapper.param.JsonParam (library not served): a JSON object body.
package rxhttp.wrapper.param

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.utils.gson

open class JsonParam(url: String, method: Method) : AbstractBodyParam<JsonParam>(url, method) {

    /** The object's members, in the order added. */
    val bodyParam: MutableMap<String, Any?> = LinkedHashMap()

    override fun add(key: String, value: Any?): JsonParam {
        bodyParam[key] = value
        return this
    }

    /** Adds every member of the JSON object text [jsonObject]. */
    fun addAll(jsonObject: String): JsonParam {
        JsonParser.parseString(jsonObject).asJsonObject.entrySet().forEach { (key, value) ->
            add(key, plain(value))
        }
        return this
    }

    /** Text, numbers and booleans as their Kotlin values; objects and arrays stay JSON. */
    private fun plain(element: JsonElement): Any? = when {
        element.isJsonNull -> null
        element.isJsonPrimitive -> element.asJsonPrimitive.let {
            when {
                it.isString -> it.asString
                it.isBoolean -> it.asBoolean
                else -> it.asNumber
            }
        }
        else -> element
    }

    override fun getRequestBody(): RequestBody =
        gson.toJson(bodyParam).toRequestBody("application/json; charset=utf-8".toMediaType())
}
