// Stands in for Umeng Share's UMImage (com.umeng.socialize.media): an image from a resource or a bitmap, for
// ShareAction and UMWeb's thumbnail, which share nothing here.
package com.umeng.socialize.media

import android.content.Context
import android.graphics.Bitmap

class UMImage {
    constructor(context: Context, resId: Int)
    constructor(context: Context, bitmap: Bitmap)
    constructor(context: Context, url: String?)
}
