/*
 * Holds company certification fields, with non-null string and array defaults for most of them. It
 * derives three values from those fields: whether officeHours holds the long-term marker, whether
 * isCorporation equals 1, and a yes/no label for that flag.
 */
package com.evsatix.auction.mode.response

class CertificationCompanyResponse(val comName: String = "", val money: String = "", val officeHours: String = "", val officeAddress: Array<String> = arrayOf(), val comPerson: String = "", val tele: String = "",
                                   val isCorporation: Int? = 0, val stPerson: String = "", val stTele: String = "", val letterTime: String = "", val letterMany: Array<String> = arrayOf(),
                                   val placeAddress: Array<String> = arrayOf(), val pathz: String = "", val pathf: String = "", val status: String? = null, val remark: String = "", val societalCode: String = "", val versionCode: Int? = null,
                                   val scrapProveAddress:Array<String> = arrayOf(),val agreementAddress:Array<String> = arrayOf()){
    companion object{
        const val DATE_TIME_DEFAULT = "1"//"长期"数据默认值
    }
    /**
     * Only an officeHours of exactly "1" returns true; any other value returns false.
     */
    fun isLongTerm():Boolean = officeHours == DATE_TIME_DEFAULT
    /**
     * A null isCorporation, or any value other than 1, gives false.
     */
    fun getIsCorporation(): Boolean = (isCorporation != null && isCorporation == 1)
    /**
     * Builds on getIsCorporation, so a null flag shows as "否".
     */
    fun getIsCorpotationText(): String = if (getIsCorporation()) "是" else "否"
}
