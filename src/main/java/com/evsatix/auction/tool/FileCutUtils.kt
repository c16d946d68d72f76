package com.evsatix.auction.tool

import com.zx.zxutils.util.ZXLogUtil
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile

/**
 * description: 文件切割工具类
 */
class FileCutUtils(
    /**
     * 规定文件所在路径 即子文件所在的父文件夹路径
     */
    private val fileCathePath: String
) {

    /**
     * 子文件所在list集合
     */
    private val littleFileList = ArrayList<File>()

    /**
     * 获取切割文件
     *
     * @param targetFile 大文件
     * @param cutSize    切割成小文件后的字节大小
     * @return 最终切割的小文件个数
     */
    fun getSplitFile(targetFile: File, cutSize: Long): Int {
        //判断传入的源文件中是否整除cutSize，整除则最终结果为int(文件大小/cutSize)个，不能整除则为int(文件大小/cutSize)+1个
        val count: Int = if (((targetFile.length() % cutSize).toInt()) == 0) {
            (targetFile.length() / cutSize).toInt()
        } else {
            ((targetFile.length() / cutSize).toInt() + 1)
        }
        // Pieces = length / cutSize rounded up, e.g. 2500 bytes with cutSize 1000 gives 3; cutSize
        // must be above 0, since % by 0 throws and only IO errors are caught.
        var raf: RandomAccessFile? = null

        try {
            raf = RandomAccessFile(targetFile, "r")
            val length = raf.length()
            var begin = 0L
            var end: Long

            for (i in 0 until count) {
                // Each piece ends at a fixed multiple of cutSize, while its start is the position
                // returned by the previous piece.
                end = (i + 1) * cutSize
                begin = getWrite(targetFile.absolutePath, i, begin, end)
            }

            // Bytes past the last returned position are passed with the last piece's id, count -
            // 1.
            if (length - begin > 0) {
                getWrite(targetFile.absolutePath, count - 1, begin, length)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        } finally {
            raf?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        // The computed count is returned when every piece was handled; an IO error that stopped the
        // splitting is thrown to the caller, which then uploads the whole file.
        return count
    }

    /**
     * 写入字节
     *
     * @param file  文件地址
     * @param id    id
     * @param begin 开始位置
     * @param end   结束位置
     * @return 读取指针位置，作为下次读取的开始位置
     */
    private fun getWrite(file: String, id: Int, begin: Long, end: Long): Long {
        var filePointer = 0L
        var readFile: RandomAccessFile? = null
        var writeFile: RandomAccessFile? = null
        try {
            ZXLogUtil.loge("end=$end")
            val fileOne = File(file)
            readFile = RandomAccessFile(fileOne, "r")
            val buff = ByteArray(1024)

            //文件地址文件夹没有生成
            createFileFolder(fileCathePath)
            //getInFileName()获取原文件前缀名   例如：前缀名为：”test“
            val fileName = getInFileName(File(file))
            //后缀名  例如 ”.mp4“
            val suffixName = file.substring(file.lastIndexOf("."))
            val little: File
            var n = 0
            var ok = false
            // Plain concatenation, so fileCathePath must end with a separator, e.g. "/c/" + "test"
            // + "_" + 2 + ".mp4" gives "/c/test_2.mp4".
            val makeFileName = (fileCathePath + fileName + "_" + id + suffixName)
            little = File(makeFileName)

            // Added even when the piece already exists on disk, so the list names every piece
            // asked for.
            littleFileList.add(little)
            //判断磁盘中是否有小文件，有则直接不进行文件写入操作
            if (!isFileExist(little)) {

                writeFile = RandomAccessFile(little, "rw")
                readFile.seek(begin)

                while (!ok && readFile.read(buff, 0, minOf(buff.size.toLong(), end - readFile.filePointer).toInt()).also { n = it } != -1) {//如果未读取到文件末尾则继续进行文件分割
                    // A read never passes end, and the loop stops once end is reached.
                    if (readFile.filePointer <= end) {//当写入一次在文件末尾时未超出分割大小则继续进行文件写入
                        writeFile.write(buff, 0, n)
                        ok = readFile.filePointer >= end
                    } else {//超出文件大小分割则重置输出标志位
                        ok = true
                    }
                }
                //记录文件流指针的位置 以便于下次开始读取的地方
                filePointer = readFile.filePointer
                readFile.close()
                writeFile.close()
            } else {
                filePointer = begin + little.length()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw IOException(e)
        } finally {
            try { readFile?.close() } catch (e: IOException) { e.printStackTrace() }
            try { writeFile?.close() } catch (e: IOException) { e.printStackTrace() }
        }
        // The next piece starts where this one stopped, e.g. pointer 3072 gives start 3072.
        return filePointer
    }

    /**
     * 获取文件后缀名
     */
    private fun suffixName(f: File): String {
        val name = f.name
        return name.substring(name.lastIndexOf("."), name.length)
    }

    /**
     * 获取文件名前缀 例如 file.mp4   前缀名为file
     */
    private fun getInFileName(file: File): String {
        val name = file.name
        // Same rule as the suffix: a name without "." makes substring throw.
        return name.substring(0, name.lastIndexOf("."))
    }

    /**
     * @param fileCatchePath 文件地址 创建文件夹
     */
    private fun createFileFolder(fileCatchePath: String) {
        val catche = File(fileCatchePath)
        if (!catche.exists())
            // mkdir creates only the last folder, so its parent must already exist.
            catche.mkdir()
    }


    /**
     * 判断磁盘中是否有小文件，有则直接不进行文件写入操作
     */
    private fun isFileExist(file: File): Boolean {
        return file.exists()
    }

    /**
     * 删除所有的碎文件
     */
    fun deleLittleList() {
        //文件删除
        if (!littleFileList.isNullOrEmpty()) {
            littleFileList.clear()
        }
        // Removes the whole piece folder and everything in it, not only the files this instance
        // listed.
        deleteDirWithFile(File(fileCathePath))
    }

    /**
     * 返回所有碎文件
     */
    fun getLittleFiles(): List<File> {
        // The internal list itself, which deleLittleList empties.
        return littleFileList
    }

    /**
     * 删除碎片文件夹
     */
    private fun deleteDirWithFile(dir: File?) {
        if (dir == null || !dir.exists() || !dir.isDirectory)
            return
        if (dir.listFiles() != null && dir.listFiles()!!.isNotEmpty()) {
            for (file in dir.listFiles()!!) {
                if (file.isFile)
                    file.delete() // 删除所有文件
                else if (file.isDirectory)
                    deleteDirWithFile(file) // 递规的方式删除文件夹
            }
        }
        dir.delete()// 删除目录本身
    }

}
