// Stand-in for ZXUtils' ZXMD5Util (com.zx.zxutils, not served): the Base64 decoding it offers.
package com.zx.zxutils.util

import android.util.Base64

object ZXMD5Util {

    fun base64Decode(input: String): ByteArray = Base64.decode(input, Base64.DEFAULT)
}
