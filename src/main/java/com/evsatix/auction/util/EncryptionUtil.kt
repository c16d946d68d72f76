/*
 * Turns form bytes into one Base64 string of RSA ciphertext for the server.
 */
package com.evsatix.auction.util

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.interfaces.RSAPublicKey

/**
 * 表单加密：登录、注册、修改密码等表单（json 字节）用 [AppUtil.PUBLIC_KEY] 做 RSA 公钥加密，
 * 交给服务端的 strSecret
 */
object EncryptionUtil {

    /**
     * PKCS#1 加密每块最多 密钥字节数 - 11（见 [RSAUtil.TRANSFORMATION]），长表单分块加密，
     * 各块密文依次拼接后整体 Base64
     */
    @Throws(Exception::class)
    fun handleRsaEncryption(data: ByteArray): String {
        val publicKey = RSAUtil.getPublicKey(AppUtil.PUBLIC_KEY)
        // Block size is the modulus length in bytes less 11: a 2048-bit key gives 256 - 11 = 245,
        // so a 500-byte form goes out as blocks of 245, 245 and 10 bytes, each becoming 256 bytes
        // of ciphertext.
        val blockSize = ((publicKey as RSAPublicKey).modulus.bitLength() + 7) / 8 - 11
        val out = ByteArrayOutputStream()
        var offset = 0
        while (offset < data.size) {
            val end = minOf(offset + blockSize, data.size)
            out.write(RSAUtil.encryptByPublicKey(data.copyOfRange(offset, end), publicKey.encoded))
            offset = end
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
