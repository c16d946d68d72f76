/*
 * Image cell row with empty title and value, margin 1f and not required. It holds a Uri or
 * resource id, a type code, an edit flag and an aspect ratio that defaults to 1:1.
 */
package com.evsatix.auction.mvvm.common.bean

import android.net.Uri
import com.evsatix.auction.util.ImageUtil

class DesignImageBean(
    override var key: String?,
    var imageUri: Uri? = null,
    var imageResource: Int = 0,
    var type: Int = ImageUtil.IMAGE_EMPTY,
    var systemType: Int = -1,
    var isEdit: Boolean = true,
    var content: CharSequence = "",
    var msg: String = "",
    var constraintDimensionRatio: String = "1:1",
) : DesignBaseBean("", key, "", 1f, false)
