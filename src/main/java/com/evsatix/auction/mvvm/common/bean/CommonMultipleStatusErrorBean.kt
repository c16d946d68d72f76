package com.evsatix.auction.mvvm.common.bean

import com.renmetor.base.delegate.DisplayableItem

/**
 * 列表加载失败状态项：code 与 msg 为接口返回的错误码与提示
 */
class CommonMultipleStatusErrorBean(val code: String? = null, val msg: String? = null) : DisplayableItem
