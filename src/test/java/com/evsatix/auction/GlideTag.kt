package com.evsatix.auction

import com.bumptech.glide.request.target.ViewTarget

/**
 * Glide takes its view tag id (set in AuctionApplication.onCreate) only before its first image request in the
 * process; Robolectric makes a new application for each test in one JVM, so a screen test that loads images clears
 * that mark before its application is made (the class is @LazyApplication; setUp then makes it) and after it ends.
 */
fun clearGlideTagUse() = ViewTarget::class.java.getDeclaredField("isTagUsedAtLeastOnce").run {
    isAccessible = true
    setBoolean(null, false)
}
