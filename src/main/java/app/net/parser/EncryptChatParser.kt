/*
 * Registers a named response parser that holds a chat callback; parsing ignores the response and
 * returns an empty string.
 */
package app.net.parser

import rxhttp.wrapper.parse.TypeParser
import okhttp3.Response
import rxhttp.wrapper.annotation.Parser
import java.io.IOException

@Parser(name = "EncryptChatResponse")
open class EncryptChatParser(val callback: EncryptChatCallback
) : TypeParser<String>() {

    @Throws(IOException::class)
    override fun onParse(response: Response): String {
        return ""
    }
}
