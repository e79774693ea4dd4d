/*
 * Returns the SHA-256 digest of a string's UTF-8 bytes as lowercase hex. HttpUtils uses it to sign
 * requests. If one of the two caught exceptions occurs, the stack trace is printed and an empty
 * string is returned.
 */
package com.evrevex.lichlotter.utils

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class HashUtils {

    companion object {
        fun getSHA256(str: String) : String {
            try {
                val sha256 = MessageDigest.getInstance("SHA-256")
                val charset = Charset.forName("UTF-8")
                sha256.update(str.toByteArray(charset))
                return byte2Hex(sha256.digest())
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            return ""
        }

        private fun byte2Hex(bytes: ByteArray): String {
            val strBuf = StringBuffer()
            for (b in bytes) {
                // Masking turns the signed byte into 0 to 255: byte -1 becomes 255 and then "ff",
                // where toHexString(-1) alone would give "ffffffff".
                var hex = Integer.toHexString(b.toInt() and 0xff)
                // A single digit gets a leading zero, e.g. 10 gives "a" and then "0a", so the
                // 32-byte digest always yields 64 characters.
                if (hex.length == 1) {
                    strBuf.append("0")
                }
                strBuf.append(hex)
            }
            return strBuf.toString()
        }
    }
}
