/*
 * Models a screen's loading phase; only Error carries data, its message.
 */
package tr.com.seldefen.pazarama.util

sealed class LoadingState {
    object Idle : LoadingState()
    object Loading : LoadingState()
    object LoadingMore : LoadingState()
    object Success : LoadingState()
    data class Error(val message: String) : LoadingState()
}
