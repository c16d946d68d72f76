package com.evsatix.auction.mode.service

import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.OrderScheduleBean
import rxhttp.wrapper.coroutines.Await

suspend fun serviceScheduleMap(await:Await<*>): List<OrderScheduleBean> {

    // Only the List type is checked here; a wrong element type fails when that entry is used.
    val response = await.await() as List<OrderScheduleBean>

    // Mark the first and last schedule entries; a single entry is both
    if (response.isNotEmpty()){
        if (response.size > 1){
            response[0].isFirst = true
            // With three entries, index 0 is first, index 2 is last, and index 1 is untouched.
            response[response.size - 1].isLast = true
        }else{
            response[0].isFirst = true
            response[0].isLast = true
        }
    }


    return response

}
