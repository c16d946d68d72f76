/*
 * Feeds maintenance records to Jetpack Paging, keyed by a 1-based page number. Each load waits two
 * seconds and then builds loadSize records whose payno combines the page and index. Neighbouring
 * pages are linked through prevKey and nextKey.
 */
package com.evsatix.auction.compose.ui.mine.maintenance.mode

import androidx.collection.arrayMapOf
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.delay

class MaintenanceRecordDataSource(private val vin: String) :
    PagingSource<Int, MaintenanceRecordBean>() {

    //Int 用于定义分页的参数类型，一般是页码或偏移量
    //MaintenanceRecordBean  // 数据项的类型

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MaintenanceRecordBean> {
        try {
            // The first load has no key, so it starts at page 1.
            val page = params.key ?: 1
            val map = arrayMapOf<String, Any>(
                "pageSize" to params.loadSize.toString(),
                "pageNo" to page
            )
            if (vin.isNotEmpty()) {
                map["vin"] = vin
            }
            delay(2 * 1000)

            val list: MutableList<MaintenanceRecordBean> = mutableListOf()
            for (index in 0..<params.loadSize) {
                list.add(
                    MaintenanceRecordBean(payno = page.toString() + "$-$" + index)
                )
            }
            // The loop always fills loadSize items, so nextKey never becomes null. For example,
            // page 3 with loadSize 20 gives nextKey 4 and prevKey 2.
            val nextKey = if (list.size >= params.loadSize) page + 1 else null
            val preKey = if (page == 1) null else page - 1
            // 返回页面数据和键
            return LoadResult.Page(
                data = list,
                prevKey = preKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // 异常处理
            return LoadResult.Error(e)
        }
    }

    /**
     * Returning null makes a refresh reload from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, MaintenanceRecordBean>): Int? {
        return null
    }
}
