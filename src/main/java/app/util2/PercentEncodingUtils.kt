/*
 * Reports whether a string's first usable '%' is followed by two hex digits, as in URL
 * percent-encoding. A forward scan finds that '%', and a private ASCII check decides the result.
 */
package app.util2

// 提供URL百分比编码相关的方法，检测字符串中是否包含百分比编码（如%XX）。
class PercentEncodingUtils private constructor() {
    init {
        throw IllegalStateException("you can't instantiate me!")
    }

    companion object PercentEncodingCompanion {
        /**
         * 检查字符串中第一个后面至少还有两个字符的 % 是否构成 %XX 编码（XX为两位16进制数字）
         */
        @JvmStatic
        fun containsPercentEncoding(str: String): Boolean {
            var i = 0
            while (i < str.length) {
                // A '%' needs two characters after it to count, so "50%" returns false. Only the
                // first qualifying '%' decides: "%zz%41" returns false and "a%41" returns true.
                if (str[i] == '%' && i + 2 < str.length) {
                    val c1 = str[i + 1]
                    val c2 = str[i + 2]
                    // 只判断第一个这样的 %
                    return isHexDigit(c1) && isHexDigit(c2)
                }
                i++
            }
            return false // 未找到有效的百分比编码
        }

        /**
         * 判断字符是否是16进制数字 (0-9, a-f, A-F)
         * @param c 待检查的字符
         * @return 如果是16进制数字返回 true，否则返回 false
         */
        private fun isHexDigit(c: Char): Boolean {
            // Accepts only the ASCII digits and the letters a–f in either case.
            return c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F'
        }
    }

}
