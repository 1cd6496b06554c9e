package com.mirabex.hub.anadolusigorta.network

/**
 * Outcome of one insurance service call: the call's reply, or the message of the failure that kept
 * it from arriving.
 */
sealed class UseCaseResult<out T> {
    data class Success<out T>(val data: T) : UseCaseResult<T>()
    data class NetworkError(val message: String) : UseCaseResult<Nothing>()
}
