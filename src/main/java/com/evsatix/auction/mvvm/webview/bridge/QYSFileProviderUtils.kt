/*
 * Turns a file path into a Uri that other apps can open. From API 24 it goes through FileProvider
 * using the authority stored by initAuthorityId; below that a plain file Uri is returned.
 * initAuthorityId must run before any API 24+ call.
 */
package com.evsatix.auction.mvvm.webview.bridge

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object QYSFileProviderUtils {

    @JvmStatic
    fun getUriForFile(filePath: String?,context: Context): Uri {
        return getUriForFile(File(filePath),context)
    }

    private var sAuthority: String? = null

    fun initAuthorityId(authorityId: String?){
        sAuthority = authorityId
    }

    private fun getUriForFile(file: File,context: Context): Uri {
        // From API 24 on, file uris must be shared through the FileProvider
        return if (Build.VERSION.SDK_INT >= 24) {
            getUriForFile24(file,context)
        } else Uri.fromFile(file)
    }

    private fun getUriForFile24(file: File,context: Context): Uri {
        // If the authority was never set, the !! assertion throws here.
        return FileProvider.getUriForFile(context, sAuthority!!, file)
    }
}
