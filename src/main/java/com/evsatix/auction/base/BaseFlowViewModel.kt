package com.evsatix.auction.base

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.tool.ConcurrencyShare
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Turns a Flow into BaseViewModel loading, success and failure states, passing dataType, flag and
 * udf1 through unchanged to each one.
 */
open class BaseFlowViewModel : BaseViewModel() {

    /**
     * 数据类型二  单个对象
     *
     * 添加流数据监视器
     * 如果想要统一处理请求回来的数据，可以使用 setFlowCollect 这方法   setFlowCollectCancelWhenRun  与setFlowCollect的区别在于：setFlowCollectCancelWhenRun 在执行前，取消上一个任务，保证只有一个任务在执行中
     *
     * @param dataType 数据类型
     * @param flag 数据标识
     * @param flowObject 流动对象
     */
    fun <T> setFlowCollect(
        flowObject: Flow<T?>,
        dataType: Class<T>,
        flag: Int? = null,
        udf1: Any? = null
    ) {
        // launch returns at once; collection runs in viewModelScope and stops when the ViewModel
        // is cleared.
        viewModelScope.launch {
            // onStart and onEach sit upstream of catch, so an exception thrown inside setLoading
            // or setSuccess is also reported through setFailed. Every emission, including null,
            // calls setSuccess.
            flowObject.onStart {
                //打开loading
                setLoading(dataType, flag, udf1 = udf1)
            }.onEach {
                //观察对象返回数据
                setSuccess(dataType, flag, data = it as T, udf1 = udf1)
            }.catch {
                //观察对象返回异常
                setFailed(dataType, flag, code = it.errorCode, message = it.errorMsg, udf1 = udf1)
            }.collect()
        }

    }

    /**
     * 数据类型一  集合
     *
     * 添加流数据监视器
     * 如果想要统一处理请求回来的数据，可以使用 setFlowCollect 这方法   setFlowCollectCancelWhenRun  与setFlowCollect的区别在于：setFlowCollectCancelWhenRun 在执行前，取消上一个任务，保证只有一个任务在执行中
     *
     * @param dataType 数据类型
     * @param flag 数据标识
     * @param flowObject 流动对象
     */
    fun <T> setFlowCollectList(
        flowObject: Flow<List<T?>?>,
        dataType: Class<T>,
        flag: Int? = null,
        udf1: Any? = null
    ) {
        viewModelScope.launch {
            flowObject.onStart {
                //打开loading
                setListLoading(dataType, flag, udf1 = udf1)
            }.onEach {
                //观察对象返回数据
                setListSuccess(dataType, flag, data = (it ?: mutableListOf<T>()) as List<T>, udf1 = udf1)
            }.catch {
                // Only the list variants treat errorCode 200 as an empty result, so observers get
                // success with an empty list; the single-object variants report the same code as a
                // failure.
                if (it.errorCode == 200) {
                    //错误码为200时按空数据处理
                    setListSuccess(dataType, flag, udf1 = udf1, data = mutableListOf())
                } else {
                    //观察对象返回异常
                    setListFailed(dataType, flag, code = it.errorCode, message = it.errorMsg, udf1 = udf1)
                }
            }.collect()
        }

    }

    /**
     * 数据类型二  单个对象
     *
     * 添加流数据监视器
     * 如果想要统一处理请求回来的数据，可以使用 setFlowCollect 这方法   setFlowCollectCancelWhenRun  与setFlowCollect的区别在于：setFlowCollectCancelWhenRun 在执行前，取消上一个任务，保证只有一个任务在执行中
     *
     * @param dataType 数据类型
     * @param flag 数据标识
     * @param key 任务标识  使用相同key的任务，执行前会取消上一个任务
     * @param flowObject 流动对象
     */
    fun <T> setFlowCollectCancelWhenRun(
        flowObject: Flow<T?>,
        dataType: Class<T>,
        flag: Int? = null,
        udf1: Any? = null,
        key: String = this::class.java.name
    ) {
        viewModelScope.launch {
            // Without an explicit key, every call from this class uses its class name, so two
            // different requests here share one key and the later one cancels the earlier.
            ConcurrencyShare.globalInstance.cancelPreviousThenRun(key) {
                flowObject.onStart {
                    //打开loading
                    setLoading(dataType, flag, udf1 = udf1)
                }.onEach {
                    //观察对象返回数据
                    setSuccess(dataType, flag, data = it as T, udf1 = udf1)
                }.catch {
                    //观察对象返回异常
                    setFailed(dataType, flag, code = it.errorCode, message = it.errorMsg, udf1 = udf1)
                }.collect()
            }
        }

    }


    /**
     * 数据类型一  集合
     *
     * 添加流数据监视器
     * 如果想要统一处理请求回来的数据，可以使用 setFlowCollect 这方法   setFlowCollectCancelWhenRun  与setFlowCollect的区别在于：setFlowCollectCancelWhenRun 在执行前，取消上一个任务，保证只有一个任务在执行中
     *
     * @param dataType 数据类型
     * @param flag 数据标识
     * @param key 任务标识  使用相同key的任务，执行前会取消上一个任务
     * @param flowObject 流动对象
     */
    fun <T> setFlowCollectCancelWhenRunList(
        flowObject: Flow<List<T?>?>,
        dataType: Class<T>,
        flag: Int? = null,
        udf1: Any? = null,
        key: String = this::class.java.name
    ) {
        viewModelScope.launch {
            ConcurrencyShare.globalInstance.cancelPreviousThenRun(key) {
                flowObject.onStart {
                    //打开loading
                    setListLoading(dataType, flag, udf1 = udf1)
                }.onEach {
                    //观察对象返回数据
                    setListSuccess(dataType, flag, data = (it ?: mutableListOf<T>()) as List<T>, udf1 = udf1)
                }.catch {
                    // Same rule as setFlowCollectList: errorCode 200 becomes success with an empty
                    // list instead of a failure.
                    if (it.errorCode == 200) {
                        //错误码为200时按空数据处理
                        setListSuccess(dataType, flag, udf1 = udf1, data = mutableListOf())
                    } else {
                        //观察对象返回异常
                        setListFailed(dataType, flag, code = it.errorCode, message = it.errorMsg, udf1 = udf1)
                    }
                }.collect()
            }
        }

    }
}
