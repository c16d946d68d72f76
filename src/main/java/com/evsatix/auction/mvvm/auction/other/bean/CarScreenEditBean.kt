package com.evsatix.auction.mvvm.auction.other.bean

import com.renmetor.base.delegate.DisplayableItem

/**
 * 筛选页的文字输入行（品牌）；content 随输入更新。
 */
data class CarScreenEditBean(var content: String = "") : DisplayableItem
