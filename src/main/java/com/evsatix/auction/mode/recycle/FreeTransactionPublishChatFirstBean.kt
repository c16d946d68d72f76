package com.evsatix.auction.mode.recycle

/**
 * 免费寄卖 车辆聊天留言列表   一级
 */
class FreeTransactionPublishChatFirstBean(

        val brandNo: String? = null,//品牌号
        val carId: String? = null,//车辆id
        val carnum: String? = null,//车牌号
        val context: String? = null,//留言内容
        val createTime: String? = null,//创建时间
        val data1: String? = null,//备注
        val id: String? = null,//ID
        val memberId: String? = null,//留言人 ID
        val memberName: String? = null,//留言人姓名
        val reMemberId: String? = null,//回复人ID
        val reMemberName: String? = null,//回复人姓名
        val status: Int? = 0,//评论状态 0申请 1通过 -1删除

        /**
         * list 回复
         */
        val childrenList: List<FreeTransactionPublishChatSecondBean>? = null,

        var isWitter: Int? = 0,//0未删除 1已删除
        var likeNumber: Int? = 0//点赞数量
)
