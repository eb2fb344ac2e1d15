package entity

/**
 * The server's plain answer: code 0 is success, and data holds the result as JSON text.
 */
class ApiResponse(val code: Int = 0, val message: String? = null, val data: String? = null)
