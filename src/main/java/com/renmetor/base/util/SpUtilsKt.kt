/*
 * Writes each pair in order through SpUtils.put, ignoring each result.
 */
@file:JvmName("SpUtilsKt")

package com.renmetor.base.util

/**
 * @Description:MMKV扩展
 */
fun putMMKV(vararg pairs: Pair<String, Any>) {
    pairs.forEach {
        SpUtils.put(it.first, it.second)
    }
}
