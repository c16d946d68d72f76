/*
 * Builds a cold Flow that reads the accessoriesClass.json asset, parses it with Gson into a list
 * of AccessoriesClassBean, and emits that list once.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesClassBean
import com.evsatix.auction.tool.LocalDataAbnormalUtil
import com.evsatix.auction.util.GsonUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun accessoriesClassFlow():Flow<ArrayList<AccessoriesClassBean>> {
    return flow<ArrayList<AccessoriesClassBean>> {
        // Read and parse the asset only when the flow is collected
        val jsonString = LocalDataAbnormalUtil.getAssetsString("accessoriesClass.json")

        // The TypeToken subclass keeps the list's element type, which erasure would otherwise hide
        // from Gson.
        val type = AccessoriesClassTypeToken().type

        val arrayList = GsonUtil.fromJson<ArrayList<AccessoriesClassBean>>(jsonString, type)

        emit(arrayList)
    }
}
