/*
 * Runs Flows of BaseResponse for subclasses and turns each emission into callbacks and, when a
 * MutableLiveData is given, into ViewState values: Loading on start, then Empty, Success, Fail or
 * Error. Each instance registers with the EventBus when it is created, so it receives the login
 * and logout events, and unregisters in onCleared. The launch helpers differ in how they handle
 * concurrent calls: plain launch runs every call, the cancel-previous variants cancel the earlier
 * job under the same key, and the join variants make a later call wait on a still-active job
 * instead of running. Keyed jobs are held either in per-instance maps guarded by one file-level
 * Mutex, which all instances share, or by ConcurrencyShare.globalInstance for the two non-generic
 * overloads. A response whose code equals AppUtil.LOGIN_AGAIN also sends the user to login through
 * toLoginActivity.
 */
package com.evsatix.auction.compose.core

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evsatix.auction.compose.mode.exception.CustomException
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.mode.response.LoginResponse
import com.evsatix.auction.mvvm.home.activity.LaunchActivity
import com.evsatix.auction.tool.ConcurrencyShare
import com.evsatix.auction.util.AppUtil
import com.evsatix.auction.util.postEventBus
import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.renmetor.base.util.ActivityStackManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

// 按key保存正在运行的任务
private val cancelSemaphore = Mutex()

open class BaseViewStateViewModel : ViewModel() {
    /**
     * Both pools belong to this ViewModel instance, so the default key (the class name) only
     * cancels or joins this instance's own work, never that of another screen's instance of the
     * same class. Every read and write of either map happens under cancelSemaphore.
     */
    private val mCancelPool = HashMap<String, Job>()
    // Only launchJoinPreviousOrRun uses this map, and a job left in it counts only while it is
    // still active.
    private val mJoinPool = HashMap<String, Job>()

