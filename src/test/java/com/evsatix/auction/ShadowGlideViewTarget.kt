package com.evsatix.auction

import com.bumptech.glide.request.target.ViewTarget
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * On a device AuctionApplication.onCreate runs once per process; Robolectric runs it before every test in one
 * process, and Glide refuses a second ViewTarget.setTagId once an image has been loaded. This shadow (registered in
 * robolectric.properties) sets the tag id each time.
 */
@Implements(ViewTarget::class)
class ShadowGlideViewTarget {
    companion object {
        @JvmStatic
        @Implementation
        fun setTagId(tagId: Int) {
            ViewTarget::class.java.getDeclaredField("tagId").apply { isAccessible = true }.setInt(null, tagId)
        }
    }
}
