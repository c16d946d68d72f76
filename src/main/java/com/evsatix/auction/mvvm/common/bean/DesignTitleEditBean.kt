/*
 * Describes a titled single-line input field: title, key, value, top margin and required flag go
 * to DesignBaseBean, the edit-specific settings stay here, and inputErrorNoteString checks value
 * against inputType.
 */
package com.evsatix.auction.mvvm.common.bean

import com.zx.zxutils.util.ZXRegexUtil

class DesignTitleEditBean constructor(
    override var title: CharSequence?,//标题
    override var key: String?, // 用于提交接口时的key
    override var value: CharSequence? = null,//内容
    var inputHint: String? = "请输入",//输入内容提示
    override var marginTop: Float = 1f,//顶部间距
    override var isRequired: Boolean = true,//是否必填 默认必填
    var isMonitorInput: Boolean = false,//是否监测输入状态  高亮显示
    var inputType: Int = INPUT_TYPE_TEXT,//输入类型 文本、数字等
    var rightImageRes: Int = 0,//编辑框右侧可能包含图片
    var inputLength: Int = 999//输入长度
) : DesignBaseBean(
    title,
    key,
    value,
    marginTop,
    isRequired
) {
    /**
     * Codes for inputType; only five of them get a format check below.
     */
    companion object {
        const val INPUT_TYPE_TEXT = 1
        const val INPUT_TYPE_MOBILE_PHONE = 2
        const val INPUT_TYPE_MONEY = 3
        const val INPUT_TYPE_INTEGER_MONEY = 4
        const val INPUT_TYPE_BANK = 5
        const val INPUT_TYPE_NUMBER = 6
        const val INPUT_TYPE_PHONE = 7
        const val INPUT_TYPE_ID_CARD = 8
        const val INPUT_TYPE_EMAIL = 9
        const val INPUT_TYPE_DECIMAL = 10
        const val INPUT_TYPE_VIN = 11
    }

    /**
     * 获取输入错误提示
     */
    val inputErrorNoteString: String get() {
        // Yields the prompt for a failed check, else an empty string, which also covers types
        // without a check; a null value is checked as an empty string.
        when (inputType) {
            INPUT_TYPE_MOBILE_PHONE -> if (!ZXRegexUtil.isMobileSimple(value ?: "")) {
                return "请完善手机号码"
            }
            INPUT_TYPE_PHONE -> if (!ZXRegexUtil.isTel(value ?: "")) {
                return "请完善电话号码"
            }
            INPUT_TYPE_ID_CARD -> if (!ZXRegexUtil.isIDCard18(value ?: "")) {
                return "请完善身份证号码"
            }
            // Passes only exactly 17 ASCII letters or digits, so a 16- or 18-character value
            // returns the prompt.
            INPUT_TYPE_VIN -> if (!ZXRegexUtil.isMatch("^[a-zA-Z0-9]{17}$", value ?: "")) {
                return "请完善车架号"
            }
            INPUT_TYPE_EMAIL -> if (!ZXRegexUtil.isEmail(value ?: "")) {
                return "请完善邮箱"
            }
        }
        return ""
    }
}
