/*
 * Models a network call's state as loading, success with a response, failure with an optional
 * error, or unauthorized with an optional header error.
 */
package com.mirabex.parakod.network

import com.mirabex.parakod.walletObjects.HeaderErrorResponse

sealed class NetworkResult<out T> {
    object Loading : NetworkResult<Nothing>()
    data class Success<out T>(val response: @UnsafeVariance T) : NetworkResult<T>()
    data class Failure<out T>(val error: @UnsafeVariance T? = null) : NetworkResult<T>()
    data class UnAuthorized<out T>(val unAuthorizedError: HeaderErrorResponse? = null ) :
        NetworkResult<T>()
}
