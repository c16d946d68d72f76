/*
 * Form-request builder that wraps a PostFilterNullParam and adds a chainable setter, which passes
 * the null-filter flag to that param.
 */
package rxhttp.wrapper.param

import com.evsatix.auction.config.PostFilterNullParam

/**
 * Return式Post请求类：Post表单提交
 */
class RxHttpPostFilterNullParam(param: PostFilterNullParam) : RxHttpFormParam(param){
    fun setFilterNull(tag: Boolean):RxHttpPostFilterNullParam{
        (param as PostFilterNullParam).setFilterNull(tag)
        return this
    }
}
