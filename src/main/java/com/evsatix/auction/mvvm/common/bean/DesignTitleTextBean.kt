/*
 * Describes a titled text row and passes the shared fields to DesignBaseBean; it adds a click
 * flag, a right image resource defaulting to 0, and a tag of any type.
 */
package com.evsatix.auction.mvvm.common.bean

class DesignTitleTextBean constructor(
    override var title: CharSequence?,//标题
    override var key: String?,//用于提交接口时的key
    override var value: CharSequence? = null,//内容
    override var marginTop: Float = 1f,//顶部间距
    override var isRequired: Boolean = false,//是否必填 默认非必填
    var isCanClick: Boolean = false,//是否可点击
    var rightImageRes: Int = 0,//右侧可能包含图片
    var tag: Any? = null,//标识
) : DesignBaseBean(
    title,
    key,
    value,
    marginTop,
    isRequired
){

}
