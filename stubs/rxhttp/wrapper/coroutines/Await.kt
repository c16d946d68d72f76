// Stands in for RxHttp's rxhttp.wrapper.coroutines.Await (library not served): a request (or a
// value made from one) that runs when awaited.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
