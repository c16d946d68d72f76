/*
 * Form field for choosing among the options in originalData. It extends DesignBaseBean with the
 * same title, key, value, marginTop and isRequired; value starts null and marginTop 1f, and
 * isRequired defaults to true.
 */
package com.evsatix.auction.mvvm.common.bean

/**
 * 单选点击类型(两个选项)：value 为选中项的 id，未选为空
 */
class DesignMultipleChoiceBean(override var title: CharSequence?,
                               override var key: String?,
                               override var value: CharSequence? = null,
                               val originalData: List<MultipleChoiceData> = arrayListOf(),
                               override var marginTop: Float = 1f,
                               override var isRequired: Boolean = true) : DesignBaseBean(title, key, value, marginTop, isRequired) {

    class MultipleChoiceData(val id: String, val text: String)

    companion object {
        /**
         * 按 id 取选项文字，没有对应的选项时为 null
         */
        fun getMultipleChoiceTextById(data: List<MultipleChoiceData>, id: String?): String? {
            // Returns the first option whose id equals id, so with duplicate ids the earlier
            // option wins. Every option id is non-null, so a null id matches nothing and returns
            // null.
            return data.firstOrNull { it.id == id }?.text
        }
    }
}
