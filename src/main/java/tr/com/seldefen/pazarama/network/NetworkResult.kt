/*
 * Marks a call as succeeded or failed; a failure can still carry a response.
 */
package tr.com.seldefen.pazarama.network

sealed class NetworkResult<out T> {
    data class Success<out T>(val response: T?) : NetworkResult<T>()
    data class Failure<out T>(val error: ServiceError, val response: T? = null) : NetworkResult<T>()
}
