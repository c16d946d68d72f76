package com.evsatix.auction

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.evsatix.auction.mode.api.Api
import com.evsatix.auction.server.AuctionServer
import com.evsatix.auction.tool.ConcurrencyShare
import com.evsatix.auction.util.AppUtil
import org.junit.Assert.fail
import org.robolectric.shadows.ShadowLooper

/** What the screen tests share: the server stand-in the app talks to, waiting on the main looper, a view's texts. */
object ViewScreens {
    /**
     * Starts the stand-in on a free port and points the app at it (its address and its form key). FileProvider keeps
     * each authority's roots in a static map, so an earlier test's data directory is dropped from it here. The shared
     * ConcurrencyShare keeps each key's running task, and one of an earlier test, whose resumption went with that test's
     * main looper, never ends and would hold up the next task of its key: its pools are emptied here too.
     */
    fun serve(server: AuctionServer) {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        listOf("cancelPool", "joinPool").forEach {
            (ConcurrencyShare::class.java.getDeclaredField(it).apply { isAccessible = true }.get(ConcurrencyShare.globalInstance) as MutableMap<*, *>).clear()
        }
        server.start(0)
        Api.BASE_URL = server.url
        AppUtil.PUBLIC_KEY = server.engine.publicKey
    }

    /** Runs the main looper until [done] holds; fails with [what] when it doesn't in time. */
    fun waitUntil(what: String, done: () -> Boolean) {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
        fail(what)
    }

    /** The word shown on [view]: its text, or that of a TextView laid out over it (the same bounds in its parent). */
    fun wordOn(view: View): String? = (view as? TextView)?.text?.toString() ?: (view.parent as ViewGroup).let { parent ->
        (0 until parent.childCount).map { parent.getChildAt(it) }.filterIsInstance<TextView>().firstOrNull {
            it.isShown && it.width > 0 && it.left == view.left && it.top == view.top && it.right == view.right && it.bottom == view.bottom
        }?.text?.toString()
    }

    /** The texts of the TextViews in [view], in layout order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
