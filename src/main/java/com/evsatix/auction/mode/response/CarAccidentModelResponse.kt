package com.evsatix.auction.mode.response

/**
 * @Description  车辆事故
 */

class CarAccidentModelResponse (
        val likeType: MutableList<CarAccidentModelBean>, //常用事故性质
        val list: MutableList<CarAccidentModelBean>//事故性质
)
