package com.evsatix.auction.mvvm.freeTransaction.bean

import com.renmetor.base.delegate.DisplayableItem

/**
@description: 免费交易大厅->详情数据对应的bean类
 */
class FreeTransactionChatFirstBean(
    val id: String?,
    val publisherName: String?,                      // 发布者姓名
    val publisherId: String?,                        //发布者ID
    val time: String?,                               //发布时间
    val content: String?,                            //评价内容
    var isFabulous : Boolean = false,                // 当前是否点赞
    var fabulousCount : Int = 0                      // 点赞数量
) :  DisplayableItem
