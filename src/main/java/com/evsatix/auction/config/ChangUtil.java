/*
 * Central table of server endpoint URLs for the auction client. Nearly every request constant is
 * BASE_URL followed by an action path, while the two bid pages use BASE_shtml, image prefixes use
 * their own hosts and the package download link is absolute. BASE_URL and BASE_shtml are final
 * string literals, so every constant built from them is a compile-time constant that Java inlines
 * into each class that reads it; moving a server means editing the base and recompiling those
 * readers. Only wsbase and IMG are non-final and can be reassigned at runtime.
 */
package com.evsatix.auction.config;

/**
 * Every member is static, so the constants are read through the class name and no instance is ever
 * needed.
 */
public class ChangUtil {
    //服务器baseUrl
    public static final String BASE_URL = "http://appport.example:8060";//服务器主机IP,
    /**
     * Has no initializer and is never assigned here, so it reads as null until some caller sets
     * it.
     */
    public static  String wsbase;

    /**
     * Host for the .shtml endpoints; AUCTION_SHTML and chujia are built on it instead of BASE_URL.
     */
    public static final String BASE_shtml = "http://203.0.113.10:8082";//服务器主机IP,

    /**
     * The URL ends with the memberid parameter name, so the caller appends the member's id, e.g.
     * WEBSOCKET_ADDRESS + 42 opens the socket for member 42. The host is written out as a literal,
     * so changing BASE_shtml does not move this address.
     */
    public static final String WEBSOCKET_ADDRESS = "ws://203.0.113.10:8082/socketServer.shtml?memberid=";//WebSocket的连接地址

    //最新的图片地址
    public static String IMG = "http://img.example";
    //图片加前缀
    public static final String IMG1 = "http://203.0.113.20:8050/save_path";
    //图片加前缀
    public static final String IMG2 = "http://img.example";

    /**
     * Differs from IMG1 only by lacking the trailing save_path segment; IMG1 is written out in
     * full rather than built from this constant, so editing one leaves the other unchanged.
     */
    public static final String MEMBER_IMG_BASE = "http://203.0.113.20:8050";
    /**
     * Each BASE_URL endpoint is a bare path with no query string, so request parameters must be
     * added by the code that sends the request.
     */
    public static final String REGISTER =   BASE_URL + "/phone/user_register.action";//注册
    public static final String LOGIN =  BASE_URL + "/phone/member/login.action";//登录
    public static final String MODIFY =  BASE_URL + "/phone/user_retrieve.action";//修改密码
    public static final String SMS_REGISTER_CODE =   BASE_URL + "/phone/user_registercode.action";//注册短信验证码
    public static final String SMS_MODIFY_CODE =   BASE_URL + "/phone/user_retrievecode.action";//修改短信验证码
    // 主页
    public static final String HOME_GONGGAO = BASE_URL + "/news.action";//主页公告
    public static final String HOME_BANNER =  BASE_URL + "/banner.action";//主页 广告轮播图
    public static final String HOME_MESSAGE =  BASE_URL + "/phone/msg.action";//解读/新闻
    public static final String HOME_SELLER_LIST =  BASE_URL + "/submitCar.action";//卖家列表
    public static final String HOME_AUCTION_HALL =  BASE_URL + "/carByauctionid.action";//拍卖大厅
    /**
     * Adding a follow from the detail page goes to CAR_addAttention and removing one goes to
     * CANCLE_ATTENTION, both on paths separate from this one, so changing one path does not affect
     * the others.
     */
    public static final String HOME_ATTENTION =  BASE_URL + "/pubfollow_car.action";//关注收藏
    // 检测车辆状态
    public static final String IMG_STATUS =  BASE_URL + "/getStatusNum.action";
    // 拍卖会 详情
    public static final String GETCARINFO =  BASE_URL + "/getCarDetailsByCarId.action";//  一个车辆的详情
    public static final String CAR_DETAIL_LUNBO =  BASE_URL + "/carxiangqing.action";//  车辆详情，下面4个轮播图
    public static final String GSCAR = BASE_URL + "/publicity_car.action";// 拍前4车辆
    public static final String Gdpm =  BASE_URL + "/auctionroom.action";//  拍卖场
    public static final String AUCTION_MAIN = BASE_URL + "/openbat.action";// 拍卖进行中主接口（主线程）
    public static final String AUCTION_END = BASE_URL + "/linshi.action";// 拍卖结束
    public static final String AUCTION_FIVE_REFESH =  BASE_URL + "/nooffermoney.action";// 拍卖进行中  5秒一次页面循环的 接口（刷新的排行榜）
    /**
     * AUCTION_PRICE and AUCTION_SHTML both carry bids but sit on different hosts, so changing one
     * base moves only one of them.
     */
    public static final String AUCTION_PRICE = BASE_URL + "/offermoney.action";// 拍卖车牌出价
    public static final String AUCTION_SHTML =  BASE_shtml + "/phonechujia.shtml";// 拍卖车牌出价 新更换接口 跟报名的同一个http.

