/*
 * Describes a titled rating row; the shared fields go to DesignBaseBean, while the shown text,
 * edit flag and the Int-to-String originalData map, which keeps insertion order, stay here.
 */
package com.evsatix.auction.mvvm.common.bean

import java.util.LinkedHashMap

class DesignTitleRatingBean constructor(
    override var title: CharSequence?,//标题
    override var key: String?,//用于提交接口时的key
    override var value: CharSequence? = "",//内容
    override var marginTop: Float = 1f,//顶部间距
    override var isRequired: Boolean = true,//是否必填 默认必填
    var valueText: String? = "",//评分对应的文字
    var isEdit: Boolean = false,//当前内容是否可编辑
    val originalData: LinkedHashMap<Int, String>? = null,//评分数据原生
) : DesignBaseBean(
    title,
    key,
    value,
    marginTop,
    isRequired
)
