/*
 * JSON-request builder that wraps a PostJsonFilterNullParam; its setter passes the null-filter
 * flag to that param and returns this for chaining.
 */
package rxhttp.wrapper.param

import com.evsatix.auction.config.PostJsonFilterNullParam

class RxHttpPostJsonFilterNullParam(param:PostJsonFilterNullParam): RxHttpJsonParam(param) {
    fun setFilterNull(tag: Boolean):RxHttpPostJsonFilterNullParam{
        (param as PostJsonFilterNullParam).setFilterNull(tag)
        return this
    }
}
