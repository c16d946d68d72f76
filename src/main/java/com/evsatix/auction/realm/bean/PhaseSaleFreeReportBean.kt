/*
 * Realm record, keyed by carId, of two per-car flags, precautionsDialog and freeReportDialog,
 * together with a memberId.
 */
package com.evsatix.auction.realm.bean

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PhaseSaleFreeReportBean(
    carId: String = "",
    precautionsDialog: Boolean = false,
    freeReportDialog: Boolean = false,
    memberId: String = ""
) : RealmObject() {
    @PrimaryKey
    var carId: String = ""
    var freeReportDialog: Boolean = false
    var memberId: String = ""
    var precautionsDialog: Boolean = false

    /**
     * All parameters have defaults, which gives Realm a no-argument constructor; this block then
     * copies the values into the stored fields.
     */
    init {
        this.carId = carId
        this.precautionsDialog = precautionsDialog
        this.freeReportDialog = freeReportDialog
        this.memberId = memberId
    }
}
