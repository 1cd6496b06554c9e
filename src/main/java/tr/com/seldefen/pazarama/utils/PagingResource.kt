package tr.com.seldefen.pazarama.utils

/**
 * The state of one page request of a list: [isFirstReq] tells whether the list starts over.
 */
sealed class PagingResource<out T> {
    data class Loading(val isFirstReq: Boolean = true) : PagingResource<Nothing>()

    data class Success<out T>(
        val list: List<T>?,
        val totalCount: Int,
        val isFirstReq: Boolean = true,
    ) : PagingResource<T>()

    data class Error(val message: String, val isFirstReq: Boolean = true) : PagingResource<Nothing>()
}
