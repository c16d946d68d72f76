// Stands in for MMKV (com.tencent:mmkv), whose native library cannot load on this host: the members that
// com.renmetor.base.util.SpUtils calls, storing every value for real in one SharedPreferences file.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    // Values are kept as text, so a value written as one number type reads back as another, as MMKV allows.
    private fun put(key: String, value: String?) = prefs.edit().putString(key, value).commit()
    private fun text(key: String): String? = prefs.getString(key, null)

    fun encode(key: String, value: String?) = put(key, value)
    fun encode(key: String, value: Int) = put(key, value.toString())
    fun encode(key: String, value: Long) = put(key, value.toString())
    fun encode(key: String, value: Float) = put(key, value.toString())
    fun encode(key: String, value: Double) = put(key, value.toString())
    fun encode(key: String, value: Boolean) = put(key, value.toString())

    fun decodeString(key: String, defaultValue: String?): String? = if (prefs.contains(key)) text(key) else defaultValue
    fun decodeInt(key: String, defaultValue: Int) = text(key)?.toIntOrNull() ?: defaultValue
    fun decodeLong(key: String, defaultValue: Long) = text(key)?.toLongOrNull() ?: defaultValue
    fun decodeFloat(key: String, defaultValue: Float) = text(key)?.toFloatOrNull() ?: defaultValue
    fun decodeDouble(key: String, defaultValue: Double) = text(key)?.toDoubleOrNull() ?: defaultValue
    fun decodeBool(key: String, defaultValue: Boolean) = text(key)?.toBooleanStrictOrNull() ?: defaultValue

    fun contains(key: String) = prefs.contains(key)
    fun removeValuesForKeys(arrKeys: Array<out String>) {
        prefs.edit().apply { arrKeys.forEach { remove(it) } }.commit()
    }

    fun clearAll() {
        prefs.edit().clear().commit()
    }

    companion object {
        private const val DEFAULT_ID = "mmkv.default"
        private var defaultInstance: MMKV? = null

        /** Opens the default store. */
        @JvmStatic
        fun initialize(context: Context) {
            defaultInstance = MMKV(context.getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE))
        }

        /** Null until initialize has run. */
        @JvmStatic
        fun defaultMMKV(): MMKV? = defaultInstance
    }
}
