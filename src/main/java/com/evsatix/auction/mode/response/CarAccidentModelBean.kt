package com.evsatix.auction.mode.response

/**
 * @Description 车辆事故
 */

class CarAccidentModelBean (
        val type: String? = null //事故性质
)
