package com.classic.common

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MultipleStatusViewTest {
    @Test
    fun showsTheStateItsScreenSetsAndRetries() {
        // as a binding inflates it: the view with the screen's content as its child
        val context = RuntimeEnvironment.getApplication()
        val statusView = MultipleStatusView(context, null)
        val content = TextView(context)
        statusView.addView(content)
        var retries = 0
        statusView.setOnRetryClickListener { retries++ }

        statusView.showLoading()
        assertEquals(MultipleStatusView.STATUS_LOADING, statusView.getViewStatus())
        statusView.showError("没有获取到网点信息")
        assertEquals(View.GONE, content.visibility)
        val message = (0 until statusView.childCount).map { statusView.getChildAt(it) }
            .single { it.visibility == View.VISIBLE }.findViewWithTag<TextView>("multipleStatusMessage")
        assertEquals("没有获取到网点信息", message.text.toString())
        assertTrue((message.parent as View).performClick())
        assertEquals(1, retries)

        statusView.showContent()
        assertEquals(MultipleStatusView.STATUS_CONTENT, statusView.getViewStatus())
        assertEquals(View.VISIBLE, content.visibility)
    }
}
