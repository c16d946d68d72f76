/*
 * Keeps the activity's content view sized to the part of the window that is left visible, so it
 * shrinks while the soft keyboard covers the bottom. The constructor reads the navigation bar and
 * status bar heights once, takes the first child of the content frame and registers a global
 * layout listener on it. On each layout pass the listener reads the visible display frame. Only
 * when that height has changed does it rewrite the child's layout height and request a new layout.
 * Call destroy to unregister the listener.
 */
package com.renmetor.base.widget

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.zx.zxutils.views.ZXStatusBarCompat

class AndroidBug5487Workaround(activity: Activity) {
    private var mChildOfContent: View
    private var contentHeight: Int = 0
    private var isFirst: Boolean = true
    private var frameLayoutParams: FrameLayout.LayoutParams

    /**
     * Starts at -1 so that the first layout pass counts as a change and sets the height.
     */
    private var usableHeightPrevious = -1

    private var navigationBarHeight = 0;
    private var statusBarHeight = 0;

    //布局变化时调整内容高度
    private val mOnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (isFirst) {
            contentHeight = mChildOfContent!!.height
            isFirst = false
        }
        possiblyResizeChildOfContent()
    }

    init {
        navigationBarHeight = if (NavigationBarUtil.isNavigationBarShow(activity.windowManager)) {
            NavigationBarUtil.getNavigationBarHeight()
        } else {
            0
        }
        statusBarHeight = ZXStatusBarCompat.getStatusbarHeight()

        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        mChildOfContent = content.getChildAt(0)
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener)

        // The cast throws ClassCastException if the child's params are not
        // FrameLayout.LayoutParams.
        frameLayoutParams = mChildOfContent.layoutParams as FrameLayout.LayoutParams
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow: Int = computeUsableHeight()
        // requestLayout below leads to another layout pass, which runs this listener again. This
        // comparison stops further relayouts while the visible height stays the same.
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow

            val screenHeight = mChildOfContent.rootView.height-navigationBarHeight //根视图高度减去导航栏高度
            val heightDifference = screenHeight - usableHeightNow

            // A gap of more than a quarter of the screen height counts as the keyboard being open.
            // Example: screenHeight 2000 and a visible height of 1200 give a gap of 800, which is
            // above 500, so the height becomes 1200 plus the status bar height. A visible height
            // of 1900 gives a gap of 100, so the height goes back to 2000.
            val t = screenHeight / 4
            //键盘弹出标志
            if (heightDifference > t) {
                frameLayoutParams.height = screenHeight - heightDifference+ statusBarHeight
            } else {
                //键盘隐藏
                frameLayoutParams.height = screenHeight
            }
            mChildOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    //可见区域的高度
    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent!!.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }


    //销毁当前监听事件
    fun destroy() {
        mChildOfContent!!.viewTreeObserver.removeOnGlobalLayoutListener(mOnGlobalLayoutListener)
    }
}