    public static final String CAR_ACCIDENT_TYPE =  BASE_URL + "/phone/getAccidentType.action";// 车况说明

    //详情 拍卖车
    public static final String CAR_getInfo =  BASE_URL + "/getCarByCarIdAndAuctionId.action"; //获取拍卖车详情数据
    /**
     * Lives under /phone/, unlike the root-level HOME_ATTENTION path.
     */
    public static final String CAR_addAttention =  BASE_URL + "/phone/addAttentionById.action"; //拍卖车关注收藏
    //购物车
    public static final String SHOP_CAR =  BASE_URL + "/newlycarauction.action"; //购物车

    //首页
    public static final String shouye =  BASE_URL + "/homepagecar.action"; //首页
    public static final String getAllProvince =  BASE_URL + "/getAllProvince.action"; //获取所有城市
    public static final String REGISTR_ALLCITY = BASE_URL + "/getAllProvinceCity.action";//获取省市信息
    public static final String upPic =  BASE_URL + "/phone/getAuthentication.action"; //实名认证上传图片数据
    public static final String uploadpic =  BASE_URL + "/picupload.action"; //上传图片
    public static final String VERIFYCODE_LOGIN = BASE_URL + "/phone/loginByCode.action";//验证码登录
    /**
     * Resolves to exactly the same path as getCode; the two constants are separate strings, so
     * editing one does not change the other.
     */
    public static final String SMSloginGetCode =  BASE_URL + "/phone/userLoginCode.action";//验证码码
    public static final String getMemberMessage =  BASE_URL + "/getMemberMessage.action"; //获取会员信息
    /**
     * The constant name says ServiceTime but the path says getServerTime; go by the path when
     * matching requests on the server side.
     */
    public static final String getServiceTime =  BASE_URL + "/getServerTime.action"; //获取当前系统时间

    //我的 页面
    public static final String getCarDetails =  BASE_URL + "/phone/getCarDetails.action"; //品牌车系车款车型
    /**
     * Shares its comment with getCarDetails, but this path is at the server root while
     * getCarDetails sits under /phone/, so they reach different actions.
     */
    public static final String getCarStyle =  BASE_URL + "/getCarStyle.action"; //品牌车系车款车型
    public static final String toinsurance =  BASE_URL + "/toinsurance.action"; //获取保险

    public static final String getCarPeiZhi=  BASE_URL + "/getCarPeiZhi.action"; //车辆配置
    /**
     * Same path as SMSloginGetCode above.
     */
    public static final String getCode =  BASE_URL + "/phone/userLoginCode.action"; //获取验证码
    public static final String REGISTER_CLIENT = BASE_URL + "/phone/toregister.action";// 注册协议
    public static final String addMemberCarComment =  BASE_URL + "/phone/addMemberCarComment.action"; //评论
    public static final String memberCarComment =  BASE_URL + "/phone/memberCarComment.action"; //所有评论
    public static final String renzhengzhuangtai =  BASE_URL + "/phone/getMemberAuthen.action"; //认证状态
    public static final String mysell =  BASE_URL + "/sellcar.action"; //我的卖车
    public static final String dianzan = BASE_URL + "/phone/updateCommentLikeNumber.action";//点赞
    /**
     * Built on BASE_shtml, not BASE_URL, like AUCTION_SHTML.
     */
    public static final String chujia = BASE_shtml + "/offerbuttonapp.shtml";//出价


