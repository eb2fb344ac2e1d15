package com.daldero.library.net.encrypt

import android.util.Base64
import java.security.MessageDigest

/**
 * The protocol's encoding of request payloads (sent as encryptData with encryptVersion) and its
 * signature. The server reads a payload back with [ZJ_decode].
 */
object ZJEncrypt {
    /** Base64 of the UTF-8 text, without line breaks. */
    @JvmStatic
    fun ZJ_encode(context: Any?, text: String): String =
        Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    @JvmStatic
    fun ZJ_decode(encoded: String): String = String(Base64.decode(encoded, Base64.NO_WRAP), Charsets.UTF_8)

    /** MD5 of the text, lower-case hex. */
    @JvmStatic
    fun ZJ_sign(context: Any?, text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
