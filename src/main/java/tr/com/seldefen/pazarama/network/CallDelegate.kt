/*
 * Wraps a Retrofit Call so it can be exposed with a different response type; cancel, request and
 * state queries go to the wrapped call, while subclasses supply enqueue, clone and timeout.
 */
package tr.com.seldefen.pazarama.network

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class CallDelegate<TIn, TOut>(
    val proxy: Call<TIn>
) : Call<TOut> {
    /**
     * Synchronous execution always throws NotImplementedError, so only enqueue yields a result.
     */
    override fun execute(): Response<TOut> = throw NotImplementedError()
    final override fun enqueue(callback: Callback<TOut>) = enqueueImpl(callback)

    override fun cancel() = proxy.cancel()

    abstract override fun timeout(): Timeout

    override fun isCanceled(): Boolean {
        return proxy.isCanceled
    }

    override fun isExecuted(): Boolean {
        return proxy.isExecuted
    }

    override fun request(): Request {
        return proxy.request()
    }

    abstract fun enqueueImpl(callback: Callback<TOut>)
    final override fun clone(): Call<TOut> = cloneImpl()

    abstract fun cloneImpl(): Call<TOut>
}
