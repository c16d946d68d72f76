/*
 * Holds member-benefit paths: two ".action" data requests and two ".html" pages for privileges and
 * rules.
 */
package com.evsatix.auction.mode.api

object MemberProjectApi {
    //会员项目
    const val MEMBER_PROJECT = "/yizhong/member/getRightAllList.action"
    //会员中心
    const val MEMBER_CENTER = "/yizhong/member/getRightList.action"
    //会员权益
    const val MEMBER_VIP_PRIVILEGE = "/yizhong/vip/viptequan.html"
    //会员规则
    const val MEMBER_VIP_RULE = "/yizhong/vip/viprule.html"
}
