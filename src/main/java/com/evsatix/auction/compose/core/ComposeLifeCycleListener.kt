/*
 * Every callback has an empty default body, so an implementer overrides only the ones it uses.
 * Each callback takes a LifecycleOwner and returns nothing.
 */
package com.evsatix.auction.compose.core

import androidx.lifecycle.LifecycleOwner

/**
 * 描述：Compose 页面生命周期监听，ViewStateComponent 在进入/离开组合时及每个生命周期事件时回调，
 * 只需重写关心的方法
 */
interface ComposeLifeCycleListener {
    fun onEnterCompose(owner: LifecycleOwner) {}
    fun onCreate(owner: LifecycleOwner) {}
    fun onStart(owner: LifecycleOwner) {}
    fun onResume(owner: LifecycleOwner) {}
    fun onPause(owner: LifecycleOwner) {}
    fun onStop(owner: LifecycleOwner) {}
    fun onDestroy(owner: LifecycleOwner) {}
    fun onExitCompose(owner: LifecycleOwner) {}
}
