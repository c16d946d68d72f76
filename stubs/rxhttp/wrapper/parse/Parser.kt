// Stands in for RxHttp's rxhttp.wrapper.parse.Parser, TypeParser and SimpleParser (library not
// served): turn an OkHttp response into a result.
package rxhttp.wrapper.parse

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.utils.convertTo

fun interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}

/**
 * [types] are the type arguments the result is parsed with: given to the constructor, or read from
 * the generic superclass of an anonymous subclass (`object : ResponseParse<List<Car>>() {}`).
 */
abstract class TypeParser<T> : Parser<T> {
    val types: Array<Type>

    protected constructor() {
        val superType = javaClass.genericSuperclass as? ParameterizedType
            ?: throw IllegalStateException("${javaClass.name} must be created with its type argument")
        types = superType.actualTypeArguments
    }

    constructor(type: Type) {
        types = arrayOf(type)
    }
}

/** Parses the whole body as the type argument, without any envelope. */
open class SimpleParser<T> : TypeParser<T> {
    protected constructor() : super()
    constructor(type: Type) : super(type)

    override fun onParse(response: Response): T =
        response.convertTo<T>(types[0]) as T
}
