package com.evsatix.auction.mvvm.common.bean

import com.renmetor.base.delegate.DisplayableItem

/**
 * 加载页面
 */
class CommonMultipleStatusLoadingBean : DisplayableItem
