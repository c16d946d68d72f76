package com.evsatix.auction.mode.response

import com.evsatix.auction.mode.recycle.MalfunctionBrandResultBean

/**
 *    desc   : 故障车 品牌类型返回数据
 */
class MulfunctionBrandResultResponse(
        val zong: Int? = 0,
        val carList: List<MalfunctionBrandResultBean>?
) {
}
