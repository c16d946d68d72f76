/*
 * Caches one SingleLiveEvent per data class, optionally keyed further by an integer flag, so
 * repeated requests for the same key share one observable. Unflagged events live in map; flagged
 * ones live in a per-class SparseArray in flagMap, which is created lazily.
 */
package com.renmetor.base.holder

import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import com.renmetor.base.bean.Resources
import com.renmetor.base.viewbindingbase.SingleLiveEvent
import java.util.HashMap

internal class LiveDataHolder<T>() {
    private val map: MutableMap<Class<*>, MutableLiveData<*>> = HashMap()
    private val flagMap: MutableMap<Class<*>, SparseArray<SingleLiveEvent<*>>> = HashMap()

    fun getLiveData(dataType: Class<*>, flag: Int?, single: Boolean): SingleLiveEvent<Resources<T>> {
        var liveData: SingleLiveEvent<Resources<T>>? = null
        // A non-null flag always gets its flagged event, created if needed, so the unflagged
        // lookup below runs only when flag is null.
        if (flag != null) {
            liveData = getLiveDataInner(dataType, flag, single)
        }
        if (liveData != null) {
            return liveData
        }
        liveData = getLiveDataInner(dataType, single)
        return liveData
    }

    private fun getLiveDataInner(dataType: Class<*>, single: Boolean): SingleLiveEvent<Resources<T>> {
        var liveData = map[dataType] as SingleLiveEvent<Resources<T>>?
        if (liveData == null) {
            // single takes effect only on creation; later calls with another value get the
            // existing event unchanged.
            liveData = SingleLiveEvent(single)
            map[dataType] = liveData
        }
        return liveData
    }

    private fun getLiveDataInner(dataType: Class<*>, flag: Int, single: Boolean): SingleLiveEvent<Resources<T>> {
        var liveDataArray = flagMap[dataType]
        if (liveDataArray == null) {
            liveDataArray = SparseArray()
            flagMap[dataType] = liveDataArray
        }
        var liveData = liveDataArray[flag] as SingleLiveEvent<Resources<T>>?
        if (liveData == null) {
            liveData = SingleLiveEvent(single)
            liveDataArray.put(flag, liveData)
        }
        return liveData
    }
}
