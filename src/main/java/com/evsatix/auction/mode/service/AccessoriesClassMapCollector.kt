/*
 * Converts each received list of accessory classes into two-level picker data and passes it on as
 * a ThreeLinkageDataZip to the wrapped downstream collector.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mode.recycle.OptionPickerBean
import com.evsatix.auction.mode.zip.ThreeLinkageDataZip
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesClassBean
import kotlinx.coroutines.flow.FlowCollector

class AccessoriesClassMapCollector<T>(private val downstream: FlowCollector<ThreeLinkageDataZip>):
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // This cast checks only that the value is an ArrayList, because element types are erased
        // at runtime.
        value as ArrayList<AccessoriesClassBean>

        val options1Items: ArrayList<OptionPickerBean> = ArrayList()
        val options2Items: ArrayList<ArrayList<OptionPickerBean>> = ArrayList()
        // The third level stays empty: classes only have two levels
        val options3Items: ArrayList<ArrayList<ArrayList<OptionPickerBean>>> = ArrayList()
        for (accessoriesClassBean in value) {
            options1Items.add(OptionPickerBean(accessoriesClassBean.name))
            // Indexes stay aligned: entry i of options2Items holds the children of entry i of
            // options1Items. A null childList adds an empty list, which keeps that alignment.
            val chindList: ArrayList<OptionPickerBean> = ArrayList()
            accessoriesClassBean.childList?.forEach { s ->
                chindList.add(OptionPickerBean(s))
            }
            options2Items.add(chindList)
        }

        val threeLinkageDataZip = ThreeLinkageDataZip(options1Items, options2Items, options3Items)

        downstream.emit(threeLinkageDataZip)
    }
}
