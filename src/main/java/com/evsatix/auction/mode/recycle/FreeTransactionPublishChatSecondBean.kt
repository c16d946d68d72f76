package com.evsatix.auction.mode.recycle

/**
 * 免费寄卖 车辆聊天留言列表   二级
 */
class FreeTransactionPublishChatSecondBean(

        val brandNo: String? = null,//品牌号
        val carId: String? = null,//车辆id
        val carnum: String? = null,//车牌号
        val context: String? = null,//留言内容
        val createTime: String? = null,//创建时间
        val data1: String? = null,//备注
        val id: String? = null,//ID
        val number: String? = null,//车辆编码
        val memberId: String? = null,//留言人 ID
        val memberName: String? = null,//留言人姓名
        val reMemberId: String? = null,//回复人ID
        val reMemberName: String? = null,//回复人姓名
        val status: Int? = 0//评论状态 0申请 1通过 -1删除
)
