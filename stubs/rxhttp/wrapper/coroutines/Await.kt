// Stand-in for RxHttp's rxhttp.wrapper.coroutines.Await (not served on Maven Central).
package rxhttp.wrapper.coroutines

/** A request whose result a coroutine waits for. */
interface Await<T> {
    suspend fun await(): T
}
