package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem

//收货地址
class AddressBean(
    val id: String? = null,
    val createTime: String? = null,
    val deliverAddress: String? = null,//地址／区域
    val deliverAddressDetail: String? = null,//地址／详细
    val deliverName: String? = null,
    val deliverTele: String? = null,
    val memberId: String? = null,
    val memberName: String? = null,
    val status: Int? = null//地址状态
) : DisplayableItem
