/*
 * Picks where a downloaded picture is saved. On Android 10 and later it finds or adds an entry in
 * the Images collection under "<relativePath>/DemoApp". On earlier versions it returns a plain
 * file Uri for the same path on external storage, with no FileProvider step. query and insert are
 * rxhttp UriFactory hooks that share this folder rule.
 */
package com.evsatix.auction.tool

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media

import androidx.core.content.contentValuesOf

import com.zx.zxutils.util.ZXFileUtil

import java.io.File

import okhttp3.Response

import rxhttp.wrapper.callback.UriFactory
import rxhttp.wrapper.utils.UriUtil

class Android10PictureFactory @JvmOverloads constructor(
    context: Context,
    private val fileName: String,
    private val relativePath: String = Environment.DIRECTORY_PICTURES
) : UriFactory(context) {

    override fun query(): Uri? {
        //当系统大于等于29时需要进行查询并返回uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return UriUtil.query(getInsertUri(), context, fileName, "$relativePath/DemoApp")
        }
        //低于Android 10将uri包装成Uri返回
        return Uri.fromFile(managerYiZhongFile())
    }

    override fun insert(response: Response): Uri {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //当系统大于等于29时需要进行查询并返回uri
            val pictureFile = UriUtil.query(getInsertUri(), context, fileName, "$relativePath/DemoApp")
            // An existing entry with the same name and folder is returned instead of being
            // inserted again.
            if(pictureFile != null) return pictureFile
            val values = contentValuesOf(
                Media.DESCRIPTION to "示例应用",
                Media.DISPLAY_NAME to fileName,
                Media.MIME_TYPE to "image/jpg",
                Media.TITLE to fileName,
                Media.RELATIVE_PATH to "$relativePath/DemoApp"
            )
            return context.contentResolver.insert(getInsertUri(), values) ?: throw NullPointerException("Uri insert fail, Please change the file name")
        }
        //低于Android 10将uri包装成Uri返回
        return Uri.fromFile(managerYiZhongFile())
    }

    /**
     * Images.Media.EXTERNAL_CONTENT_URI is the collection used for both the lookup and the insert.
     */
    fun getInsertUri() = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    private fun managerYiZhongFile(): File {
        return ZXFileUtil.createNewFile("${Environment.getExternalStorageDirectory()}/${relativePath}/DemoApp/${fileName}")
    }
}
