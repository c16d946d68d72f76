/*
 * Holds the server root, an image host and the server-time path.
 */
package com.evsatix.auction.mode.api

object Api{

    private const val BASE_URL_ = "http://app.bidhub.example:8070"
    @JvmField
    var BASE_URL = BASE_URL_

    /**IMG的URL*/
    const val IMG = "http://img.bidhub.example"

    /**获取服务器时间*/
    const val GET_SERVICE_TIME = "/pm/auction/getServerTime.action"

}
