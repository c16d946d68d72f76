/*
 * Turns integer codes into display strings, either from a LinkedHashMap or from two parallel
 * arrays where the key's index in one array picks the string at the same index in the other, with
 * a fallback when the code is absent. It also reads asset files into text and turns read failures
 * into AuctionException with code 500.
 */
package com.evsatix.auction.tool

import com.evsatix.auction.exception.AuctionException
import com.zx.zxutils.ZXApp
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

/**
 * 数据异常
 */
object LocalDataAbnormalUtil {

    /**
     * 获取map中key所对应的值
     * @param v1 map
     * @param v2 key
     * @param v3 默认值
     */
    fun dataAbnormalMap(v1: LinkedHashMap<Int, String>?, v2: Int?, v3: String = ""): String {
        // A null or empty map, a null key or an absent key all give the default, e.g. key 3 with
        // map {1:"a"} returns v3.
        return if (v1.isNullOrEmpty() || v2 == null || !v1.containsKey(v2)) {
            v3
        } else {
            v1[v2] ?: v3
        }
    }

    /**
     * 获取map中value所对应的key 注意：一个value对于多个key时，以靠后的数据为准
     * @param v1 map
     * @param v2 value
     */
    fun dataValueToKey(v1: LinkedHashMap<Int, String>, v2: String?): Int {
        // -1 means no entry matched; every entry is checked in insertion order, so the last match
        // wins.
        var keyS: Int = -1
        v1.forEach { (key, keyV) ->
            if (keyV == v2) {
                keyS = key
            }
        }
        return keyS
    }

    /**
     * 判断arr中key是否存在所对应的值
     * @param v1 值的集合
     * @param v2 健的集合
     * @param v3 需要查询的key
     */
    fun dataAbnormal(v1: Array<String>, v2: Array<out Int?>, v3: Int): String {
        // indexOf gives the first position of v3, and v1 needs an entry at that index.
        val res = v2.indexOf(v3)
        return if (res == -1) {
            ""
        } else {
            v1[res]
        }
    }

    /**
     * 获取拍品状态
     * @param v1 值的集合
     * @param v2 健的集合
     * @param v3 需要查询的key
     */
    fun dataAbnormalStatus(v1: Array<String>, v2: Array<out Int?>, v3: Int): String {
        val res = v2.indexOf(v3)
        return if (res == -1) "" else v1[res]
    }

    /**
     * 该方法专门用于选择器
     */
    fun dataAbnormalChoose(v1: Array<String>, v2: Array<out Int?>, v3: Int): String {
        val res = v2.indexOf(v3)
        // A missing code shows the picker's placeholder text instead of an empty string.
        return if (res == -1) "请选择" else v1[res]
    }

    /**
     * 根据文件名称获取文件内容转string
     */
    fun getAssetsString(fileName: String): String {
        var isx: InputStream? = null
        var buffer: ByteArray? = null
        try {
            isx = ZXApp.getContext().assets.open(fileName)
            // The buffer is sized by available() and filled by one read, then decoded with the
            // platform default charset.
            buffer = ByteArray(isx.available())
            isx.read(buffer)
            isx.close()
            return String(buffer, Charset.defaultCharset())
        } catch (e: IOException) {
            e.printStackTrace()
            throw AuctionException(500, "数据异常")
        }
    }
}
