/*
 * Carries three nullable status strings and one check on isScrap.
 */
package com.evsatix.auction.mode.response

class CertificationStatusResponse(val companyAuthStatus: String? = null, val personAuthStatus: String? = null,val isScrap: String? = null){
    /**
     * Only the exact string "1" gives true; null gives false.
     */
    fun isScrapCertification():Boolean = "1" == isScrap
}
