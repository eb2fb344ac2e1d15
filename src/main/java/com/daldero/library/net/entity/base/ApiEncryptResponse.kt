package com.daldero.library.net.entity.base

/**
 * The server's answer: code 0 is success, and encryptData holds the result as JSON text.
 */
class ApiEncryptResponse(val code: Int = 0, val message: String? = null, val encryptData: String? = null)
