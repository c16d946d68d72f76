/*
 * Holds app-wide constants (SDK identifiers, auction ids, response codes and a split size), two
 * mutable fields shared by the whole process, and a helper that builds the cache folder path from
 * a Context.
 */
package com.evsatix.auction.util

import android.content.Context

object AppUtil {

    const val UMENG_APP_ID = "YOUR_UMENG_APP_ID"
    const val ALIYUN_ONE_KEY_LOGIN = "YOUR_ALIYUN_ONE_KEY_LOGIN_SECRET"
    const val WX_APP_ID = "YOUR_WX_APP_ID"
    const val WX_APP_KEY = "YOUR_WX_APP_KEY"

    const val QQ_APP_ID = "YOUR_QQ_APP_ID"
    const val QQ_APP_KEY = "YOUR_QQ_APP_KEY"

    const val LAT = 34.800641
    const val LNG = 113.629119

    /**
     * Auction ids are strings, so compare them by string equality.
     */
    const val PHASE_SALE_AUCTION_ID = "1057"
    //报废拍id
    const val SCRAP_AUCTION_ID = "1770"

    //服务协议 版本
    const val USER_PRIVACY_VERSION = 1

    const val SYSTEM_NAME = "android"


    //文稿拆分每段大小 2M
    const val DOCUMENT_SPLIT_SIZE = 2 * 1024 * 1024L


    //是否显示配件
    var isShowAccessories = false

    //微信小程序原始id
    const val WX_APPLET = "YOUR_WX_APPLET_ID"

    //公钥 (a var, like Api.BASE_URL: a run against the server stand-in sets its key)
    var PUBLIC_KEY =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAjzxVNmVzejzhMAz2zPXy+dJlkHTTHTVRbJMvkxBAnbNR6TzDqhDNle42ZjH9S4sJRdXAPKlPCi16TVzOIM/CzQr7NjgcK+yLtfKEBlJy/3xIIftzX16hJD2ZpP+kxgCcqI9BGIc5ELbaa/QPNOdn0ekM7bVdiHYAODfqBEtIqpnFjyv9mVcxOGqCUx0OJGbS9AkCCD0F8ZrZ7gKK0QcCc+g5ohiUVHp2ByFFcedztnwm+TtbC6yenygF/MWdONMwy0AiiYHTITpZwCP5X2ClNSABWZ5MkSM4FrR8PS20PY+CHC9WwASqSPYsxoGAES12kK3pL6/0YMPhipYq2fusBQIDAQAB"

    //登录过期
    const val LOGIN_AGAIN = -1

    //极光推送消息的key
    const val JPUSH_MESSAGE_KEY = "JPushMessage"

    //自定义后台返回异常
    const val CUSTOM_EXCEPTION_CODE = -3333

    //返回拍卖场已经结束
    const val EXCEPTION_AUCTION_HAVE_NO = 50001

    //返回非法参数
    const val EXCEPTION_DATA_HAVE_NO = 103

    //成功接口返回的 结构码
    const val SUCCESS_RESPONSE = 200


    /**
     * This only builds the string, which ends in a slash so a file name can be appended directly;
     * nothing here creates the folder.
     */
    fun getCacheFilePath(context: Context) = "${context.cacheDir.absolutePath}/cacheFile/"


}
