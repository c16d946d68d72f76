/*
 * Holds one shared Gson instance, built on first use, and routes all JSON conversion through it.
 * GsonIgnore fields are dropped only when writing, HTML characters are left unescaped, and String,
 * Int, Double and Long go through custom adapters.
 */
package com.evsatix.auction.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type
import kotlin.LazyThreadSafetyMode

object GsonUtil {

    private val gson: Gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GsonBuilder()
            .addSerializationExclusionStrategy(GsonIgnoreStrategy()) // 可选，表示生成JSON时，不解析GsonIgnore注解的字段。
            .disableHtmlEscaping()
            .registerTypeAdapter(String::class.java, StringAdapter())
            .registerTypeAdapter(Int::class.java, IntegerAdapter())
            .registerTypeAdapter(Double::class.java, DoubleAdapter())
            .registerTypeAdapter(Long::class.java, LongAdapter())
            .create()
    }

    fun createGson(): Gson {
        return gson
    }

    /**
     * 将对象转为json字符串
     */
    fun toJson(any: Any):String{
        return gson.toJson(any)
    }

    /**
     * 将json字符串转为对象
     */
    fun <T> fromJson(json:String, type: Type): T{
        // The result is an unchecked cast to T, so a wrong T fails later, at the point where the
        // value is used.
        return gson.fromJson(json,type)
    }


}
