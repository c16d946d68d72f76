package com.renmetor.base.util

import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import com.zx.zxutils.ZXApp
import com.zx.zxutils.util.ZXFileUtil
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

object  FileUtil {
    /**
     * 将uri 文件拷贝到某个指定目录下 然后返回文件 以 "copy-"+源文件名称命名 已有的同名文件会被替换
     */
    fun copyFile(fromUri: Uri, toFilePath:String): File? {
        var outputStream: FileOutputStream? = null
        var inPutStream: InputStream? = null
        var backFile: File? = null
        try {
          val fromFile= DocumentFile.fromSingleUri(ZXApp.getContext(), fromUri)
            // Only the last path segment of the document's display name is kept.
            val fileName=fromFile?.name?.let { File(it).name }
            // toFilePath is joined as is, so it must end with a separator: "/dir/" + "copy-a.pdf".
            // A null name gives "copy-null".
            backFile = File(toFilePath + "copy-" + fileName);
            // An existing file or directory of that name (an earlier document's copy) is deleted,
            // and the requested document is copied again.
            if (backFile.exists()) {
                backFile.delete();
            }
            ZXFileUtil.createNewFile(backFile.absolutePath);
            inPutStream = ZXApp.getContext().contentResolver.openInputStream(fromUri);
            outputStream = FileOutputStream(backFile)
            var len: Int
            val buffer = ByteArray(1024 * 4)
            if (inPutStream != null) {
                // The loop stops when read returns -1 at end of stream, or 0.
                while (`inPutStream`.read(buffer).also { len = it } > 0) {
                    outputStream.write(buffer, 0, len)
                }
            };
        } catch (e: Exception) {
            e.printStackTrace()
            backFile?.delete()
            backFile = null
        } finally {
            try {
                outputStream?.close()
            } finally {
                inPutStream?.close();
            }
        }
        // Null is returned when the copy threw; the partial file is deleted.
        return backFile;
    }
}
