/*
 * Streams a text response character by character and reports the growing answer to a callback as
 * it arrives.
 */
package app.net.parser

import callback.ResultCallback
import rxhttp.wrapper.parse.TypeParser
import okhttp3.Response
import rxhttp.wrapper.annotation.Parser
import rxhttp.wrapper.exception.ParseException
import java.io.BufferedReader
import java.io.IOException

@Parser(name = "EncryptSteamResponse")
open class EncryptStreamParser(val callback: ResultCallback
) : TypeParser<String>() {

    @Throws(IOException::class)
    override fun onParse(response: Response): String {
        // With no body there is nothing to stream, so no callback fires and the result is empty.
        val reader = response.body?.let { BufferedReader(it.charStream()) } ?: return ""
        var read: Int = reader.read()
        val words = StringBuilder()
        while (read != -1) {
            val char = read.toChar()
            // 〣 表示一段回答结束，〢 之后的一行为错误信息
            if (char.toString() == "〣") {
                // The buffer is not cleared here, so later text is appended to it; for input "ab〣"
                // the callback sees ("a", true), ("ab", true), ("ab", false), and the parser
                // returns "ab".
                val answer = words.toString()
                callback.onResult(answer, false)
            } else if (char.toString() == "〢") {
                val error = reader.readLine()
                words.append(error)
                throw ParseException("10005", error, response)
            } else {
                words.append(char)
                val answer = words.toString()
                callback.onResult(answer, true)
            }
            read = reader.read()
        }
        return words.toString()
    }
}
