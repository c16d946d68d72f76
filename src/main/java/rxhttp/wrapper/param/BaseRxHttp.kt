package rxhttp.wrapper.param

import com.evsatix.auction.config.ResponseParse
import java.lang.reflect.Type
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser

/**
 * The parsers the services hand to toFlow/toAwait: wrapResponseParse reads the server's
 * {code, msg, data} envelope through ResponseParse and gives data; wrapResponseParseWithNothing
 * reads the whole body as the type, whose own code the caller checks.
 */
object BaseRxHttp {
    @JvmStatic
    fun <T> wrapResponseParse(type: Type): Parser<T> = ResponseParse(type)

    @JvmStatic
    fun <T> wrapResponseParseWithNothing(type: Type): Parser<T> = SimpleParser(type)
}

/** The request's data, read through ResponseParse, once awaited. */
inline fun <reified T> CallFactory.toAwaitResponse(): Await<T> = toResponse<T>()
