package com.evsatix.auction.compose.core

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evsatix.auction.compose.mode.exception.CustomException
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.tool.ConcurrencyShare
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

open class BaseViewStateViewModel : ViewModel() {

    /**
     * 取消前一个任务，并执行新的任务，但是不进行状态处理
     *
     * @param key      任务标识 key
     * @param flowObject 打包成 Flow 的任务
     * @param handleSuccessBlock 单独处理成功后的逻辑执行块，不写的话不执行
     * @param handlerFailBlock 单独处理失败后的逻辑执行块，不写的话不进行执行
     * @param handlerFailBlockOther 未传 handlerFailBlock 时，以异常形式处理失败的逻辑执行块
     */
    fun launchCancelPreviousThenRunNoLiveData(
        key: String,
        flowObject: Flow<BaseResponse>,
        handleSuccessBlock: ((BaseResponse) -> Unit)? = null,
        handlerFailBlock: ((code: Int, error: String?) -> Unit)? = null,
        handlerFailBlockOther: ((error: Throwable) -> Unit)? = null,
    ) {
        viewModelScope.launch {
            ConcurrencyShare.getGlobalInstance().cancelPreviousThenRun(key) {
                flowObject
                    .onStart { }
                    .onEach {
                        if (it.resultOk()) {
                            handleSuccessBlock?.invoke(it)
                        } else {
                            // A code of -1 opens login but does not stop the failure handling
                            // below, so the failure callbacks still run.
                            if (it.code == -1) {
                                toLoginActivity()
                            }
                            if (handlerFailBlock == null) {
                                // With neither failure block given, a failed response is dropped
                                // without any report.
                                handlerFailBlockOther?.invoke(
                                    CustomException(
                                        it.msg ?: "请求出错"
                                    )
                                )
                            } else {
                                handlerFailBlock.invoke(it.code ?: -3333, it.msg ?: "请求出错")
                            }
                        }
                    }
                    .catch {
                        // catch also receives exceptions thrown inside onEach, including ones from
                        // handleSuccessBlock, so a failing success handler is reported here as a
                        // failure.
                        if (handlerFailBlock == null) {
                            handlerFailBlockOther?.invoke(it)
                        } else {
                            // Exceptions carry no server code, so -3333 is used, the same fallback
                            // as a response with a null code.
                            handlerFailBlock.invoke(-3333, it.message)
                        }
                    }.collect()
            }
        }
    }


    /**
     * 加入到前一个任务里面，并执行新的任务
     */
    fun launchJoinPreviousOrRun(
        key: String,
        flowObject: Flow<BaseResponse>,
        liveData: MutableLiveData<ViewState<Any>>? = null,
        judgeEmpty: ((BaseResponse) -> Boolean)? = null,
        handleSuccessBlock: ((BaseResponse) -> Unit)? = null,
        handlerFailBlock: ((code: Int, error: String?) -> Unit)? = null,
    ) {
        viewModelScope.launch {
            ConcurrencyShare.getGlobalInstance().joinPreviousOrRun(key) {
                flowObject
                    .onStart {
                        liveData?.value = ViewState.Loading
                    }
                    .onEach {
                        if (it.resultOk()) {
                            // Without judgeEmpty, a successful response never becomes Empty.
                            val isEmpty = judgeEmpty?.invoke(it) ?: false
                            if (isEmpty) {
                                // An empty result skips handleSuccessBlock.
                                liveData?.value = ViewState.Empty
                            } else {
                                //先处理数据
                                handleSuccessBlock?.invoke(it)
                                // 然后再通知数据
                                liveData?.value = ViewState.Success(it)
                            }
                        } else {
                            if (it.code == -1) {
                                toLoginActivity()
                            }
                            //先处理数据
                            handlerFailBlock?.invoke(it.code ?: -3333, it.msg ?: "请求出错")

                            // Fail carries the code as text, so a null code becomes "-3333".
                            liveData?.value = ViewState.Fail(it.code?.toString() ?: "-3333", it.msg ?: "请求出错")
                        }
                    }
                    .catch {
                        // Exceptions, including any thrown by handleSuccessBlock, only become
                        // ViewState.Error; handlerFailBlock is not called, and with no liveData
                        // the error is lost.
                        liveData?.value = ViewState.Error(it)
                    }.collect()
            }
        }
    }
}
