/*
 * Describes a titled multi-line text field; the shared fields go to DesignBaseBean, and unlike the
 * single-line bean it defaults to optional with a 10f top margin.
 */
package com.evsatix.auction.mvvm.common.bean

class DesignTitleEditMultiLineBean constructor(
    override var title: CharSequence?,//标题
    override var key: String?,//用于提交接口时的key
    override var value: CharSequence? = null,//内容
    var inputHint: String? = "请输入",//输入内容提示
    override var marginTop: Float = 10f,//顶部间距
    override var isRequired: Boolean = false,//是否必填 默认非必填
    var inputMaxLength: Int = 9999,//最大输入长度
    var isShowMaxLength: Boolean = false//是否显示最大输入长度
) : DesignBaseBean(
    title,
    key,
    value,
    marginTop,
    isRequired
)
