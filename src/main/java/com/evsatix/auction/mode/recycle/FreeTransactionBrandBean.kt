package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

/**
 *  免费寄卖 品牌列表  品牌 item
 */
class FreeTransactionBrandBean(
        val fullname: String? = ""//车辆型号
        , val id: String? = ""//车辆型号ID
        , val name: String? = ""//车辆型号名
        , val parentid: String? = ""//车辆型号parent ID
        , val yeartype: String? = ""//车辆型号生产年份
        , val childList: ArrayList<FreeTransactionBrandBean> = arrayListOf()//下级
        , var isSelected: Boolean = false//是否选中
) : DisplayableItem
