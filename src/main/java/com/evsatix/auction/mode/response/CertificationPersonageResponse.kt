/*
 * Holds personal certification fields, most with non-null string defaults. isLongTerm checks only
 * idDateTime against the class's own default constant.
 */
package com.evsatix.auction.mode.response

class CertificationPersonageResponse(val memberName: String = "", val province: String = "", val city: String = "", val addressPath: String? = null, val comAddress: String = "", val emContPerson: String = "", val emContTele: String = "",
                                     val card: String = "", val idDateTime: String = "", val pathz: String = "", val pathf: String = "", val status: String? = null, val remark: String = "", val versionCode: Int? = null, val tele: String? = null){
    companion object{
        const val DATE_TIME_DEFAULT = "1"//"长期"数据默认值
    }
    /**
     * Only an idDateTime of exactly "1" gives true.
     */
    fun isLongTerm():Boolean = idDateTime == DATE_TIME_DEFAULT
}