    public static final String tixian =  BASE_URL + "/phone/getMemberMoney.action"; //提现
    public static final String jilu =  BASE_URL + "/phone/selectMemberMoneyRecord.action"; //资金记录
    public static final String chongzhi =  BASE_URL + "/phone/memberaddMoney.action"; //充值
    public static final String jingjia =  BASE_URL + "/newlytwoauction.action"; //竞价
    public static final String yajin =  BASE_URL + "/phone/getMemberManyMoney.action"; //保证金退回
    /**
     * Despite the name, this calls the selectBrandLike action, and likeCar below stores the chosen
     * entries.
     */
    public static final String getBrand =  BASE_URL + "/phone/selectBrandLike.action"; //获取车牌
    public static final String likeCar =  BASE_URL + "/phone/addMemberLoveBrand.action"; //保存车牌
    public static final String selectBrand =  BASE_URL+  "/phone/selectBrand.action"; //选择品牌
    public static final String selectBrandSecond =  BASE_URL+  "/phone/selectBrandSecond.action"; //选择品牌系列

    public static final String chaix =  BASE_URL+  "/phone/getMemberCarBySelect.action"; //检测编号查询
    /**
     * Carries the same comment as chaix, but the two constants point to different actions: member
     * car lookup and auction car price.
     */
    public static final String CHECKCAR =  BASE_URL+  "/phone/getAuctionCarPrice.action"; //检测编号查询


    /**
     * Removes a follow added through CAR_addAttention or HOME_ATTENTION; the three constants are
     * independent strings, so renaming one server action means editing only its constant.
     */
    public static final String CANCLE_ATTENTION =  BASE_URL+  "/removefollow_car.action"; //取消车辆关注


    /**
     * Absolute download address that does not depend on BASE_URL; moving the main server leaves it
     * unchanged, while the APK_VERSION check below does move.
     */
    public static final String APK_UPDATE = "http://app.example/app.apk"; //apk储存的地址


    public static final String APK_VERSION = BASE_URL+ "/checkversion.action"; //版本检查

    // 环信 消息列表/联系人列表======开始
    public static final String CHAT_ADD = BASE_URL+  "/smsAdd.action";// 添加（访问浏览器，使用post）
    /**
     * The chat endpoints are root-level paths on BASE_URL, so they move together with the main
     * server.
     */
    public static final String CHAT_CLIENT_ID = BASE_URL+  "/getSmsClientid.action";// 获取环信客服的memberId
    public static final String CHAT_HISTORY_LIST = BASE_URL+  "/smsSelect.action";// 查询历史消息列表
    public static final String CHAT_SEARCH_USERS=BASE_URL+"/getSmsUsers.action";// 查询用户(销售、鉴定师)

    // 点赞 、取消点赞
    public static final String PUBLISH_ZAN =  BASE_URL+  "/phone/clickzan.action";//   点赞、取消点赞
    // 车辆复制（卖车流程第一大条）
    public static final String PUBLISH_CAR_DETAIL =  BASE_URL+  "/phone/erqicardetails.action";

    //编辑
    public static final String PUBLISH_LIST =  BASE_URL+  "/phone/listrelease.action";//   通过车ageId和状态查询车辆信息
    public static final String PUBLISH_MY =  BASE_URL+  "/phone/release.action";// 查询自己的广场和审核
    /**
     * Shares the description of PUBLISH_MY, but it calls the releaseselect action, not release.
     */
    public static final String PUBLISH_SEARCH =  BASE_URL+  "/phone/releaseselect.action";// 查询自己的广场和审核
    public static final String PUBLISH_Dialog =  BASE_URL+  "/phone/disclaimer.action";//   弹窗url
    public static final String PUBLISH_CAR_PIC_CLICK =  BASE_URL+  "/phone/clickhead.action";// 大图  查看一辆车的评论、点赞人数、图片、

