/*
 * Groups five nullable FreeReleaseConfigBean lists, all defaulting to null, not empty.
 */
package com.evsatix.auction.mode.response

/**
 * Not a data class, so no generated equals or copy.
 */
class FreeReleaseConfigResponse(
        val carStyleList: MutableList<FreeReleaseConfigBean>? = null,
        val configurationList: MutableList<FreeReleaseConfigBean>? = null,
        val gearsList: MutableList<FreeReleaseConfigBean>?= null,
        val modeNOList: MutableList<FreeReleaseConfigBean>? = null,
        val modleList: MutableList<FreeReleaseConfigBean>? = null

)
