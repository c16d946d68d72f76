/*
 * Holds the member-kind codes as Int constants numbered 1 to 5; const inlines each value at its
 * use sites.
 */
package com.evsatix.auction.util

object MemberKindUtil {

    /**
     * 注册会员
     */
    const val MEMBER_KIND_REGISTER = 1

    /**
     * 普通会员
     */
    const val MEMBER_KIND_COMMON = 2

    /**
     * 高级会员
     */
    const val MEMBER_KIND_ADVANCED = 3

    /**
     * 卓越会员
     */
    const val MEMBER_KIND_GOLD = 4

    /**
     * 钻石会员
     */
    const val MEMBER_KIND_DIAMOND = 5

}
