package com.evsatix.auction.compose

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose's main dispatcher is made once per JVM and keeps the Choreographer of the test that first used it, while
 * Robolectric makes a new one (and drops the looper's queue) for every test: a later test then gets no frame and its
 * screens never recompose. Called before a test that waits for a screen to change, this points the dispatcher and its
 * frame clock at this test's Choreographer and clears the dispatch flags whose callbacks were dropped.
 */
fun resetComposeFrames() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val choreographer = Choreographer.getInstance()
    fun set(target: Any, name: String, value: Any) =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
    set(dispatcher, "choreographer", choreographer)
    set(dispatcher, "scheduledTrampolineDispatch", false)
    set(dispatcher, "scheduledFrameDispatch", false)
    set(dispatcher.frameClock, "choreographer", choreographer)
}
