package com.evsatix.auction.mvvm.freeTransaction.bean

import com.renmetor.base.delegate.DisplayableItem

/**
@description: 拍品详情--> 详细信息 -> 拍品详情，拍品质检，拍品信息  adapter
 */
class FreeTransactionDetailInfoBean(
    val title : CharSequence?,                                   // 标题
    val content : CharSequence?,                                 // 标题对应的内容
    val marginTop :Float = 1f                                        // 留白的间距
) : DisplayableItem
