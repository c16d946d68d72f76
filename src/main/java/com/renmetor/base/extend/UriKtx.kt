package com.renmetor.base.extend

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.zx.zxutils.ZXApp
import java.io.File
import java.util.UUID

fun Uri?.isNetworkUri(): Boolean {
    // Null and Uri.EMPTY give false; lowercasing the scheme makes "HTTPS" match as well.
    return if (this == null || this == Uri.EMPTY) false else {
        val protocol = this.scheme?.lowercase()
        protocol == "http" || protocol == "https"
    }
}

//将uri 拷贝到cacheDir 返回绝对路径
fun Uri?.toCacheFileBackFilePath(context: Context): String? {
    if (this == null || this == Uri.EMPTY) return null
    val cr = context.contentResolver
    var mMimeTypeMap = cr.getType(this);
    // A null or unknown MIME type falls back to "jpg"; for example, "image/png" gives "png".
    mMimeTypeMap = MimeTypeMap.getSingleton().getExtensionFromMimeType(mMimeTypeMap) ?: "jpg"
    // The random UUID name means copying the same Uri twice makes two separate files.
    val name = UUID.randomUUID().toString() + "." + mMimeTypeMap
    val createFile= File(context.cacheDir,name)
    try {
        cr.openInputStream(this)?.use { input ->
            createFile.outputStream().use { output ->
                input.copyTo(output)
            }
        }
        return createFile.absolutePath
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // This is reached when opening or copying threw.
    return null
}

/**
android 有 content://  与 file://
以及 http https 访问

content 只处理本应用 fileprovider 映射到 cacheDir 下且已存在的文件 返回其绝对路径
file 直接返回文件绝对路径
 */
val Uri.cacheFileAbsolutePath: String? @JvmName("cacheFileAbsolutePath") get() = getCacheFileAbsolutePath()

fun Uri.getCacheFileAbsolutePath(): String? {
    return if ("content" == this.scheme) {
        //本应用 fileprovider 下的 cache-path 对应 cacheDir
        if (this.authority == ZXApp.getContext().packageName + ".fileprovider") {
            val path = this.path?:return null
            // For example, the path "/cache-path/a.jpg" becomes "cache-path/a.jpg", and the next
            // line turns it into "a.jpg" under cacheDir.
            val name = path.replaceFirst("/", "")
            val cacheDir = ZXApp.getContext().cacheDir
            val cacheChildFile = File(cacheDir, name.replace("cache-path/", ""))
            val cachePath = cacheChildFile.absolutePath
            // The canonical check rejects names that resolve outside cacheDir, such as ones
            // containing "../"; the separator suffix also rejects cacheDir itself.
            if (!cacheChildFile.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                return null
            }
            if (cacheChildFile.exists()) {
                return cachePath
            }
        }
        null
    } else if ("file" == this.scheme)
        // A file Uri with a null path returns null.
        File(this.path?:return null).absolutePath
    else null

}

 fun Uri?.toHttpUrl():String{
    return  this.toString()
 }
