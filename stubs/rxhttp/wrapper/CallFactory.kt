// Stands in for RxHttp's rxhttp.wrapper.CallFactory and BodyParamFactory (library not served): what
// makes the OkHttp call of one request; the body variant also gives its body param (uploads).
package rxhttp.wrapper

import okhttp3.Call
import rxhttp.wrapper.param.AbstractBodyParam

interface CallFactory {
    fun newCall(): Call
}

interface BodyParamFactory : CallFactory {
    val param: AbstractBodyParam<*>
}
