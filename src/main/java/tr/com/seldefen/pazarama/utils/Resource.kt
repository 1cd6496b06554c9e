package tr.com.seldefen.pazarama.utils

/**
 * The state of one request as the screens observe it: still loading, answered with data, or failed
 * with a message for the user (and the backend's message code, where the caller needs it).
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    data class Error<out T>(val message: String, val messageCode: String? = null) : Resource<T>() {
        /** The view models report input that failed their own validation with an empty message. */
        fun isInvalidInput(): Boolean = message.isEmpty()
    }

    data object Loading : Resource<Nothing>()
}
