/*
 * Server paths for member accounts: verification codes, registration, the several login and
 * password routes, profile and avatar updates, coupons and messages, account cancellation,
 * agreement versions, evaluations, vehicle transfer (过户) filings and brand preferences. Most sit
 * under /yizhong/, but the two member-level paths sit under /ycar/ instead. The object holds only
 * const strings, which are inlined into callers at compile time, so a change here takes effect
 * only where callers are rebuilt.
 */
package com.evsatix.auction.mode.api

/**
 * The .action suffix is not uniform. DEAL_CAR_DETAIL, GET_SHARE_URL, the cancellation, task-car,
 * evaluation, changeclient and apply paths have none, while the rest do. Each string therefore has
 * to be copied exactly as written rather than generated from a pattern. Letter case also varies,
 * as in SendVerificationCode beside verificationCode, and must be kept as it stands.
 */
object AccountApi {

    /** 发送验证码*/
    const val SEND_VERIFICATION_CODE = "/yizhong/member/user/SendVerificationCode.action"

    //验证验证码接口
    const val VERIFY_VERIFICATION_CODE = "/yizhong/member/user/verificationCode.action"
    //注册接口
    const val ACCOMPLISH_REGISTER = "/yizhong/member/user/register.action"
    //登录接口
    const val LOGIN_BY_MOBILE = "/yizhong/member/member/loginOne.action"
    //登录
    const val LOGIN_BY_PASSWORD = "/yizhong/member/member/login.action"
    //修改登陆密码
    const val MODIFY_PASSWORD = "/yizhong/member/user_retrieve.action"
    //忘记密码页面修改密码发送短信
    const val SMS_MODIFY_CODE = "/yizhong/member/updatePasswordCode.action"
    //首页修改密码
    const val MODIFY_PASSWORD_HOME = "/yizhong/member/getPayPassword.action"
    //修改交易密码
    const val MODIFY_TRADING_PASSWORD = "/yizhong/member/setpaypassword.action"
    /** 更新消息查看时间*/
    const val UPDATE_MESSAGE_STATE = "/yizhong/message/updateLookTime.action"

    //交易车辆列表
    const val DEAL_CAR_LIST = "/yizhong/car/successcar.action"

    //模拟登录
    const val LOGIN_GET_CODE = "/yizhong/member/userLoginCode.action"
    /**
     * This sits in the same group as LOGIN_GET_CODE and names the loginByCode action. Both paths
     * sit directly under /yizhong/member/, unlike LOGIN_BY_MOBILE and LOGIN_BY_PASSWORD, which are
     * under /yizhong/member/member/.
     */
    const val LOGIN_BY_CODE = "/yizhong/member/loginByCode.action"

    /**********账户设置**************/
    //获取用户信息
    const val GET_USER_INFO = "/yizhong/user/getUserInfo.action"
    //修改用户信息
    const val UPDATE_USER_INFO = "/yizhong/member/user/updateMember.action"

    //修改用户头像
    const val MODIFICATION_AVATAR = "/yizhong/member/user/updateMemberHead.action"

    /** 车辆详情 */
    //成交车辆详情
    const val DEAL_CAR_DETAIL = "/yizhong/car/getDealInfo"

    //出价失败车辆
    const val BIDDING_FAILURE = "/yizhong/car/losecar.action"

    //投诉
    const val COMPLAINT = "/yizhong/member/addComplainRecord.action"

    /** 获取折扣券*/
    const val DISCOUNT_COUPON_LIST = "/yizhong/pay/getCoupon.action"

    /** 获取系统消息*/
    const val MESSAGE_LIST = "/yizhong/message/msg.action"

    /** 获取分享Url接口接口*/
    const val GET_SHARE_URL = "/yizhong/car/recommendUrl"

    /** 保存注销原因*/
    const val SAVE_CANCELLATION_REASON = "/yizhong/accountCannel/saveAccountCannel"

    /** 发送注销验证码*/
    const val SEND_CANCELLATION_CODE = "/yizhong/accountCannel/SendAccountCannelCode"

    /** 检查是否能注销的状态*/
    const val CHECK_CANCELLATION  = "/yizhong/accountCannel/checkAllowCannel"

    /** 我的关注列表*/
    const val MINE_ATTENTION = "/yizhong/member/user_follow.action"

    /** 任务车辆列表*/
    const val TASK_CAR_LIST = "/yizhong/car/getTastCarList"

    /** 明标撩价列表*/
    const val MING_BIAO_BEAT_AUCTION = "/yizhong/car/getJingJiaCarList.action"

    /** 设置会员授权*/
    const val ACCREDIT_YZT = "/yizhong/yzt/setMemberEmpower.action"

    /** 修改密码完善资料时设置协议时的版本*/
    const val UPDATE_PROTOCOL = "/yizhong/user/updateAgreementVersion.action"

    /** 展示协议版本*/
    const val SHOW_PROTOCOL = "/yizhong/user/agreementVersion.action"

    /** 上牌完成后添加评价*/
    const val ADD_EVALUATION = "/yizhong/evaluation/addInfo"

    /** 判断是是否评论*/
    const val GET_EVALUATION = "/yizhong/evaluation/getInfo"

    /** 明标售服务列表*/
    const val MINE_SERVICE = "/yizhong/car/getMemberMessage.action"

    /** 过户变更*/
    const val MINE_SERVICE_CHANGE = "/yizhong/changeclient/uChangClient"

    /** 添加过户信息*/
    const val ADD_APPLY_TRANSFER = "/yizhong/apply/addInfo"

    /** 获取过户信息*/
    const val GET_APPLY_TRANSFER = "/yizhong/apply/getInfo"

    /** 撤销过户信息*/
    const val CANCEL_APPLY_TRANSFER = "/yizhong/apply/delInfo"

    /** 过户信息*/
    const val ADD_APPLY_TRANSFER_FILE = "/yizhong/apply/updatefile"

    /** 获取过户文件列表*/
    const val MINE_SERVICE_CHANGE_CLIENT_LIST = "/yizhong/changeclient/getChangClient"

    /** 个人车评级注解*/
    const val MEMBER_LEVEL_SAMPLE = "/ycar/ycarNew/getSimpleEquity.action"

    /** 个人车评级高级*/
    const val MEMBER_LEVEL_DETAIL = "/ycar/ycarNew/getDetailEquity.action"

    /** 获取支付结果*/
    const val PAY_RESULT = "/yizhong/pay/getPayResult.action"

    /** 添加车辆品牌偏好设置*/
    const val GET_MALFUNCTION_BRAND_RESULT = "/yizhong/member/addMemberLoveBrand.action"


}
