/*
 * Defines numeric IDs for function entries and a map from each ID to a Boolean flag. The IDs are
 * Int constants grouped by their hundreds digit. FUNCTION_IS_LOGIN_MAP lists them in a fixed
 * order, so callers can look up a flag by ID or walk the map in that order.
 */
package com.evsatix.auction.util

/**
 * IDs are compared as plain Int values, so a new constant that reuses a number merges with the
 * existing one in the map and in any comparison. The 4xx block runs from 401 to 419, and
 * FUNCTION_BLACK_LIST (418) is declared after FUNCTION_SHARE (410) and before FUNCTION_POSTPONE
 * (411).
 */
object MinePageUtil {

    /**
     * The map is built during object initialization, above the constants' declarations. It still
     * gets their real values because const val references are inlined at compile time. linkedMapOf
     * keeps insertion order, so iteration follows the order written here, not numeric order; for
     * example, FUNCTION_PICK_UP_CREDIT (104) comes last, after the 7xx IDs. Only FUNCTION_SETTING,
     * FUNCTION_NEWBIE_GUIDE, FUNCTION_CORPORATION_INFO, FUNCTION_ABOUT_US, FUNCTION_SHARE,
     * FUNCTION_USER_PROTOCOL and FUNCTION_USER_PRIVACY map to false. Looking up an ID that is not
     * present returns null, not false.
     */
    val FUNCTION_IS_LOGIN_MAP = linkedMapOf(
        FUNCTION_SETTING to false,
        FUNCTION_NOTICE to true,
        FUNCTION_ACCOUNT_INFO to true,
        FUNCTION_ATTENTION to true,
        FUNCTION_CASH_PLEDGE to true,
        FUNCTION_COUPON to true,
        FUNCTION_AUCTION_SUCCESS_TOTAL to true,
        FUNCTION_AUCTION_SUCCESS_OBLIGATION to true,
        FUNCTION_AUCTION_SUCCESS_PICKED_UP to true,
        FUNCTION_AUCTION_SUCCESS_PENDING_TRANSFER to true,
        FUNCTION_AUCTION_SUCCESS_TRANSFERRED_ACCOUNT to true,
        FUNCTION_AUCTION_SUCCESS_BEAT_AUCTION to true,
        FUNCTION_SCRAP to true,
        FUNCTION_BIDDING to true,
        FUNCTION_CERTIFICATION to true,
        FUNCTION_NEWBIE_GUIDE to false,
        FUNCTION_CUSTOMER_SERVICE to true,
        FUNCTION_MY_LIKE to true,
        FUNCTION_BIDDING_FAILURE to true,
        FUNCTION_CORPORATION_INFO to false,
        FUNCTION_MY_APPEAL to true,
        FUNCTION_COMPLAINT_ADVICE to true,
        FUNCTION_ABOUT_US to false,
        FUNCTION_SHARE to false,
        FUNCTION_POSTPONE to true,
        FUNCTION_MAINTENANCE to true,
        FUNCTION_SECOND_CAR_PRICE to true,
        FUNCTION_MINE_CONTRACT to true,
        FUNCTION_MINE_ADDRESS to true,
        FUNCTION_MINE_ACCESSORIES_TOTAL to true,
        FUNCTION_MINE_ACCESSORIES_PENDING_PAY to true,
        FUNCTION_MINE_ACCESSORIES_TO_SHIPPED to true,
        FUNCTION_MINE_ACCESSORIES_TO_RECEIVED to true,
        FUNCTION_MINE_ACCESSORIES_REFUND_SERVICE to true,
        FUNCTION_MINE_ACCESSORIES_PUBLISH to true,
        FUNCTION_MINE_ACCESSORIES_MINE_PUBLISH to true,
        FUNCTION_MINE_ACCESSORIES_ORDER_MANAGE to true,
        FUNCTION_MINE_ACCESSORIES_STORE_MANAGE to true,
        FUNCTION_USER_PROTOCOL to false,
        FUNCTION_USER_PRIVACY to false,
        FUNCTION_BLACK_LIST to true,
        FUNCTION_BALANCE to true,
        FUNCTION_CAR_CASH_PLEDGE to true,
        FUNCTION_EXCLUSIVE_ACCOUNT to true,
        FUNCTION_MINE_VEHICLE_DRAFT to true,
        FUNCTION_MINE_VEHICLE_PUBLISHED to true,
        FUNCTION_MINE_VEHICLE_PROCESSING to true,
        FUNCTION_MEMBER_UPDATE to true,
        FUNCTION_PHASE_SALE to true,
        FUNCTION_PICK_UP_CREDIT to true,
        FUNCTION_TRANSFORM_CREDIT to true,
    )

    /**
     * 设置
     */
    const val FUNCTION_SETTING = 101

    /**
     * 公告
     */
    const val FUNCTION_NOTICE = 102

    /**
     * 账号信息
     */
    const val FUNCTION_ACCOUNT_INFO = 103

    /**
     * 账户余额
     */
    const val FUNCTION_BALANCE = 204

    /**
     * 车钞保证金账户
     */
    const val FUNCTION_CAR_CASH_PLEDGE = 205

    /**
     * 对公账户
     */
    const val FUNCTION_EXCLUSIVE_ACCOUNT = 206

