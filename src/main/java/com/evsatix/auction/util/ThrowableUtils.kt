/*
 * Lets any caught Throwable be reported to Bugly with one call.
 */
package com.evsatix.auction.util

import com.tencent.bugly.crashreport.CrashReport

fun Throwable.postCatchException() {
    CrashReport.postCatchedException(this)
}
