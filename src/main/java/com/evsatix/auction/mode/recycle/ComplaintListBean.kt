package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.R

/**
 * usage :  投诉列表
 * createTimeStr	投诉日期
 * carNo	 车牌号
 * complaintEvaluateId	拍卖列表信息id
 * complaintName	发起人
 * Id	拍卖id
 * reasons	投诉原因
 * status	附件部分
 * statusName	状态名称（0投诉中,1已处理,2未通过投诉）
 * path	加密地址
 * appeals	投诉内容
 */

class ComplaintListBean(
    val id :String? = null,
    val appeals :String? = null,
    val carNo :String? = null,
    val complaintEvaluateId :String? = null,
    val complaintName :String? = null,
    val createTimeStr :String? = null,
    val data2 :String? = null,
    val extractName :String? = null,
    val mobile :String? = null,
    val path :String? = null,
    val reasons :String? = null,
    val status :Int? = null,
    val statusName :String? = null,
) :DisplayableItem {
    //   1   投诉成功，已经处理
    //   0   投诉中
    //   3   投诉失败，没找到原因
    //   2   投诉失败，没有上传附件
    fun getStatusTextColor(): Int {
        // Null, 0 and any unlisted status share the grey used for 1; only 2 and 3 get their own
        // colours.
        return when (status) {
            1 -> {
                R.color.color_999999
            }
            3 -> {
                R.color.color_FF0000
            }
            2 -> {
                R.color.color_E33342
            }
            else -> {
                R.color.color_999999
            }
        }
    }
    fun isHaveEvaluation() :Boolean {//是否存在有效的评价id
        // "0" counts as no evaluation id, just like null or an empty string.
        return !complaintEvaluateId.isNullOrEmpty() &&  complaintEvaluateId!="0"
    }
    fun isShowEvaluationBtn():Boolean{//是否显示去评价按钮
        // A null status never shows the button.
        return status ==1
    }

}
