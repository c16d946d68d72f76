/*
 * Holds id and type strings, empty by default; equality is by identity.
 */
package com.evsatix.auction.mode.response

class FreeReleaseConfigBean (
        val id :String? ="",
        val type:String?="")
