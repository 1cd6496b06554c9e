package tr.com.seldefen.pazarama.utils

/**
 * Represents the state of paginated data loading.
 *
 * **Observer Pattern Usage:**
 * - `Loading`: Show initial loading indicator
 * - `Empty`: Show empty state message
 * - `Error`: Show error message
 * - `Success(isAppending = true)`: Show inline pagination spinner
 * - `Success(isAppending = false)`: Render list items
 *
 * @param T The type of data items in the collection.
 */
sealed interface PagingUIState<out T> {
    /**
     * Initial loading state before any data is available.
     */
    data object Loading : PagingUIState<Nothing>

    /**
     * Error state carrying a user-facing [message].
     *
     * @property message User-facing error message
     */
    data class Error(val message: String) : PagingUIState<Nothing>

    /**
     * Empty state indicating a load with no items.
     */
    data object Empty : PagingUIState<Nothing>

    /**
     * Success state with loaded items.
     *
     * @param T Type of items in the collection
     * @property items List of items loaded so far
     * @property paging Current pagination state
     * @property isAppending Whether a next page is being appended to these items.
     */
    data class Success<out T>(
        val items: List<T>,
        val paging: PagingState = PagingState(),
        val isAppending: Boolean = false,
    ) : PagingUIState<T>
}
