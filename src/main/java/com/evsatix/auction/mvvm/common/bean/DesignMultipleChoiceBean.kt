package com.evsatix.auction.mvvm.common.bean

/**
 * 二选一（是/否）：value 为选中项的 id，originalData 为两个选项
 */
class DesignMultipleChoiceBean constructor(
    override var title: CharSequence?,//标题
    override var key: String?,//用于提交接口时的key
    override var value: CharSequence? = "",//选中项的id
    override var marginTop: Float = 1f,//顶部间距
    override var isRequired: Boolean = true,//是否必填 默认必填
    var isEdit: Boolean = false,//当前内容是否可编辑
    val originalData: List<MultipleChoiceData> = emptyList(),//选项
) : DesignBaseBean(
    title, key, value, marginTop, isRequired
) {
    class MultipleChoiceData(val id: String, val text: String)

    companion object {
        /** 选项 id 对应的文字，没有对应选项时为 null */
        fun getMultipleChoiceTextById(data: List<MultipleChoiceData>, id: String?): String? =
            data.firstOrNull { it.id == id }?.text
    }
}
