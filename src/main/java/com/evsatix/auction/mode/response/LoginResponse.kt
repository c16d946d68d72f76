/*
 * Carries the fields of a login reply and keeps the signed-in user's details in local key-value
 * storage. An instance saves its values through putSpUserInfo. The companion reads them back one
 * key at a time through SpUtils, offers a few single-key setters, and wipes the keys in exitLogin.
 * Session state is judged only by the stored token, so isLogon depends on putSpUserInfo having run
 * after login and on exitLogin having cleared the keys.
 */
package com.evsatix.auction.mode.response

import com.renmetor.base.util.SpUtils
import com.renmetor.base.util.putMMKV
import com.evsatix.auction.tool.TXIMManager
import org.simple.eventbus.EventBus

/**
 * Null text fields are saved as empty strings, so after putSpUserInfo a reply with a null token
 * leaves isLogon false. putSpUserInfo does not write authenticationstatus or ycarflag.
 */
data class LoginResponse(
    // 客户信息
    val token: String? = "", //	token
    val userid: String? = "", //	用户ID
    val picture: String? = "", //  头像地址
    val nickname: String? = "", //昵称
    val tele: String? = "", // 电话
    val account: String? = "", // 账号
    val address: String? = "", //	客户送达地址
    val userSig: String? = "",
    val authenticationstatus: String? = null, // 实名认证状态，1表示已实名认证，0表示未实名认证

    val isRegulatory: Int = REGULATORY_INSIDE, // 标记用户是否时金融公司的用户，1不是，2是保险公司的
    val ycarflag: Int = PHASE_SALE_YES, // 定金销期客户标识 1保险公司1期销期客户、0非1期销期客户、2非保险公司1期客户

) {

    // 本地存储用户信息
    fun putSpUserInfo() {
        // Saving a login keeps isAudioPlay as stored earlier by setAudioPlay, or true if unset.
        putMMKV(
            "token" to (token ?: ""),
            "userid" to (userid ?: ""),
            "userPicture" to (picture ?: ""),
            "userNickname" to (nickname ?: ""),
            "userTele" to (tele ?: ""),
            "userAccount" to (account ?: ""),
            "userAddress" to (address ?: ""),
            "userSig" to (userSig ?: ""),
            "isRegulatory" to isRegulatory,
            "isAudioPlay" to userIsAudioPlay, // 清除用户时，不用清除
        )
    }

    companion object {
        // 新零售用户的具体身份
        const val REGULATORY_MEMBER = 0//普通用户
        const val REGULATORY_INSIDE = 1//后续商家提供的用户
        const val REGULATORY_INSURANCE = 2 //保险公司的用户
        const val REGULATORY_GUANGDONG_PACIFIC_INSURANCE = 3 //另一保险公司的用户

        // 是否是保险公司1期客户
        const val PHASE_SALE_NO = 0
        const val PHASE_SALE_YES = 1 // 保险公司1期销期客户

        /**
         * Removes every key putSpUserInfo writes except isAudioPlay, plus authenticationstatus,
         * phaseSaleProtocol and userName, so the ringtone choice survives a logout.
         */
        private fun cleanSpUserInfo() {
            SpUtils.removeKeys(
                "token",
                "userid",
                "userPicture",
                "userNickname",
                "userTele",
                "userAccount",
                "userAddress",
                "userSig",
                "authenticationstatus",
                "phaseSaleProtocol",
                "isRegulatory",
                "userName",
                // isAudioPlay ,这个不用清除
            )
        }

        fun exitLogin() {
            // 清除本地存储的用户信息
            cleanSpUserInfo()
            // Posted after the keys are cleared, so a subscriber on the loginOut tag that checks
            // isLogon already gets false.
            EventBus.getDefault().post("", "loginOut") //退出登陆
            // 用户退出
            TXIMManager.getInstance().timQuitLogin()
        }

        fun isLogon(): Boolean {
            return token.isNotEmpty()
        }

        /**
         * Shares its name with the constructor property. Code in the class body, such as
         * putSpUserInfo, sees the constructor value, while code in the companion sees this stored
         * one.
         */
        val token: String
            get() = SpUtils.getString("token")

        val userId: String
            get() = SpUtils.getString("userid")

        val userPicture: String
            get() = SpUtils.getString("userPicture")

        fun putUserPicture(picture: String) {
            SpUtils.put("userPicture", picture)
        }

        val userNickName: String
            get() = SpUtils.getString("userNickname")

        fun putUserNickName(nickName: String) {
            SpUtils.put("userNickname", nickName)
        }

        /**
         * 用户姓名
         */
        fun putUserName(name: String?) {
            // A null name is stored as an empty string, the same value userName returns when the
            // key is absent.
            SpUtils.put("userName", name ?: "")
        }

        val userName: String
            get() = SpUtils.getString("userName", "")

        val userTele: String
            get() = SpUtils.getString("userTele")

        val userAccount: String
            get() = SpUtils.getString("userAccount")

        val userAddress: String
            get() = SpUtils.getString("userAddress")

        fun putUserAddress(address: String) {
            SpUtils.put("userAddress", address)
        }

        /**
         * 用户是否是新零售用户
         */
        val userIsRegulatory: Int
            get() = SpUtils.getInt("isRegulatory", REGULATORY_INSIDE)

        /**
         * 拍卖等页面 铃声播放与否 true 开启 false 关闭
         */
        val userIsAudioPlay: Boolean
            get() = SpUtils.getBoolean("isAudioPlay", true)

        val userSig: String
            get() = SpUtils.getString("userSig")

        /**
         * 是否显示定金协议
         */
        val phaseSaleProtocol: Boolean
            get() = SpUtils.getBoolean("phaseSaleProtocol", false)

        /**
         * Calling it with no argument sets the flag to false, the same value phaseSaleProtocol
         * returns when the key is absent.
         */
        fun setPhaseSaleProtocol(flag: Boolean = false) {
            SpUtils.put("phaseSaleProtocol", flag)
        }

        fun setAudioPlay(isPlay: Boolean) {
            SpUtils.put("isAudioPlay", isPlay)
        }

    }
}
