/*
 * Server paths for member verification: ID-card image upload, personal and company verification,
 * status and detail lookup, and image removal.
 */
package com.evsatix.auction.mode.api

/**
 * The upload, submit and delete paths sit under /yizhong/user/; the two lookup paths sit under
 * /yizhong/member/.
 */
object CertificationApi {

    /**
     * 上传身份证识别/
     */

    const val UPLOAD_PERSONAGE_CARD = "/yizhong/user/personOCR.action"
    /**
     * 个人信息认证/
     */
    const val UPDATE_PERSONAGE_CERTIFICATION = "/yizhong/user/personAuthentication.action"

    /**
     * 公司认证/
     */
    const val UPDATE_COMPANY_CERTIFICATION = "/yizhong/user/companyAuthentication.action"

    /**
     * 获取显示认证信息/
     */
    const val GET_CERTIFICATION_STATE = "/yizhong/member/getQualification.action"


    /**
     * 获取认证资料/
     */
    const val GET_CERTIFICATION_DETAIL = "/yizhong/member/getMemberAuthen.action"


    /**
     * 删除认证图片/
     */
    const val DELETE_CERTIFICATION_IMAGE = "/yizhong/user/delAptitudePic.action"

}
