package com.mirabex.hub.network

/**
 * Receives the result of one PaymentHubService call: an error, a parsed response, or both (a
 * failed reply carries the server's message as the error and the parsed body as the response).
 * Always called on the main thread. Screens implement it under either name: PaymentHubService
 * calls onResponse, which hands the result on to onResult unless overridden.
 */
interface PaymentHubResponseHandler<out T> {
    fun onResponse(e: Throwable?, res: @UnsafeVariance T?) {
        onResult(e, res)
    }

    fun onResult(e: Throwable?, res: @UnsafeVariance T?) {}
}
