/*
 * Wraps a Retrofit call so that every outcome reaches the caller as a successful Response holding
 * a NetworkResult. enqueueImpl forwards to the proxy call. Transport exceptions become Failure
 * through ServiceError.fromException, and non-2xx replies through ServiceError.createFromReponse.
 * A 2xx PazaramaResponse whose success flag is false becomes Failure carrying the body, and a null
 * 2xx body becomes CORRUPTED_DATA. Cloning and timeout go straight to the proxy.
 */
package tr.com.seldefen.pazarama.network

import okio.Timeout

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import tr.com.seldefen.pazarama.network.response.PazaramaResponse

class PazaramaNetworkResultCall<T>(proxy: Call<T>): CallDelegate<T, NetworkResult<T>>(proxy) {


    override fun enqueueImpl(callback: Callback<NetworkResult<T>>) {
        proxy.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val result = handleResponse(response)
                // Always Response.success, so callers read the outcome from the NetworkResult
                // rather than from the HTTP status.
                callback.onResponse(this@PazaramaNetworkResultCall, Response.success(result))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                val exception = NetworkResult.Failure<T>(
                    ServiceError.fromException(t),
                    null
                )
                // Exceptions are delivered through onResponse as a Failure with no body, so this
                // call's callback is only ever given onResponse.
                callback.onResponse(
                    this@PazaramaNetworkResultCall,
                    Response.success(exception)
                )
            }
        })
    }

    override fun cloneImpl(): PazaramaNetworkResultCall<T> =
        PazaramaNetworkResultCall(proxy.clone())

    override fun timeout(): Timeout {
        return proxy.timeout()
    }

    private fun handlePazaramaResponse(body: PazaramaResponse<*>): NetworkResult<T> {
        if (body.success)
            // The whole body is passed on, cast to T, since in this branch T is the
            // PazaramaResponse type itself.
            return NetworkResult.Success(body as T)
        else {
            val serviceError = createErrorFromPazaramaResponse(body)
            return NetworkResult.Failure(serviceError, body as T)
        }
    }

    private fun createErrorFromPazaramaResponse(body: PazaramaResponse<*>): ServiceError {
        // Example: messageCode "IDT12" gives reason MISSED_AGREEMENT, errorCode "IDT12" and
        // message userMessage plus a newline plus "IDT12". A null code gives CORRUPTED_DATA
        // instead.
        val code = body.messageCode ?: return ServiceError.Default(BaseServiceError.CORRUPTED_DATA)
        return ServiceError.Pazarama(
            reason = PazaramaServiceError.fromMessageCode(code),
            message = "${body.userMessage}\n${code}",
            errorCode = code
        )
    }

    private fun handleResponse(response: Response<T>): NetworkResult<T> {
        return if (response.isSuccessful) {
            handleSuccessfulResponse(response.body())
        } else {
            val serviceError = ServiceError.createFromReponse(response)
            NetworkResult.Failure(serviceError, response.body())
        }
    }

    private fun handleSuccessfulResponse(body: T?): NetworkResult<T> {
        return when (body) {
            is PazaramaResponse<*> -> {
                handlePazaramaResponse(body)
            }
            else -> {
                body?.let {
                    NetworkResult.Success(body)
                } ?: run {
                    return NetworkResult.Failure(
                        ServiceError.Default(BaseServiceError.CORRUPTED_DATA),
                        null
                    )
                }
            }
        }
    }

}
