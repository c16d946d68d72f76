/*
 * Keeps the server paths of HTML pages such as the about, protocol, guide, rule, message, credit
 * record and privacy pages.
 */
package com.evsatix.auction.mode.api

/**
 * MINE_MESSAGE ends in "?memberid=", so a member id must be appended: for example, 42 gives
 * "/yizhong/news_details.html?memberid=42".
 */
object WebApi {
    //关于我们
    const val ABOUT_US = "/yizhong/AboutUs.html"
    //用户协议
    const val REGISTER_PROTOCOL = "/yizhong/protocol.html"
    //协议范本
    const val PHASE_SALE_PROTOCOL =  "/yizhong/phaseSaleProtocol.html"
    //新手引导
    const val BEGINNER_GUIDE = "/yizhong/newUser.html"
    //竞价保证金规则
    const val AUCTION_RULE = "/yizhong/auctionRule.html"
    //消息
    const val MINE_MESSAGE = "/yizhong/news_details.html?memberid="
    //车辆提领优质车辆规范
    const val PICK_UP_RULE_NOTE =  "/yizhong/rulesExplain.html"
    //账户授权（二手车搜索检测）
    const val ACCOUNT_ACCREDIT_PROTOCOL = "/yizhong/empower.html"
    //车辆信用记录
    const val PICK_UP_CREDIT_RECORD = "/yizhong/vehicleCreditRecord.html"

    //隐私政策
    const val USER_PRIVACY = "/yizhong/prpo.html"
}
