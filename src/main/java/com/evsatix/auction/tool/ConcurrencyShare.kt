/*
 * Shares suspend work by string key, with one Mutex guarding two maps of Deferred tasks. Each task
 * is a lazy async child of the calling coroutineScope, so it runs only once awaited and is
 * cancelled along with that caller's scope.
 */
package com.evsatix.auction.tool

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * 按 key 共享并发任务（任务在传给它的协程作用域里运行）：
 * cancelPreviousThenRun 取消同一 key 正在运行的任务，等它结束后再运行新的任务；
 * joinPreviousOrRun 同一 key 已有任务在运行时等待它的结果，没有时才运行新的任务。
 */
class ConcurrencyShare {

    private val mutex = Mutex()
    private val cancelPool = HashMap<String, Deferred<*>>()
    private val joinPool = HashMap<String, Deferred<*>>()

    suspend fun <T> cancelPreviousThenRun(key: String, block: suspend (CoroutineScope) -> T): T = coroutineScope {
        val current = async(start = CoroutineStart.LAZY) { block(this) }
        // The new task is registered before the old one is cancelled, so a third call cancels
        // this one and not the old one again.
        val previous = mutex.withLock { cancelPool.put(key, current) }
        // The lazy current task starts at await below, only after the previous one has fully
        // finished; a caller whose task was cancelled this way gets a CancellationException from
        // its await.
        previous?.cancelAndJoin()
        try {
            current.await()
        } finally {
            // NonCancellable lets cleanup run even when the caller was cancelled, and the identity
            // check leaves a newer call's entry in place.
            withContext(NonCancellable) {
                mutex.withLock { if (cancelPool[key] === current) cancelPool.remove(key) }
            }
        }
    }

    suspend fun <T> joinPreviousOrRun(key: String, block: suspend (CoroutineScope) -> T): T = coroutineScope {
        val (task, own) = mutex.withLock {
            // A completed entry counts as absent, so a finished task is never reused and a new one
            // starts.
            val running = joinPool[key]?.takeUnless { it.isCompleted }
            if (running != null) {
                running to false
            } else {
                async(start = CoroutineStart.LAZY) { block(this) }.also { joinPool[key] = it } to true
            }
        }
        try {
            // Callers sharing a key must expect the same result type, or the cast fails where the
            // value is used.
            @Suppress("UNCHECKED_CAST")
            (task as Deferred<T>).await()
        } finally {
            // Only the caller that created the task removes it; joiners leave the entry alone, and
            // they fail along with it if the owner's scope is cancelled.
            if (own) {
                withContext(NonCancellable) {
                    mutex.withLock { if (joinPool[key] === task) joinPool.remove(key) }
                }
            }
        }
    }

    companion object {
        /**
         * 全局共享的实例，不同页面使用同一个 key 时会互相取消或等待
         */
        val globalInstance = ConcurrencyShare()
    }
}
