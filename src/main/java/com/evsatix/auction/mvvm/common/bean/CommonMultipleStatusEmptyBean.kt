package com.evsatix.auction.mvvm.common.bean

import com.renmetor.base.delegate.DisplayableItem

/**
 * 空页面
 */
class CommonMultipleStatusEmptyBean : DisplayableItem
