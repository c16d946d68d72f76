package com.dormeria.keyboardvisibilityevent

import android.app.Activity
import android.view.ViewTreeObserver

import java.lang.ref.WeakReference

/**
 * Weak references stop this handle from keeping the activity or listener alive.
 */
class SimpleUnregistrar(activity: Activity, globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener) : Unregistrar {
    private val activityWeakReference: WeakReference<Activity> = WeakReference(activity)
    private val onGlobalLayoutListenerWeakReference: WeakReference<ViewTreeObserver.OnGlobalLayoutListener> = WeakReference(globalLayoutListener)

    override fun unregister() {
        val activity=activityWeakReference.get()
        val token=onGlobalLayoutListenerWeakReference.get()
        // The listener is removed only while both referents still exist. Otherwise, nothing is
        // left to detach from.
        if(null!=activity&&null!=token){
            val root = KeyboardVisibilityEvent.getActivityRoot(activity)
            root.viewTreeObserver.removeOnGlobalLayoutListener(token)
        }
        // Clearing both references makes any later unregister() call do nothing.
        activityWeakReference.clear()
        onGlobalLayoutListenerWeakReference.clear()
    }
}
