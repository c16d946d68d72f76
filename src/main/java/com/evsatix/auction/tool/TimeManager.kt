/*
 * Keeps a server-aligned clock. After a successful sync it stores the offset between server time
 * and SystemClock.elapsedRealtime, so later reads follow the monotonic clock and ignore changes to
 * the device wall clock. Until then, getServiceTime falls back to System.currentTimeMillis.
 * timeVerify runs the sync in a coroutine and accepts a reply only if the round trip took under a
 * second. Otherwise it retries, and the wait grows by one second for every ten failures.
 */
package com.evsatix.auction.tool

import android.os.SystemClock
import com.evsatix.auction.mode.response.TimeVerifyResponse
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class TimeManager private constructor() {

    companion object {
        @get:JvmName("instanceOf")
        val instance: TimeManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TimeManager()
        }

        /** instance read through a call, as most callers do. */
        fun getInstance() = instance
    }

    private var isServerTime = false

    //差值
    private var differenceTime: Long = 0
    private var job: Job? = null
    internal var count = 0
    internal var startTime = 0L

    @Synchronized
    fun getServiceTime(): Long {
        return if (isServerTime) {
            differenceTime + SystemClock.elapsedRealtime()
        } else {
            System.currentTimeMillis()
        }
    }

    /** getServiceTime() read as a property. */
    val serviceTime: Long
        /**
         * JvmName keeps the generated getter from clashing with getServiceTime() on the JVM.
         */
        @JvmName("serviceTimeOf") get() = getServiceTime()

    @Synchronized
    internal fun initServerTime(lastServiceTime: Long): Long {
        // Example: a server time of 1,000,200 at elapsedRealtime 5,000 stores 995,200, so a read
        // at elapsed 6,000 returns 1,001,200.
        differenceTime = lastServiceTime - SystemClock.elapsedRealtime()
        isServerTime = true
        return lastServiceTime
    }


    fun timeVerify() {
        // Cancels any earlier attempt so that only one sync loop runs.
        job?.cancel()
        job = GlobalScope.launch {
            // count 0–9 waits 1000 ms, 10–19 waits 2000 ms, and so on.
            val second = (count / 10) * 1000 + 1000L
            delay(second.toLong())
            startTime = SystemClock.elapsedRealtime()
            getTime()
                    .onEach {
                        val reBootTime = SystemClock.elapsedRealtime()
                        //如果这次间隔延迟小于1秒，就认为它成功了
                        val lastTime = reBootTime - startTime
                        // A request started at 10,000 and answered at 10,400 is accepted, and half
                        // the round trip, 200 ms, is added to the reported time to estimate the
                        // server clock on arrival.
                        if (lastTime < 1000) {
                            //取中间值相加
                            val realTime = (reBootTime - startTime) / 2
                            //获取服务器时间
                            initServerTime(it.time + realTime)
                            cleanJob()
                        } else {
                            count++
                            timeVerify()
                        }

                    }
                    .catch {
                        // Network or parse errors take the same retry path as a slow reply.
                        count++
                        timeVerify()
                    }.collect()
        }
    }

    internal fun cleanJob() {
        job?.cancel()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun getTime(): Flow<TimeVerifyResponse> {
        // The parsed time field is used as milliseconds on the same scale as the values added to
        // it.
        return RxHttp.postForm("/pm/auction/getServerTime.action")
                .toFlow(BaseRxHttp.wrapResponseParse<TimeVerifyResponse>(typeOf<TimeVerifyResponse>().javaType))
    }
}
