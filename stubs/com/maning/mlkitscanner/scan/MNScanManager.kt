// Stands in for MNMLKitScanner's MNScanManager (com.maning.mlkitscanner.scan): no camera scans here, so a scan
// ends as one the user cancelled.
package com.maning.mlkitscanner.scan

import android.app.Activity
import android.content.Intent

object MNScanManager {
    /** Result codes of a scan: 0 success, 1 failure, 2 cancelled. */
    const val RESULT_CANCEL = 2

    fun interface MNScanCallback {
        fun onActivityResult(resultCode: Int, data: Intent)
    }

    @JvmStatic
    fun startScan(activity: Activity, scanCallback: MNScanCallback) {
        scanCallback.onActivityResult(RESULT_CANCEL, Intent())
    }
}
