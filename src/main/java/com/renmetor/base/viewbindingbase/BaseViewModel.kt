/*
 * Keeps LiveData streams in a ViewModel and pushes success, loading and failure states into them.
 * Each setter first fetches a MutableLiveData<Resources<T>> from a holder, keyed by the data
 * class, an optional flag and the single option. It then replaces the stream's value with a
 * Resources built for that state. Single objects and lists live in two separate holders, so the
 * same class can feed both without sharing a stream.
 */
package com.renmetor.base.viewbindingbase

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renmetor.base.bean.Resources
import com.renmetor.base.holder.LiveDataHolder

/**
 * ViewModel基类
 *
 * 主要规范LiveData的使用
 **/
open class BaseViewModel : ViewModel() {

    /**
     * Holds the streams for single-object results; it is reached only through getObservable.
     */
    private val holder = LiveDataHolder<Any>()
    /**
     * Separate holder for list results, keyed by the element class.
     */
    private val listHolder = LiveDataHolder<List<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T> getObservable(dataType: Class<T>, flag: Int? = null, single: Boolean = false): MutableLiveData<Resources<T>> {
        // Generics are erased, so this cast never fails here. Each dataType, flag and single key
        // must always be used with one T, or a wrong type shows up later where an observer reads
        // the data.
        return holder.getLiveData(dataType, flag, single) as MutableLiveData<Resources<T>>
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getListObservable(
        dataType: Class<T>,
        flag: Int? = null,
        single: Boolean = false
    ): MutableLiveData<Resources<List<T>>> {
        // Here dataType is the element class, so a list of User and a single User with the same
        // flag come from different holders.
        return listHolder.getLiveData(dataType, flag, single) as MutableLiveData<Resources<List<T>>>
    }

    fun <T> setSuccess(dataType: Class<T>, data: T) {
        // The overloads differ by the second argument: a Boolean chooses single, an Int? chooses
        // flag. All of them end in the five-argument version with udf1 set to null.
        setSuccess(dataType, null, false, data)
    }

    fun <T> setSuccess(dataType: Class<T>, single: Boolean = false, data: T) {
        setSuccess(dataType, null, single, data)
    }

    fun <T> setSuccess(dataType: Class<T>, flag: Int? = null, data: T) {
        setSuccess(dataType, flag, false, data)
    }

    fun <T> setSuccess(dataType: Class<T>, flag: Int? = null, single: Boolean = false, data: T) {
        setSuccess(dataType, flag, single, data, null)
    }

    fun <T> setSuccess(dataType: Class<T>, flag: Int? = null, single: Boolean = false, data: T, udf1: Any? = null) {
        // The stream reaches observers only if they asked getObservable with the same dataType,
        // flag and single.
        val observable: MutableLiveData<Resources<T>> = getObservable(dataType, flag, single)
        // Assigning value calls LiveData.setValue, which must run on the main thread; postLoading
        // is the only background-thread path.
        observable.value = Resources.success(data, udf1)
    }

    fun <T> setLoading(dataType: Class<T>, flag: Int? = null, single: Boolean = false) {
        setLoading(dataType, flag, single, null)
    }

    fun <T> setLoading(dataType: Class<T>, flag: Int? = null, single: Boolean = false, udf1: Any? = null) {
        val observable: MutableLiveData<Resources<T>> = getObservable(dataType, flag, single)
        observable.value = Resources.loading(udf1)
    }

    /**
     * 因为是post，所以最好是在IO线程调用
     */
    fun <T> postLoading(dataType: Class<T>, flag: Int? = null, single: Boolean = false, udf1: Any? = null) {
        val observable: MutableLiveData<Resources<T>> = getObservable(dataType, flag, single)
        // postValue hands the value to the main thread; if several posts arrive before it runs,
        // observers see only the last one.
        observable.postValue(Resources.loading(udf1))
    }

    fun <T> setFailed(dataType: Class<T>, code: Int?, message: String?) {
        setFailed(dataType, null, false, code, message, null)
    }

    fun <T> setFailed(dataType: Class<T>, single: Boolean = false, code: Int?, message: String?) {
        setFailed(dataType, null, single, code, message, null)
    }

    fun <T> setFailed(dataType: Class<T>, flag: Int? = null, code: Int?, message: String?) {
        setFailed(dataType, flag, false, code, message, null)
    }

    fun <T> setFailed(dataType: Class<T>, flag: Int? = null, single: Boolean = false, code: Int?, message: String?, udf1: Any? = null) {
        val observable: MutableLiveData<Resources<T>> = getObservable(dataType, flag, single)
        observable.value = Resources.failed(code, message, udf1)
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////////////Other Commons API/////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////
    fun <T> setListSuccess(dataType: Class<T>, data: List<T>) {
        // The list setters mirror the single-object ones but write Resources<List<T>> into
        // listHolder streams.
        setListSuccess(dataType, null, false, data)
    }

    fun <T> setListSuccess(dataType: Class<T>, single: Boolean = false, data: List<T>) {
        setListSuccess(dataType, null, single, data)
    }

    fun <T> setListSuccess(dataType: Class<T>, flag: Int? = null, data: List<T>) {
        setListSuccess(dataType, flag, false, data)
    }

    fun <T> setListSuccess(dataType: Class<T>, flag: Int? = null, single: Boolean = false, data: List<T>) {
        setListSuccess(dataType, flag, single, data, null)
    }

    fun <T> setListSuccess(dataType: Class<T>, flag: Int? = null, single: Boolean = false, data: List<T>, udf1: Any? = null) {
        val listObservable: MutableLiveData<Resources<List<T>>> = getListObservable(dataType, flag, single)
        listObservable.value = Resources.success(data, udf1)
    }

    fun <T> setListLoading(dataType: Class<T>, flag: Int? = null, single: Boolean = false, udf1: Any? = null) {
        val listObservable: MutableLiveData<Resources<List<T>>> = getListObservable(dataType, flag, single)
        // There is no posting variant for lists, so this also needs the main thread.
        listObservable.value = Resources.loading(udf1)
    }

    fun <T> setListFailed(dataType: Class<T>, code: Int?, message: String?) {
        setListFailed(dataType, null, false, code, message, null)
    }

    fun <T> setListFailed(dataType: Class<T>, single: Boolean = false, code: Int?, message: String?) {
        setListFailed(dataType, null, single, code, message, null)
    }

    fun <T> setListFailed(dataType: Class<T>, flag: Int? = null, code: Int?, message: String?) {
        setListFailed(dataType, flag, false, code, message, null)
    }

    fun <T> setListFailed(dataType: Class<T>, flag: Int? = null, single: Boolean = false, code: Int?, message: String?, udf1: Any? = null) {
        val listObservable: MutableLiveData<Resources<List<T>>> = getListObservable(dataType, flag, single)
        listObservable.value = Resources.failed(code, message, udf1)
    }
}
