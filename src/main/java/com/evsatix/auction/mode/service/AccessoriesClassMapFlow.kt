/*
 * Works as a hand-written map operator. Collecting it collects the upstream list flow through an
 * AccessoriesClassMapCollector, which converts each list and emits the result to the caller's
 * collector.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mode.zip.ThreeLinkageDataZip
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesClassBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccessoriesClassMapFlow(private val upstream: Flow<ArrayList<AccessoriesClassBean>>) : Flow<ThreeLinkageDataZip> {


    //下游开始收集的时候，会调用这个
    override suspend fun collect(collector: FlowCollector<ThreeLinkageDataZip>) {
        //接收上游的，然后给下游用！

        //创建适配器，主要是拦截，得到结果后，用自己需要的结构存储，然后用对自己的结果，返回
        val mapCollector = AccessoriesClassMapCollector<ArrayList<AccessoriesClassBean>>(collector)

        upstream.collect(mapCollector)
    }
}