    // Registration has to happen for the @Subscriber methods below to receive anything, and it is
    // paired with the unregister in onCleared so the bus does not keep delivering to a cleared
    // ViewModel.
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * 事件总线,登录登出
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "loginSuccess")
    fun eventBusLoginSuccess(arg: String) {
        // The string payload is ignored; the tag alone selects the overridable hook, which runs on
        // the main thread because of ThreadMode.MAIN.
        this.loginSuccess()
    }

    /**
     * 事件总线,登录登出
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "loginOut")
    fun eventBusLoginOut(arg: String) {
        // As with the login event, only the tag matters; subclasses override accountExit to react.
        this.accountExit()
    }

    /**
     * 登录
     */
    open fun loginSuccess() {

    }

    /**
     * 登出
     */
    open fun accountExit() {

    }

    override fun onCleared() {
        // Unregistering before super.onCleared means no login or logout event reaches this
        // instance once it is being cleared.
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * 事件总线发用
     */
    fun sendEventBus(tag: String, event: Any) {
        // This method takes the tag first, but postEventBus takes the event first, so the
        // arguments are swapped on purpose here.
        postEventBus(event, tag)
    }

    /**
     * 直接运行的
     * @param delayTime 延迟时间
     * @param flowObject 请求体
     * @param liveData 数据
     */
    protected fun <T: BaseResponse> launch(flowObject: Flow<T>,
                                        delayTime: Long = 0,
                                        liveData: MutableLiveData<ViewState<T>>? = null,
                                        handleSuccessBlock: ((T)  -> Unit)? = null,
                                        handlerFailBlock:  ((code:Int, msg:String)-> Unit)? = null,
                                        judgeEmpty: ((T)  -> Boolean)? = null
    ): Job {
        // The returned Job lets the caller cancel this one request, and because it runs in
        // viewModelScope it is also cancelled when the ViewModel is cleared.
        return viewModelScope.launch {
            // A zero or negative delayTime skips the delay entirely, so the flow starts collecting
            // at once.
            if (delayTime>0) {
                delay(delayTime)
            }

            flowObject
                .onStart {
                    // onStart fires when collection begins, before the first element, so observers
                    // always see Loading before any result state.
                    liveData?.value = ViewState.Loading
                }
                .onEach {
                    if (it.resultOk()) {
                        // When judgeEmpty returns true, for example for an empty list, the state
                        // becomes Empty and handleSuccessBlock is not called at all.
                        if ((judgeEmpty != null) && judgeEmpty(it)) {
                            liveData?.value = ViewState.Empty
                        } else {
                            // The success callback runs before Success is posted, so observers
                            // react to data the subclass has already processed.
                            handleSuccessBlock?.invoke(it)
                            liveData?.value = ViewState.Success(it)
                        }
                    }
                    else {
                        // A forced re-login does not end the failure path: handlerFailBlock and
                        // the Fail state still follow.
                        if (it.code == AppUtil.LOGIN_AGAIN) {    //登录失效,跳转登录
                            toLoginActivity();
                        }
                        // Missing fields fall back to -3333 and "请求出错". The Fail state carries the
                        // code as a string, so code 500 becomes "500" and a null code becomes
                        // "-3333".
                        handlerFailBlock?.invoke(it.code ?: -3333, it.msg ?: "请求出错")
                        liveData?.value = ViewState.Fail(it.code?.toString() ?: "-3333", it.msg ?: "请求出错")
                    }
                }.catch {
                    // catch handles exceptions from the upstream flow and also those thrown inside
                    // onEach, including any thrown by handleSuccessBlock or handlerFailBlock, and
                    // turns them into ViewState.Error.
                    it.printStackTrace()
                    liveData?.value = ViewState.Error(it)
                }.collect()
        }
    }

    /**
     * 直接运行的,其他错误通过handlerFailBlockOther回调
     * @param delayTime 延迟时间
     * @param flowObject 请求体
     */
    protected fun <T: BaseResponse> launch(flowObject: Flow<T>,
                                            delayTime: Long = 0,
                                            handleSuccessBlock: ((T)  -> Unit)? = null,
                                            handlerFailBlock:  ((code:Int, msg:String)-> Unit)? = null,
                                            handlerFailBlockOther:  ((Throwable)-> Unit)? = null
    ): Job {

        // This overload has no LiveData: server-side failures go only to handlerFailBlock, and
        // thrown exceptions go only to handlerFailBlockOther.
        return viewModelScope.launch {
            if (delayTime>0) {
                delay(delayTime)
            }

            flowObject
                .onStart { }
                .onEach {
                    if (it.resultOk()) {
                        handleSuccessBlock?.invoke(it)
                    }
                    else {
                        if (it.code == AppUtil.LOGIN_AGAIN) {
                            toLoginActivity();
                        }
                        handlerFailBlock?.invoke(it.code ?: -3333, it.msg ?: "请求出错")
                    }
                }.catch {
                    it.printStackTrace()
                    handlerFailBlockOther?.invoke(it)
                }.collect()
        }
    }

    /**
     * 等前面的取消后再运行,不需要livedata,其他错误通过onFailure回调
     * @param flow 请求体
     */
    protected fun <T: BaseResponse> launchCancelPreviousThenRunNoLiveData(
                                        key: String = javaClass.name,
                                        onSuccess: ((T)  -> Unit)? = null,
                                        handlerFailBlock:  ((code:Int, msg:String)-> Unit)? = null,
                                        onFailure:  ((Throwable)-> Unit)? = null,
                                        flow: Flow<T>
                                        ) {
        viewModelScope.launch {
            // The Job of a coroutine started by launch is always in its context, so the non-null
            // assertion holds.
            val currentJob = coroutineContext[Job]!!
            // Cancelling the old job and registering the new one under the same lock stops two
            // calls racing for the key. cancel only requests cancellation and does not wait, so
            // this job starts collecting while the old one may still be stopping.
            cancelSemaphore.withLock {
                mCancelPool[key]?.cancel()
                mCancelPool[key] = currentJob
            }

            flow
                .onEach {
                    if (it.resultOk()) {
                        onSuccess?.invoke(it)
                    }
                    else {
                        if (it.code == AppUtil.LOGIN_AGAIN) {
                            toLoginActivity();
                        }
                        handlerFailBlock?.invoke(it.code ?: -3333, it.msg ?: "请求出错")
                    }
                }.catch {
                    it.printStackTrace()
                    onFailure?.invoke(it)
                }.collect()

            // The entry is removed only if it is still this job. For example, if call A registers
            // and call B then cancels A and registers itself, A's cleanup finds B and leaves it in
            // place.
            cancelSemaphore.withLock {
                if (mCancelPool[key] == currentJob) {
                    mCancelPool.remove(key)
                }
            }
        }
    }

    /**
     * 等前面的取消后再运行
     * @param flowObject 请求体
     * @param liveData 数据
     */
    protected fun <T: BaseResponse> launchCancelPreviousThenRun(
                                        flowObject: Flow<T>,
                                        liveData: MutableLiveData<ViewState<T>>? = null,
                                        key: String = javaClass.name,
                                        handleSuccessBlock: ((T)  -> Unit)? = null,
                                        handlerFailBlock:  ((code:Int, msg:String)-> Unit)? = null,
                                        judgeEmpty: ((T)  -> Boolean)? = null
    ) {
        // Same cancel-then-register sequence as launchCancelPreviousThenRunNoLiveData, but the
        // results also drive liveData.
        viewModelScope.launch {
            val currentJob = coroutineContext[Job]!!
            cancelSemaphore.withLock {
                mCancelPool[key]?.cancel()
                mCancelPool[key] = currentJob
            }

            flowObject
                .onStart {
                    liveData?.value = ViewState.Loading
                }
                .onEach {
                    if (it.resultOk()) {
                        if ((judgeEmpty != null) && judgeEmpty(it)) {
                            liveData?.value = ViewState.Empty
                        } else {
                            handleSuccessBlock?.invoke(it)
                            liveData?.value = ViewState.Success(it)
                        }
                    }
                    else {
                        if (it.code == AppUtil.LOGIN_AGAIN) {
                            toLoginActivity();
                        }
                        handlerFailBlock?.invoke(it.code ?: -3333, it.msg ?: "请求出错")
                        liveData?.value = ViewState.Fail(it.code?.toString() ?: "-3333", it.msg ?: "请求出错")
                    }
                }.catch {
                    it.printStackTrace()
                    liveData?.value = ViewState.Error(it)
                }.collect()

            // Clearing the entry after normal completion keeps the map from holding finished jobs
            // under this key.
            cancelSemaphore.withLock {
                if (mCancelPool[key] == currentJob) {
                    mCancelPool.remove(key)
                }
            }
        }
    }

    /**
     * 前面的还在运行就等待它,否则运行
     * @param flowObject 请求体
     * @param liveData 数据
     */
    protected fun <T: BaseResponse> launchJoinPreviousOrRun(
                                                    liveData: MutableLiveData<ViewState<T>>? = null,
                                                    key: String = javaClass.name,
                                                    handleSuccessBlock: ((T)  -> Unit)? = null,
                                                    handlerFailBlock:  ((code:Int, msg:String)-> Unit)? = null,
                                                    judgeEmpty: ((T)  -> Boolean)? = null,
                                                    flowObject: Flow<T>) {
        // If two calls arrive in quick succession with the same key, only the first runs the flow.
        // The second waits for it and then returns, so its own callbacks and liveData are never
        // used.
        viewModelScope.launch {
            val currentJob = coroutineContext[Job]!!
            val previousJob = cancelSemaphore.withLock {
                // takeIf filters out a job that is still in the map but already finished or
                // cancelled, so that stale entry is replaced by the current job.
                val activeJob = mJoinPool[key]?.takeIf { it.isActive }
                if (activeJob == null) {
                    mJoinPool[key] = currentJob
                }
                activeJob
            }
            if (previousJob != null) {
                previousJob.join()
                // return@launch ends only this coroutine after the join; the earlier job has
                // already delivered its own results.
                return@launch
            }

            flowObject
                .onStart {
                    liveData?.value = ViewState.Loading
                }
                .onEach {
                    if (it.resultOk()) {
                        if ((judgeEmpty != null) && judgeEmpty(it)) {
                            liveData?.value = ViewState.Empty
                        } else {
                            handleSuccessBlock?.invoke(it)
                            liveData?.value = ViewState.Success(it)
                        }
                    }
                    else {
                        if (it.code == AppUtil.LOGIN_AGAIN) {
                            toLoginActivity();
                        }
                        handlerFailBlock?.invoke(it.code ?: -3333, it.msg ?: "请求出错")
                        liveData?.value = ViewState.Fail(it.code?.toString() ?: "-3333", it.msg ?: "请求出错")
                    }
                }.catch {
                    it.printStackTrace()
                    liveData?.value = ViewState.Error(it)
                }.collect()

            // Removing the finished job lets the next call with this key run a fresh request
            // instead of waiting.
            cancelSemaphore.withLock {
                if (mJoinPool[key] == currentJob) {
                    mJoinPool.remove(key)
                }
            }
        }
    }

    // @Synchronized locks on this ViewModel instance, so it serializes only calls made through the
    // same instance.
    @Synchronized
    fun toLoginActivity() {
        // When LaunchActivity or LoginAuthActivity is already on top, the method returns without
        // logging out again or opening a second login screen.
        val isLoginAct = ActivityStackManager.isCurrentActivity(LaunchActivity::class.java)  ||
                ActivityStackManager.isCurrentActivity(LoginAuthActivity::class.java);
        if (isLoginAct) {
            return;
        }
        // The logout runs before the navigation is attempted, so it still happens even if there is
        // no current activity to start the intent from.
        LoginResponse.exitLogin();

        // The login screen is opened by action string through an implicit intent, started from the
        // current activity; if there is none, the safe call skips the start.
        val intent = Intent("com.yizhong.auction.login");
        ActivityStackManager.getCurrentActivity()?.startActivity(intent);
    }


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
            // Keys for this overload are tracked by ConcurrencyShare.globalInstance, not by
            // mCancelPool, so they are separate from the keys used by the generic overload with
            // the same name.
            ConcurrencyShare.globalInstance.cancelPreviousThenRun(key) {
                flowObject
                    .onStart { }
                    .onEach {
                        if (it.resultOk()) {
                            handleSuccessBlock?.invoke(it)
                        } else {
                            if (it.code == AppUtil.LOGIN_AGAIN) {
                                toLoginActivity()
                            }
                            // Without handlerFailBlock, a server failure is wrapped as a
                            // CustomException that carries only the message, so the code is
                            // dropped. With handlerFailBlock, that callback alone gets the code
                            // and the message.
                            if (handlerFailBlock == null) {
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
                        // Thrown exceptions follow the same choice: with handlerFailBlock, they
                        // arrive as code -3333 with the exception message, which may be null.
                        if (handlerFailBlock == null) {
                            handlerFailBlockOther?.invoke(it)
                        } else {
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
            // Concurrent calls with the same key are coordinated by
            // ConcurrencyShare.globalInstance rather than by mJoinPool.
            ConcurrencyShare.globalInstance.joinPreviousOrRun(key) {
                flowObject
                    .onStart {
                        liveData?.value = ViewState.Loading
                    }
                    .onEach {
                        if (it.resultOk()) {
                            // A null judgeEmpty counts as not empty, so every successful response
                            // takes the Success branch.
                            val isEmpty = judgeEmpty?.invoke(it) ?: false
                            if (isEmpty) {
                                liveData?.value = ViewState.Empty
                            } else {
                                //先处理数据
                                handleSuccessBlock?.invoke(it)
                                // 然后再通知数据
                                liveData?.value = ViewState.Success(it)
                            }
                        } else {
                            if (it.code == AppUtil.LOGIN_AGAIN) {
                                toLoginActivity()
                            }
                            //先处理数据
                            handlerFailBlock?.invoke(it.code ?: -3333, it.msg ?: "请求出错")

                            liveData?.value = ViewState.Fail(it.code?.toString() ?: "-3333", it.msg ?: "请求出错")
                        }
                    }
                    .catch {
                        // Unlike the generic join overload, this one does not print the stack
                        // trace, and handlerFailBlock is not called for exceptions; only the Error
                        // state is set.
                        liveData?.value = ViewState.Error(it)
                    }.collect()
            }
        }
    }
}
