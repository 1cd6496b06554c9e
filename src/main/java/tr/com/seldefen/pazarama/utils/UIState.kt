package tr.com.seldefen.pazarama.utils

/**
 * The state of one action on a Compose screen: nothing yet, answered, or failed with a message.
 */
sealed interface UIState<out T> {
    data object Empty : UIState<Nothing>

    data class Success<out T>(val data: T) : UIState<T>

    data class Error(val message: String) : UIState<Nothing>
}
