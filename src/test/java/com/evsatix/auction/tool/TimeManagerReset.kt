package com.evsatix.auction.tool

/**
 * Puts the process's one TimeManager back as a new process has it: no server-time sync running (LaunchActivity
 * starts one that retries for ever, against whatever server a later test runs) and the device clock.
 */
fun TimeManager.reset() {
    cleanJob()
    count = 0
    TimeManager::class.java.getDeclaredField("isServerTime").apply { isAccessible = true }.setBoolean(this, false)
}
