/*
 * Wraps the default MMKV instance as an app-wide key-value store: initMMKV must run first, and
 * every call after it fetches MMKV.defaultMMKV() again. When that instance is null, writes return
 * false and reads return a fixed zero, false or empty value, not the caller's defValue.
 */
package com.renmetor.base.util

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * @Description:MMKV
 */

object SpUtils {

    fun initMMKV(context: Context) = MMKV.initialize(context)

    fun clearAll() = MMKV.defaultMMKV()?.clearAll()
    fun removeKeys(vararg keys: String) = MMKV.defaultMMKV()?.removeValuesForKeys(keys)

    /**
     * Picks the typed writer from the runtime type, so put("n", 3L) goes to putLong. Any other
     * type, such as Short or a List, returns false and writes nothing.
     */
    fun put(key: String, value: Any) = when (value) {
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is String -> putString(key, value)
        is Boolean -> putBoolean(key, value)
        else -> false
    }

    fun putString(key: String, value: String) = MMKV.defaultMMKV()?.encode(key, value) ?: false
    fun getString(key: String, defValue: String = ""): String {
        // A missing key yields defValue from MMKV. The fallback after ?: applies only when the
        // instance or the decoded value is null.
        return MMKV.defaultMMKV()?.decodeString(key, defValue) ?: ""
    }

    fun putInt(key: String, value: Int) = MMKV.defaultMMKV()?.encode(key, value) ?: false
    fun getInt(key: String, defValue: Int = 0) = MMKV.defaultMMKV()?.decodeInt(key, defValue) ?: 0

    fun putLong(key: String, value: Long) = MMKV.defaultMMKV()?.encode(key, value) ?: false
    /**
     * defValue has no default here, unlike getInt and getString, so callers must pass it. A null
     * instance gives 0L whatever defValue is.
     */
    fun getLong(key: String, defValue: Long) = MMKV.defaultMMKV()?.decodeLong(key, defValue) ?: 0L

    fun putDouble(key: String, value: Double) = MMKV.defaultMMKV()?.encode(key, value) ?: false
    fun getDouble(key: String, defValue: Double) =
        MMKV.defaultMMKV()?.decodeDouble(key, defValue) ?: 0.0

    fun putFloat(key: String, value: Float) = MMKV.defaultMMKV()?.encode(key, value) ?: false
    fun getFloat(key: String, defValue: Float) =
        MMKV.defaultMMKV()?.decodeFloat(key, defValue) ?: 0.0f

    fun putBoolean(key: String, value: Boolean) = MMKV.defaultMMKV()?.encode(key, value) ?: false
    fun getBoolean(key: String, defValue: Boolean) =
        MMKV.defaultMMKV()?.decodeBool(key, defValue) ?: false

    fun contains(key: String) = MMKV.defaultMMKV()?.contains(key) ?: false
}
