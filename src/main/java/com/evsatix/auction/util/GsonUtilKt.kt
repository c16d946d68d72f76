/*
 * Kotlin extension shortcuts over GsonUtil.
 */
@file:JvmName("GsonUtilKt")

package com.evsatix.auction.util

import com.google.gson.reflect.TypeToken

/**
 * 将对象转为json字符串
 */
fun Any.toJson():String{
    return GsonUtil.toJson(this)
}

inline fun <reified T> String.fromJson(): T {
    // The anonymous TypeToken subclass keeps T's full generic type, so fromJson<List<Foo>>()
    // yields a typed list.
    return GsonUtil.fromJson(this, object : TypeToken<T>() {}.type)
}
