package com.dormeria.keyboardvisibilityevent

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * With a 2000 px display, the 0.15 ratio gives a threshold of 300 px.
 */
private const val KEYBOARD_MIN_HEIGHT_RATIO = 0.15 // A keyboard is at least 15% the size of the display

/**
 * Tells when the soft keyboard opens or closes in an activity, from how much of the window the
 * visible display frame has lost.
 */
object KeyboardVisibilityEvent {

    /**
     * listener hears every change after this call (not the state at the time of the call). The
     * returned Unregistrar removes it again.
     */
    fun registerEventListener(activity: Activity, listener: KeyboardVisibilityEventListener): Unregistrar {
        val activityRoot = getActivityRoot(activity)
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private var wasOpened = isKeyboardVisible(activity)

            override fun onGlobalLayout() {
                val isOpen = isKeyboardVisible(activity)
                if (isOpen == wasOpened) return
                wasOpened = isOpen
                listener.onVisibilityChanged(isOpen)
            }
        }
        activityRoot.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        return SimpleUnregistrar(activity, layoutListener)
    }

    /** True while the keyboard covers at least KEYBOARD_MIN_HEIGHT_RATIO of the window. */
    private fun isKeyboardVisible(activity: Activity): Boolean {
        val root = getActivityRoot(activity)
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val screenHeight = root.rootView.height
        return screenHeight - visible.height() > screenHeight * KEYBOARD_MIN_HEIGHT_RATIO
    }

    /** The root view of the activity's own layout (the content view's first child). */
    fun getActivityRoot(activity: Activity): View {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        return content.getChildAt(0) ?: content
    }
}
