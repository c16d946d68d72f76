package com.evsatix.auction

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose screens under Robolectric, across tests. Compose runs its effects and recompositions on one UI dispatcher
 * for the whole JVM (`AndroidUiDispatcher.Main`), which posts itself a message on the main looper and takes no more
 * work until that message has run. Robolectric drops the looper's queue after each test; if that message was in it,
 * no later test's screen runs a `LaunchedEffect` (no list loads) or recomposes.
 */
object ComposeScreens {

    /** Before a test: posts again the dispatcher's message (and frame) that the last test's end may have dropped. */
    fun resumeUiDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
        Handler(Looper.getMainLooper()).post(callback as Runnable)
        dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }

    /** After a test: closes its screens and lets the main looper run what Compose posted, so nothing is left to drop. */
    fun close(screens: List<ActivityController<*>>) {
        screens.forEach { it.close() }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }
}
