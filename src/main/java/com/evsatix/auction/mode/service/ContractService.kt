/*
 * Wraps the member-contract endpoints. getList asks for one page of contracts filtered by type,
 * using pageNo and pageSize. getContractUrl fetches a contract URL response and copies the
 * caller's title onto it before exposing it as a Flow.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mode.bean.MemberContractBean
import com.evsatix.auction.mode.response.ContractUrlResponse
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.asFlow
import rxhttp.map
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
object ContractService {
    fun getList(type: Int, pageNo: Int, pageSize: Int): Flow<List<MemberContractBean>> {
        return RxHttp.postForm("/yizhong/member/getMemberContract.action")
            .add("type", type)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toFlow(BaseRxHttp.wrapResponseParse<List<MemberContractBean>>(typeOf<List<MemberContractBean>>().javaType))
    }

    fun getContractUrl(
        id: String?,
        type: Int?,
        title: String,
    ): Flow<ContractUrlResponse> {
        // Only id and type go to the server; title is never sent and is written onto the parsed
        // response locally.
        return RxHttp.postForm("/yizhong/member/readMemberContract.action")
            .add("id", id)
            .add("type", type)
            .toAwait(BaseRxHttp.wrapResponseParse<ContractUrlResponse>(typeOf<ContractUrlResponse>().javaType))
            .map { response ->
                response.title = title
                // The same response object is returned after its title is set, so asFlow emits
                // exactly one ContractUrlResponse that carries the caller's title.
                response
            }
            .asFlow()
    }


}
