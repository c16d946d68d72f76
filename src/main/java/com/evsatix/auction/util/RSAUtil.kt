/*
 * Wraps JCA RSA with PKCS#1 v1.5 padding. Encryption takes X.509-encoded public key bytes and
 * decryption takes PKCS#8-encoded private key bytes. getPublicKey turns a Base64 string into a
 * PublicKey, whose encoded bytes can feed encryptByPublicKey. Each call builds its own KeyFactory
 * and Cipher, so nothing is kept between calls.
 */
package com.evsatix.auction.util

import com.zx.zxutils.util.ZXMD5Util
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RSAUtil {
    const val RSA = "RSA"
    /**
     * With PKCS1Padding the plaintext can be at most the key size in bytes minus 11, for example
     * 245 bytes with a 2048-bit key. doFinal throws for longer data, and no chunking is done here.
     */
    const val TRANSFORMATION =  "RSA/None/PKCS1Padding"

    /**
     * 公钥加密
     */
    @Throws(Exception::class)
    fun encryptByPublicKey(data: ByteArray, publicKey: ByteArray): ByteArray {
        val keySpec = X509EncodedKeySpec(publicKey)
        val keyFactory = KeyFactory.getInstance(RSA)
        val key = keyFactory.generatePublic(keySpec)

        // 对数据加密
        val cipher =  Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key)

        return cipher.doFinal(data)
    }

    /**
     * 私钥解密
     */
    @Throws(Exception::class)
    fun decryptByPrivateKey(encrypted: ByteArray, privateKey: ByteArray): ByteArray {
        val keySpec = PKCS8EncodedKeySpec(privateKey)
        val keyFactory = KeyFactory.getInstance(RSA)
        val rsaKey = keyFactory.generatePrivate(keySpec)
        //解密数据
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, rsaKey)

        return cipher.doFinal(encrypted)
    }

    @Throws(Exception::class)
    fun getPublicKey(publicKeyStr:String):PublicKey {
        try {
            val buffer  = ZXMD5Util.base64Decode(publicKeyStr)
            val keyFactory  = KeyFactory.getInstance("RSA")
            val keySpec =  X509EncodedKeySpec(buffer)
            return keyFactory.generatePublic(keySpec)

        } catch ( e:NoSuchAlgorithmException) {
            throw  Exception("无此算法")
        } catch ( e:InvalidKeySpecException) {
            throw  Exception("公钥非法")
        } catch ( e:NullPointerException) {
            throw  Exception("公钥数据为空")
        }
    }
}
