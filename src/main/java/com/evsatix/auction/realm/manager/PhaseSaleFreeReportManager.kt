/*
 * Stores and reads, in Realm, two dialog flags for each pair of car and member. getSearchCar runs
 * its lookup each time the flow is collected. The two suspend writers look up the same pair inside
 * an awaited transaction, set one flag and save the row. Errors come back as a failed Result.
 */
package com.evsatix.auction.realm.manager

import com.evsatix.auction.realm.bean.PhaseSaleFreeReportBean
import io.realm.kotlin.executeTransactionAwait
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PhaseSaleFreeReportManager: BaseRealmManager() {
    fun getSearchCar(carId: String, memberId: String): Flow<PhaseSaleFreeReportBean> = flow {
        val res = mRealm.where(PhaseSaleFreeReportBean::class.java)
            .equalTo("carId", carId)
            .equalTo("memberId",memberId)
            .findFirst() ?: PhaseSaleFreeReportBean()
        emit(res)
    }

    /**
     * runCatching turns an exception thrown by the transaction into Result.failure, and Realm
     * rolls the transaction back when that happens.
     */
    suspend fun insetOrUpdateFreeReport(carId: String,freeReport:Boolean,memberId: String) : Result<Unit> = runCatching {
        mRealm.executeTransactionAwait {
            val model = it.where(PhaseSaleFreeReportBean::class.java)
                .equalTo("carId", carId)
                .equalTo("memberId",memberId)
                .findFirst()
            // The new bean sets only this flag, so the other flag starts at the bean's default.
            // carId is the primary key in the migrated schema, so a row kept under another
            // memberId for this car is replaced.
            if (model == null) {
                it.insertOrUpdate(PhaseSaleFreeReportBean(carId=carId, freeReportDialog = freeReport,memberId=memberId))
            } else {
                model.freeReportDialog = freeReport
                model.memberId = memberId
                it.insertOrUpdate(model)
            }
        }
    }

    suspend fun insetOrUpdatePrecaution(carId: String,precaution:Boolean,memberId: String) : Result<Unit> = runCatching {
        mRealm.executeTransactionAwait {
            val model = it.where(PhaseSaleFreeReportBean::class.java)
                .equalTo("carId", carId)
                .equalTo("memberId",memberId)
                .findFirst()
            if (model == null) {
                it.insertOrUpdate(PhaseSaleFreeReportBean(carId=carId, precautionsDialog = precaution,memberId=memberId))
            } else {
                model.precautionsDialog = precaution
                model.memberId = memberId
                it.insertOrUpdate(model)
            }
        }
    }

}
