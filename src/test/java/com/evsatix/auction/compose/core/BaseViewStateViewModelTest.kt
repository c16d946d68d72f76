/*
 * Checks that BaseViewStateViewModel's keyed launches belong to each instance. Screen exposes the
 * join-or-run and cancel-then-run launches, and each writes its ViewState into its own LiveData.
 * The first instance's two requests stay suspended on one CompletableDeferred while the second's
 * run to completion. Only then is the first released. The main looper is idled after each step so
 * that the launched coroutines can deliver.
 */
package com.evsatix.auction.compose.core

import androidx.lifecycle.MutableLiveData
import com.evsatix.auction.compose.mode.response.BaseResponse
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The keyed launches of the view models' base: join-or-run and cancel-then-run. */
@RunWith(RobolectricTestRunner::class)
class BaseViewStateViewModelTest {

    class Screen : BaseViewStateViewModel() {
        val joined = MutableLiveData<ViewState<BaseResponse>>()
        val cancelled = MutableLiveData<ViewState<BaseResponse>>()
        fun join(request: Flow<BaseResponse>) = launchJoinPreviousOrRun(joined, flowObject = request)
        fun cancel(request: Flow<BaseResponse>) = launchCancelPreviousThenRun(request, cancelled)
    }

    /** Two screens of one view model class, each with its default key: one's running request neither holds nor cancels the other's. */
    @Test
    fun twoScreensOfOneClassRunTheirOwnRequests() {
        val answer = BaseResponse(200)
        val pending = CompletableDeferred<BaseResponse>()
        val first = Screen()
        val second = Screen()
        first.join(flow { emit(pending.await()) })
        first.cancel(flow { emit(pending.await()) })
        second.join(flowOf(answer))
        second.cancel(flowOf(answer))
        ShadowLooper.idleMainLooper()
        // second's result has arrived while both of first's requests still wait on pending.
        assertEquals(ViewState.Success(answer), second.joined.value)
        // Releasing pending lets first's cancel-then-run flow emit, and the next idle delivers its
        // value.
        pending.complete(answer)
        ShadowLooper.idleMainLooper()
        assertEquals(ViewState.Success(answer), first.cancelled.value)
    }
}
