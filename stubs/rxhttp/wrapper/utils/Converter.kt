// Stands in for RxHttp's rxhttp.wrapper.utils convertTo and javaTypeOf (library not served): read an
// OkHttp response body with Gson into a (generic) Java type.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Response
import rxhttp.wrapper.exception.HttpStatusCodeException

internal val gson = Gson()

/**
 * The body as [rawType], or as `rawType<types…>` when [types] are given (for example
 * `BaseResponse<List<Car>>`). A String is returned as the body's text. Throws
 * [HttpStatusCodeException] when the status is not 2xx.
 */
fun <R> Response.convertTo(rawType: Type, vararg types: Type): R? {
    if (!isSuccessful) throw HttpStatusCodeException(this)
    val type = if (types.isEmpty()) rawType
    else TypeToken.getParameterized(rawType, *types).type
    val text = body?.string() ?: return null
    @Suppress("UNCHECKED_CAST")
    if (type == String::class.java) return text as R
    return gson.fromJson<R>(text, type)
}

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> javaTypeOf(): Type = typeOf<T>().javaType
