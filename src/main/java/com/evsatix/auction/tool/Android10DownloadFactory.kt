/*
 * Picks where a download is written, based on SDK level. On Android 10 and later it finds or adds
 * an entry in the shared Downloads collection under "<relativePath>/DemoApp". On 7.0 to 9 it
 * creates the same path on external storage and exposes it through the app's
 * "<package>.fileprovider" FileProvider. Below 7.0 it returns a plain file Uri. query and insert
 * are rxhttp UriFactory hooks; insert repeats the lookup first.
 */
package com.evsatix.auction.tool

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import androidx.core.content.FileProvider
import androidx.core.content.contentValuesOf

import com.zx.zxutils.ZXApp
import com.zx.zxutils.util.ZXFileUtil

import java.io.File

import okhttp3.Response

import rxhttp.wrapper.callback.UriFactory
import rxhttp.wrapper.utils.UriUtil

class Android10DownloadFactory @JvmOverloads constructor(
    context: Context,
    private val fileName: String,
    private val relativePath: String = Environment.DIRECTORY_DOWNLOADS
) : UriFactory(context) {

    override fun query(): Uri? {
        //当系统大于等于29时需要进行查询并返回uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return UriUtil.query(getInsertUri(), context, fileName, "$relativePath/DemoApp")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, ZXApp.getContext().packageName+".fileprovider", managerYiZhongFile())
        }
        //低于Android 7.0将uri包装成Uri返回
        return Uri.fromFile(managerYiZhongFile())
    }

    override fun insert(response: Response): Uri {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //当系统大于等于29时需要进行查询并返回uri
            val downloadFile = UriUtil.query(getInsertUri(), context, fileName, "$relativePath/DemoApp")
            // If an entry with this name and folder already exists, it is reused, so a repeated
            // download targets the same row instead of adding another.
            if(downloadFile != null) return downloadFile
            val values = contentValuesOf(
                MediaStore.MediaColumns.DISPLAY_NAME to fileName,
                MediaStore.MediaColumns.MIME_TYPE to response.body?.contentType().toString(),
                MediaStore.MediaColumns.RELATIVE_PATH to "$relativePath/DemoApp"
            )
            // When the resolver returns null, this throws, and the message points to the file name
            // as the thing to change.
            return context.contentResolver.insert(getInsertUri(), values) ?: throw NullPointerException("Uri insert fail, Please change the file name")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, ZXApp.getContext().packageName+".fileprovider", managerYiZhongFile())
        }
        //低于Android 7.0将uri包装成Uri返回
        return Uri.fromFile(managerYiZhongFile())
    }

    /**
     * MediaStore.Downloads exists only from API 29, and every call to this method sits inside a
     * Q-or-later branch.
     */
    fun getInsertUri() : Uri{
        return MediaStore.Downloads.EXTERNAL_CONTENT_URI
    }

    private fun managerYiZhongFile(): File {
        // With the default folder, the path is <external storage
        // root>/Download/DemoApp/<fileName>; ZXFileUtil creates the file.
        return ZXFileUtil.createNewFile("${Environment.getExternalStorageDirectory()}/${relativePath}/DemoApp/${fileName}")
    }
}
