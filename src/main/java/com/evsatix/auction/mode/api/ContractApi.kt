/*
 * Server paths for listing and reading member contracts.
 */
package com.evsatix.auction.mode.api

object ContractApi {

    /**
     * 合同列表
     */
    const val LIST = "/yizhong/member/getMemberContract.action"

    /**
     * 合同详情
     */
    const val DETAIL = "/yizhong/member/readMemberContract.action"
}
