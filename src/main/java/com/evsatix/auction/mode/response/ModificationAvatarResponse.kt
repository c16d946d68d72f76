package com.evsatix.auction.mode.response

/**
 *    desc   : 修改头像 响应
 */
data class ModificationAvatarResponse(
        val picture: String? = ""
) {
}
