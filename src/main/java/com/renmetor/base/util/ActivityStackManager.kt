package com.renmetor.base.util

import android.app.Activity

/**
 * The app's open activities, oldest first. The Application's lifecycle callbacks add each
 * activity when it is created and pop it when it is destroyed; the top is the current one.
 */
object ActivityStackManager {

    private val activityStack = mutableListOf<Activity>()

    fun addActivityToStack(activity: Activity) {
        activityStack.add(activity)
    }

    fun popActivityToStack(activity: Activity) {
        activityStack.remove(activity)
    }

    /** The activity on top of the stack, or null when none is open. */
    val currentActivity: Activity?
        @JvmName("currentActivity") get() = activityStack.lastOrNull()

    fun getCurrentActivity(): Activity? = currentActivity

    fun isCurrentActivity(cls: Class<*>): Boolean = currentActivity?.javaClass == cls

    fun isHaveActivity(cls: Class<*>): Boolean = activityStack.any { it.javaClass == cls }

    /** The newest open activity of class cls, or null. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> getSpecifyActivity(cls: Class<*>): T? =
        activityStack.lastOrNull { it.javaClass == cls } as T?

    /** Finishes every open activity of class cls. */
    fun finishActivity(cls: Class<*>) {
        activityStack.filter { it.javaClass == cls }.forEach { it.finish() }
    }

    /** Finishes every open activity of class cls (each screen of that kind, e.g. stacked detail pages). */
    fun finishAllActivity(cls: Class<*>) = finishActivity(cls)

    /** Finishes the activities above the newest one of class cls, so that it comes to the front. */
    fun backToSpecifyActivity(cls: Class<*>) {
        val index = activityStack.indexOfLast { it.javaClass == cls }
        if (index < 0) return
        activityStack.subList(index + 1, activityStack.size).toList().forEach { it.finish() }
    }

    /** Finishes every open activity. */
    fun killAllActivity() {
        activityStack.toList().forEach { it.finish() }
    }
}
