/*
 * Extension functions on nullable Intent and Bundle that read Parcelable extras by a reified type.
 * On API 33 and above they pass T::class.java, and below it they use the untyped calls. The result
 * is null when the receiver is null.
 */
package com.evsatix.auction.util

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.util.ArrayList

/**
@description 封装intent
 */


inline fun <reified T : Parcelable> Intent?.getParcelableArrayListExtra(name: String): ArrayList<T>? {
    // The typed overload exists only from API 33 (TIRAMISU). Older versions use the untyped call,
    // so element types are not checked there.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelableArrayListExtra(name, T::class.java)
    } else {
        this?.getParcelableArrayListExtra<T>(name)
    }
}

inline fun <reified T : Parcelable> Intent?.getParcelableExtra(name: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelableExtra(name, T::class.java)
    } else {
        // After this?. the receiver is non-null, so Kotlin chooses Intent's own member method over
        // this extension and the call does not recurse. Callers that hold a non-null Intent also
        // reach the member method directly.
        this?.getParcelableExtra<T>(name)
    }
}

/**
 * The Bundle versions end in BundleExtra, so their names never clash with Bundle's own member
 * methods.
 */
inline fun <reified T : Parcelable> Bundle?.getParcelableArrayListBundleExtra(name: String): ArrayList<T>? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelableArrayList(name, T::class.java)
    } else {
        this?.getParcelableArrayList<T>(name)
    }
}

inline fun <reified T : Parcelable> Bundle?.getParcelableBundleExtra(name: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this?.getParcelable(name, T::class.java)
    } else {
        this?.getParcelable(name)
    }
}
