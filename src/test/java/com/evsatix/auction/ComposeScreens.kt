package com.evsatix.auction

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.fail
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

    /** Waits, idling the main looper, until [done]; fails naming [what] and the texts on screen. */
    fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            Thread.sleep(10)
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
        fail("timed out waiting for $what; on screen: ${texts()}")
    }

    /** The semantics nodes of [activity]'s window, or of every window (activity, bottom sheet, dialogs). */
    fun nodes(activity: Activity? = null): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = if (activity != null) listOf(activity.window.decorView)
            else global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        val roots = mutableListOf<ViewRootForTest>()
        fun find(view: View) {
            if (view is ViewRootForTest) roots += view
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        windows.toList().forEach(::find)
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        // Robolectric never draws a window, and a Compose root measures (and so composes lazy rows) when drawn:
        // measure and lay out each root first, as Compose's own test rule does.
        roots.forEach { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    fun texts(activity: Activity? = null) = nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the clickable element holding this text (the last one on screen with [last]), in [activity]'s window or any. */
    fun click(activity: Activity?, text: String, last: Boolean = false) {
        val labels = nodes(activity).filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        var node: SemanticsNode? = if (last) labels.last() else labels.first()
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
    }

    fun click(text: String, last: Boolean = false) = click(null, text, last)
}
