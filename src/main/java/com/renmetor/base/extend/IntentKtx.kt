/*
 * Builds Intents for page navigation and reads Parcelable extras back out across Android versions.
 * getMapToIntent and putPairs both copy values into extras by runtime type, accepting String,
 * Double, Int, Boolean and Parcelable, and show a toast for any other type instead of storing it.
 * The four reified readers use the typed getters on API 33 and later and the untyped ones below
 * it.
 */
package com.renmetor.base.extend

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentActivity

/**
 * 途中页面跳转获取传入的Intent
 */
fun getMapToIntent(
    activity: FragmentActivity,
    classType: Class<*>,
    tagMap: Map<String, Any?>? = null
): Intent {
    val intent = Intent(activity, classType)
    tagMap?.let {
        // Each entry is checked in the order String, Double, Int, Boolean, Parcelable. A Long or
        // Float value lands in the toast branch, and so does a null value, whose toast text ends
        // in "null".
        it.forEach { map ->
            when (map.value) {
                is String -> {
                    intent.putExtra(map.key, map.value as String)
                }
                is Double -> {
                    intent.putExtra(map.key, map.value as Double)
                }
                is Int -> {
                    intent.putExtra(map.key, map.value as Int)
                }
                is Boolean -> {
                    intent.putExtra(map.key, map.value as Boolean)
                }
                is Parcelable -> {
                    intent.putExtra(map.key, map.value as Parcelable)
                }
                else -> {
                    "IntentKtx.kt文件中Intent.putExtra没有定义此类型-${map.value?.javaClass}".show()
                }
            }
        }
    }
    return intent
}

/**
 * 适用于Intent传入参，可以利用小写的to，也可以用大写的to方法
 * Key，Value
 */
fun Intent.putPairs(vararg pairs: Pair<String, Any?>) {
    for ((first, second) in pairs) {
        // Null values are skipped without a toast, unlike in getMapToIntent.
        if (second != null) {
            when (second) {
                is String -> {
                    putExtra(first, second)
                }
                is Double -> {
                    putExtra(first, second)
                }
                is Int -> {
                    putExtra(first, second)
                }
                is Boolean -> {
                    putExtra(first, second)
                }
                is Parcelable -> {
                    putExtra(first, second)
                }
                else -> {
                    "IntentKtx.kt文件中Intent.putExtra没有定义此类型-${second.javaClass}".show()
                }
            }
        }
    }
}

//适配android 33 废弃方法
inline fun <reified T : Parcelable> Intent?.getParcelableArrayListExtra(name: String): ArrayList<T>? {
    // T must be reified so that T::class.java is available for the typed API 33 getter; a null
    // receiver yields null on both branches.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelableArrayListExtra(name, T::class.java)
    } else {
        // Intent's own member methods take precedence over extensions of the same name, so this
        // call reaches the platform getter rather than recursing.
        this?.getParcelableArrayListExtra(name)
    }
}

//适配android 33 废弃方法
inline fun <reified T : Parcelable> Intent?.getParcelableExtra(name: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelableExtra(name, T::class.java)
    } else {
        this?.getParcelableExtra(name)
    }
}

//适配android 33 废弃方法
inline fun <reified T : Parcelable> Bundle?.getParcelableArrayListBundleExtra(name: String): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelableArrayList(name, T::class.java)
    } else {
        this?.getParcelableArrayList(name)
    }
}

//适配android 33 废弃方法
inline fun <reified T : Parcelable> Bundle?.getParcelableBundleExtra(name: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelable(name, T::class.java)
    } else {
        this?.getParcelable(name)
    }
}
