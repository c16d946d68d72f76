/*
 * Shared string constants: keys for auction id, member id and chat state, finish tags for the main
 * and settings screens, a password entry, and fixed Chinese display titles.
 */
package com.evsatix.auction.config;

public class ConfigUtils {

    public static final String CHAT_JUMP_CODE = "ChatJumpCode";//拍卖会内：聊天跳转参照码 code+memberId
    public static final String CHAT_HIS_JUMP_CODE = "CHAT_HIS_JUMP_CODE";//拍卖会内：聊天跳转参照码 code+memberId 为历史记录
    public static final String CHAT_MSG_NOT_READ = "ChatMsgNotRead";//拍卖会内：聊天的消息状态（是否被阅读过）

    public static final String  Community_Dialog_time="CommunityDialogTime";
    public static final String AUCTION_ID = "auctionId";// 拍卖id
    /**
     * Its value is only "id", so any map or bundle using these keys must not reuse "id" for
     * another value.
     */
    public static final String MEMBER_ID = "id";// 用户id

    public static final String IS_CLIENT = "IS_CLIENT";//是否是客服
    public static final String HX_PSW = "YOUR_HX_PASSWORD";//环信 客服密码
    public static final String MAIN_FINISH = "MainFinish";  //销毁主界面的标记
    public static final String SETTING_FINISH = "SETTING_FINISH";  //销毁设置界面的标记

    public static final String INTEGRAL_DESC = "积分说明";
    public static final String INTEGRAL_LEYUAN_TITLE = "积分乐园";

    public static final String INVITE_MINE = "我的邀请";
}
