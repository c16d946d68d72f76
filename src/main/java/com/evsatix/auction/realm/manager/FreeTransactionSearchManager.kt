/*
 * Keeps search history records in Realm via the inherited mRealm: a cold flow reads them all, and
 * suspending transactional writes insert, merge or clear them, returning runCatching Results
 * instead of throwing.
 */
package com.evsatix.auction.realm.manager

import com.evsatix.auction.realm.bean.FreeTransactionSearchHistoryBean
import io.realm.kotlin.executeTransactionAwait
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FreeTransactionSearchManager:BaseRealmManager() {
    /**
     * The query runs only when the flow is collected, and copyFromRealm returns detached copies.
     */
    fun getSearchBeans(): Flow<List<FreeTransactionSearchHistoryBean>> = flow {
        val result = mRealm.where(FreeTransactionSearchHistoryBean::class.java).findAll()
        emit(mRealm.copyFromRealm(result))
    }

    suspend fun insetOrUpdate(searchBean: FreeTransactionSearchHistoryBean) = runCatching {
        mRealm.executeTransactionAwait {
            val search = it.where(FreeTransactionSearchHistoryBean::class.java)
                .equalTo("searchType", searchBean.searchType)
                .equalTo("searchContent", searchBean.searchContent)
                .findFirst()
            // A record with the same searchType and searchContent only gets its searchTime
            // refreshed, so repeating a search adds no second entry.
            if (search == null) {
                it.insertOrUpdate(searchBean)
            } else {
                search.searchTime = searchBean.searchTime
                it.insertOrUpdate(search)
            }
        }
    }


    suspend fun insetOrUpdate(searchBeans: List<FreeTransactionSearchHistoryBean>) =
        runCatching {
            mRealm.executeTransactionAwait {
                // Unlike the single-item overload, there is no lookup by type and content here, so
                // records are written as given.
                it.insertOrUpdate(searchBeans)
            }
        }

    suspend fun deleteSearchBeans() = runCatching {
        mRealm.executeTransactionAwait {
            it.where(FreeTransactionSearchHistoryBean::class.java).findAll().deleteAllFromRealm()
        }
    }

}