    public static final String MEMBER_CENTER =  BASE_URL+  "/phone/memberCenter.action";//   会员中心
    /**
     * Several member-center paths, namely pointsRule, shareRule, shareUrl and pointsEarn, leave
     * out the /phone/ segment, so any change applied to /phone/ paths must skip them.
     */
    public static final String MEMBER_INTEGRAL_MY =  BASE_URL+  "/phone/pointsRecord.action";//   个人中心、分页
    public static final String MEMBER_INTEGRAL_DES =  BASE_URL+  "/pointsRule.action";//   积分规则
    public static final String MEMBER_INVITE_MY =  BASE_URL+  "/phone/sharedUser.action";//   我的邀请
    public static final String MEMBER_INVITE_RULES =  BASE_URL+  "/shareRule.action";//   邀请规则
    public static final String MEMBER_SIGN =  BASE_URL+  "/phone/sign.action";//签到
    public static final String MEMBER_SHARE =  BASE_URL+  "/shareUrl.action";//分享链接
    public static final String MEMBER_SIGN_HISTORY =  BASE_URL+  "/phone/signedHistory.action";//签到历史

    /**
     * The lucky-draw paths all sit under /phone/.
     */
    public static final String MEMBER_LUCK_PAN_STATIC =  BASE_URL+  "/phone/luckyDraw.action";//   幸运转盘说明图片,背景图片
    public static final String MEMBER_LUCK_PAN_CLICK =  BASE_URL+  "/phone/payLucky.action";//   幸运转盘 点击
    public static final String MEMBER_LUCK_MY_HISTOTY =  BASE_URL+  "/phone/myLucky.action";//   我的抽奖记录
    public static final String MEMBER_LUCK_BROADCAST =  BASE_URL+  "/phone/broadcastLucky.action";//   中奖广播记录
    public static final String MEMBER_INTEGRAL_EXCHANGE =  BASE_URL+  "/phone/pointsExchange.action";//   积分兑换
    public static final String MEMBER_INTEGRAL_EXCHANGE_PAY =  BASE_URL+  "/phone/pointsPay.action";//   积分兑换支付
    public static final String MEMBER_INTEGRAL_LEYUAN =  BASE_URL+  "/pointsEarn.action";//   积分乐园
    public static final String MEMBER_EXCHANGE_HISTORY =  BASE_URL+  "/phone/pointsPayRecord.action";//   兑换历史记录


    //检拍首页接口 ( 首页分页 )
    public static final String GET_INDEX=BASE_URL+"/getCarIdAuction.action";


    public static final String ACTIVITY_LUCKY_CHANCE=BASE_URL+"/phone/LuckyChanceActivity.action";// 鸿运活动

    // 我的页面
    public static final String MINE_QUAN =  BASE_URL+  "/phone/voucher.action";//   优惠券页面
    public static final String MINE_ZAN =  BASE_URL+  "/phone/zancar.action";//   已经赞过的车辆
    /**
     * MINE_CHENG_JIAO, MINE_CAR_LOSS and MINE_ORDER_STATE are root-level paths without /phone/,
     * unlike MINE_QUAN, MINE_ZAN and MINE_ATTENTION around them.
     */
    public static final String MINE_CHENG_JIAO =  BASE_URL+  "/successcar.action";//   成交车辆
    public static final String MINE_CAR_LOSS =  BASE_URL+  "/losecar.action";//   流拍车
    public static final String MINE_ORDER_STATE =  BASE_URL+  "/myorder.action";//    订单状态
    public static final String MINE_ATTENTION =  BASE_URL+  "/phone/user_follow.action";//    用户关注我的车辆
    public static final String MINE_addComplainRecord=BASE_URL+  "/phone/addComplainRecord.action";// 添加投诉纪录

    // 反馈页面

    public static final String MINE_selectComplainRecord=BASE_URL+  "/phone/selectComplainRecord.action";// 查询自己的未调节纠纷列表接口
    public static final String MINE_updateComplaintRecord=BASE_URL+  "/phone/updateComplaintRecord.action";// 更改投诉状态
    public static final String MINE_selectIdByName=BASE_URL+  "/phone/selectIdByName.action";// 根据客服名称查询ID
    public static final String MINE_selectMoney=BASE_URL+  "/phone/selectMoney.action";// 查询金额
    /**
     * These last three paths are root-level, with no /phone/ segment.
     */
    public static final String MINE_aboutUs=BASE_URL+  "/getAboutUs.action";// 关于我们接口
    public static final String MINE_getGot=BASE_URL+  "/getGot.action";// 关于公司
    public static final String MINE_connectUs=BASE_URL+  "/getContact.action";// 联系我们


}
