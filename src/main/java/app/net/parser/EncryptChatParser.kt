package app.net.parser

import o0OO0ooo.o000OOo0_2
import okhttp3.Response
import rxhttp.wrapper.annotation.Parser
import java.io.IOException

@Parser(name = "EncryptChatResponse")
open class EncryptChatParser(val callback: EncryptChatCallback
) : o000OOo0_2<String>() {

    @Throws(IOException::class)
    override fun OooO00o(response: Response): String {
        return ""
    }
}
