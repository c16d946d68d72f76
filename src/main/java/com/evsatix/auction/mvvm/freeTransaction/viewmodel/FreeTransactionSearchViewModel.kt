/*
 * Keeps the free-transaction search history through a FreeTransactionSearchManager that lives as
 * long as this ViewModel. getHistory reports results through the base list callbacks, tagged with
 * the history bean class. Inserts and deletes are fire-and-forget coroutines in viewModelScope,
 * and the manager is closed when the ViewModel is cleared.
 */
package com.evsatix.auction.mvvm.freeTransaction.viewmodel

import androidx.lifecycle.viewModelScope

import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.realm.bean.FreeTransactionSearchHistoryBean
import com.evsatix.auction.realm.manager.FreeTransactionSearchManager

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FreeTransactionSearchViewModel : BaseViewModel() {

    private val mRealmManager: FreeTransactionSearchManager = FreeTransactionSearchManager()

    fun getHistory() {
        viewModelScope.launch {
            // onEach runs for every value the flow emits, so observers get each history update and
            // not only the first, each reported through setListSuccess.
            mRealmManager.getSearchBeans().onEach {
                setListSuccess(FreeTransactionSearchHistoryBean::class.java, it)
            }.catch {
                setListFailed(
                    FreeTransactionSearchHistoryBean::class.java, it.getErrorCode(), it.getErrorMsg()
                )
            }.collect()
        }
    }

    fun insetOrUpdate(bean: FreeTransactionSearchHistoryBean) {
        viewModelScope.launch {
            mRealmManager.insetOrUpdate(bean)
        }
    }


    fun deleteAll() {
        viewModelScope.launch {
            mRealmManager.deleteSearchBeans()
        }
    }

    override fun onCleared() {
        super.onCleared()
        mRealmManager.close()
    }



}
