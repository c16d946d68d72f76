/*
 * Collects the string keys for account data and app flags in one object, so callers share the same
 * names. Each value is a compile-time constant and is case-sensitive, so a key such as userid must
 * be spelled exactly as it is here.
 */
package com.evsatix.auction.util

object SpTagUtils {
    const val ACCOUNT_TOKEN = "token"
    const val ACCOUNT_USER_ACCOUNT = "userAccount"
    const val ACCOUNT_USER_ADDRESS = "userAddress"
    /**
     * The value authenticationstatus is all lowercase, unlike the constant name; keep the value
     * unchanged if the constant is renamed.
     */
    const val ACCOUNT_USER_AUTHEN_STATUS = "authenticationstatus"
    const val ACCOUNT_USER_ID = "userid"
    const val ACCOUNT_USER_IS_AUDIO_PLAY = "isAudioPlay"
    const val ACCOUNT_USER_IS_REGULATORY = "isRegulatory"
    const val ACCOUNT_USER_NAME = "userName"
    const val ACCOUNT_USER_NICKNAME = "userNickname"
    const val ACCOUNT_USER_PICTURE = "userPicture"
    const val ACCOUNT_USER_TELE = "userTele"

    const val ACCOUNT_USER_SIG = "userSig"

    const val COMMUNITY_DIALOG = "communityDialog"
    const val LUNCH_IMAGE = "lunchImage"
    const val MAIN_TAB_ACCESSORIES = "mainTabAccessories"
    const val USER_PRIVACY_PROTOCOL = "userPrivacyProtocol"
    const val SCRAP_INPUT_RECORD = "scrapInputRecord"
    const val PHASE_SALE_PROTOCOL = "phaseSaleProtocol"
    const val PHASE_SALE_INPUT_RECORD = "phaseSaleInputRecord"
    const val HOME_LIKE = "homeLike"
}