    /**
     * 取车凭证
     */
    const val FUNCTION_PICK_UP_CREDIT = 104

    /**
     * 转车凭证
     */
    const val FUNCTION_TRANSFORM_CREDIT = 105

    /**
     * 我的关注
     */
    const val FUNCTION_ATTENTION = 201

    /**
     * 保证金
     */
    const val FUNCTION_CASH_PLEDGE = 202

    /**
     * 优惠券
     */
    const val FUNCTION_COUPON = 203

    /**
     * 拍卖成功订单（全部）
     */
    const val FUNCTION_AUCTION_SUCCESS_TOTAL = 301

    /**
     * 拍卖成功订单（待付款）
     */
    const val FUNCTION_AUCTION_SUCCESS_OBLIGATION = 302

    /**
     * 拍卖成功订单（待提车）
     */
    const val FUNCTION_AUCTION_SUCCESS_PICKED_UP = 303

    /**
     * 拍卖成功订单（待转账）
     */
    const val FUNCTION_AUCTION_SUCCESS_PENDING_TRANSFER = 304

    /**
     * 拍卖成功订单（转账凭证）
     */
    const val FUNCTION_AUCTION_SUCCESS_TRANSFERRED_ACCOUNT = 305

    /**
     * 拍卖成功订单（已完结）
     */
    const val FUNCTION_AUCTION_SUCCESS_BEAT_AUCTION = 306

    /**
     * 报废
     */
    const val FUNCTION_SCRAP = 307

    /**
     * 竞价中
     */
    const val FUNCTION_BIDDING = 308

    /**
     * Has the value 306, the same as FUNCTION_AUCTION_SUCCESS_BEAT_AUCTION, so an ID check cannot
     * tell the two apart. In FUNCTION_IS_LOGIN_MAP they form one entry: the later pair only
     * rewrites its value (both are true), and the entry keeps its earlier position.
     */
    const val FUNCTION_PHASE_SALE = 306



    /**
     * 认证信息
     */
    const val FUNCTION_CERTIFICATION = 401

    /**
     * 新手指南
     */
    const val FUNCTION_NEWBIE_GUIDE = 402

    /**
     * 客服中心
     */
    const val FUNCTION_CUSTOMER_SERVICE = 403

    /**
     * 我的收藏
     */
    const val FUNCTION_MY_LIKE = 404

    /**
     * 竞价失败
     */
    const val FUNCTION_BIDDING_FAILURE = 405

    /**
     * 公司简介
     */
    const val FUNCTION_CORPORATION_INFO = 406

    /**
     * 我的申诉
     */
    const val FUNCTION_MY_APPEAL = 407

    /**
     * 投诉建议
     */
    const val FUNCTION_COMPLAINT_ADVICE = 408

    /**
     * 关于我们
     */
    const val FUNCTION_ABOUT_US = 409

    /**
     * 分享
     */
    const val FUNCTION_SHARE = 410

    /**
     * 黑名单
     */
    const val FUNCTION_BLACK_LIST = 418

    /**
     * 缓拍
     */
    const val FUNCTION_POSTPONE = 411

    /**
     * 车辆保养
     */
    const val FUNCTION_MAINTENANCE = 412

    /**
     * 二手车报价
     */
    const val FUNCTION_SECOND_CAR_PRICE = 413

    /**
     * 我的合同
     */
    const val FUNCTION_MINE_CONTRACT = 414

    /**
     * 我的地址
     */
    const val FUNCTION_MINE_ADDRESS = 415

    /**
     * 用户协议
     */
    const val FUNCTION_USER_PROTOCOL = 416

    /**
     * 隐私协议
     */
    const val FUNCTION_USER_PRIVACY = 417

    /**
     * 全部
     */
    const val FUNCTION_MINE_ACCESSORIES_TOTAL = 501

    /**
     * 待付款
     */
    const val FUNCTION_MINE_ACCESSORIES_PENDING_PAY = 502

    /**
     * 待发货
     */
    const val FUNCTION_MINE_ACCESSORIES_TO_SHIPPED = 503

    /**
     * 待收货
     */
    const val FUNCTION_MINE_ACCESSORIES_TO_RECEIVED = 504

    /**
     * 退款/售后
     */
    const val FUNCTION_MINE_ACCESSORIES_REFUND_SERVICE = 505

    /**
     * 发布配件
     */
    const val FUNCTION_MINE_ACCESSORIES_PUBLISH = 601

    /**
     * 我发布的
     */
    const val FUNCTION_MINE_ACCESSORIES_MINE_PUBLISH = 602

    /**
     * 订单管理
     */
    const val FUNCTION_MINE_ACCESSORIES_ORDER_MANAGE = 603

    /**
     * 小店管理
     */
    const val FUNCTION_MINE_ACCESSORIES_STORE_MANAGE = 604

    /**
     * 草稿箱
     */
    const val FUNCTION_MINE_VEHICLE_DRAFT = 701

    /**
     * 已发布
     */
    const val FUNCTION_MINE_VEHICLE_PUBLISHED = 702

    /**
     * 审核中
     */
    const val FUNCTION_MINE_VEHICLE_PROCESSING = 703

    /**
     * 升级会员
     */
    const val FUNCTION_MEMBER_UPDATE = 419

}
