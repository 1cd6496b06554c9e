package tr.com.seldefen.pazarama.utils

/**
 * The state of one request as the screens observe it: still loading, answered with data, or failed
 * with a message for the user.
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    data class Error<out T>(val message: String) : Resource<T>()

    data object Loading : Resource<Nothing>()
}
