package com.evsatix.auction.mvvm.accessoriesZone.model.recycle

import com.renmetor.base.delegate.DisplayableItem

/**
 * 订单进度对象
 */
class OrderScheduleBean(
    //createTime 创建时间
    val createTime: String? = null,
    //id
    val id: String? = null,
    //退货节点 类型1发起退货申请 2退货中 3客服介入 4同意退货 5拒绝退货 6待卖家处理 7已通知卖家 8超期 9仲裁 10买家已退货 11卖家已收货
    val kind: String? = null,
    //节点说明
    val kindName: String? = null,
    //orderAfterId  退货订单id
    val orderAfterId: String? = null,
    //orderId   主订单id
    val orderId: String? = null,
    //trackingNumber 物流单号
    val trackingNumber: String? = null,
    //是否第一个
    var isFirst: Boolean = false,
    //是否最后一个
    var isLast: Boolean = false
): DisplayableItem {



}
