package api

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.daldero.library.net.util.XLog
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's network setup: the server address that relative request paths resolve against, and
 * the headers every request carries from then on.
 */
object HttpManager {
    /** A system property that points the app at another server, e.g. http://127.0.0.1:8080/. */
    const val SERVER_PROPERTY = "translate.server"

    private val headers = ConcurrentHashMap<String, String>()

    init {
        RxHttpPlugins.setOnParamAssembly { param -> headers.forEach { (key, value) -> param.addHeader(key, value) } }
    }

    /**
     * Points requests at the server; [client] replaces the default OkHttpClient when given, and
     * [debug] switches the request log.
     */
    fun init(context: Application, appKey: String, client: OkHttpClient?, debug: Boolean) {
        ApiPaths.defaultUrl = System.getProperty(SERVER_PROPERTY, app.api.ApiPaths.BASE_URL_TRANSLATE)
        // The encrypting requests read the Application through Utils.getApp(), off the main thread.
        Utils.init(context)
        if (client != null) RxHttpPlugins.init(client)
        XLog.setDebug(debug)
        addHeader("appKey", appKey)
    }

    /** A null value takes the header off. */
    fun addHeader(key: String, value: String?) {
        if (value == null) headers.remove(key) else headers[key] = value
    }
}
