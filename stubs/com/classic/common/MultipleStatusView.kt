// Stands in for MultipleStatusView (com.classic.common:multiple-status-view, not served here): a FrameLayout that
// shows its own children (the content) or one of the state views it makes itself: loading, empty, error, no network.
package com.classic.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Unlike the library, this stub reads no layout attributes naming custom state views and always
 * builds its own.
 */
open class MultipleStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val STATUS_CONTENT = 0x00
        const val STATUS_LOADING = 0x01
        const val STATUS_EMPTY = 0x02
        const val STATUS_ERROR = 0x03
        const val STATUS_NO_NETWORK = 0x04
    }

    private var status = STATUS_CONTENT
    private var onRetryClickListener: OnClickListener? = null
    private val stateViews = HashMap<Int, View>()

    fun getViewStatus(): Int = status

    /** Called when the empty, error or no-network view is clicked. */
    fun setOnRetryClickListener(listener: OnClickListener?) {
        onRetryClickListener = listener
    }

    fun showLoading() = show(STATUS_LOADING, null)

    fun showEmpty(message: String? = null) = show(STATUS_EMPTY, message)

    fun showError(message: String? = null) = show(STATUS_ERROR, message)

    fun showNoNetwork() = show(STATUS_NO_NETWORK, null)

    fun showContent() {
        status = STATUS_CONTENT
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child in stateViews.values) GONE else VISIBLE
        }
    }

    private fun show(newStatus: Int, message: String?) {
        status = newStatus
        val view = stateViews.getOrPut(newStatus) { createStateView(newStatus).also { addView(it, LayoutParams(-1, -1)) } }
        view.findViewWithTag<TextView>(MESSAGE_TAG).text = if (message.isNullOrEmpty()) defaultMessage(newStatus) else message
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === view) VISIBLE else GONE
        }
    }

    private fun defaultMessage(status: Int) = when (status) {
        STATUS_LOADING -> "加载中..."
        STATUS_EMPTY -> "暂无数据"
        STATUS_NO_NETWORK -> "网络异常，点击重试"
        else -> "加载失败，点击重试"
    }

    private fun createStateView(status: Int): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        if (status == STATUS_LOADING) {
            addView(ProgressBar(context))
        } else {
            isClickable = true
            setOnClickListener { onRetryClickListener?.onClick(it) }
        }
        addView(TextView(context).apply {
            tag = MESSAGE_TAG
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#999999"))
            textSize = 14f
        })
    }
}

private const val MESSAGE_TAG = "multipleStatusMessage"
