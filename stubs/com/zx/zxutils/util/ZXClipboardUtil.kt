// Stand-in for ZXUtils' ZXClipboardUtil (com.zx.zxutils, not served): copies text to the clipboard.
package com.zx.zxutils.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.zx.zxutils.ZXApp

object ZXClipboardUtil {

    fun copyText(text: CharSequence?) {
        val clipboard = ZXApp.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
