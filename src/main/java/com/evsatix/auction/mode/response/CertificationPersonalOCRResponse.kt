/*
 * Carries eight nullable string fields for a personal identity record, each null unless supplied.
 */
package com.evsatix.auction.mode.response

class CertificationPersonalOCRResponse(val id: String? = null, val memberId: String? = null, val memberName: String? = null, val tele: String? = null,
                                       val pathz: String? = null, val pathf: String? = null, val addressPath: String? = null, val card: String? = null)
