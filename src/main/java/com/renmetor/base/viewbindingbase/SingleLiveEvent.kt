/*
 * Extends MutableLiveData so that, when single is true, each value set reaches observers at most
 * once.
 */
package com.renmetor.base.viewbindingbase

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 可设置是否只允许处理一次事件
 **/
class SingleLiveEvent<T>(private val single: Boolean) : MutableLiveData<T?>() {
    /**
     * Set by setValue and cleared by the first wrapped observer notified. With two observers, only
     * the first one gets the value.
     */
    private val mPending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T?>) {
        if (single) {
            hasActiveObservers()
            // Observe the internal MutableLiveData
            super.observe(owner, Observer<T?> { t ->
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            })
        } else {
            super.observe(owner, observer);
        }
    }

    override fun setValue(t: T?) {
        if(single) {
            mPending.set(true)
        }
        super.setValue(t)
    }

    fun call() {
        // In single mode a null still marks pending, so this fires observers once as a bare event.
        value = null
    }
}
