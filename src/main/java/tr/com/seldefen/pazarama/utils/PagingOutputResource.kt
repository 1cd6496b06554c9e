package tr.com.seldefen.pazarama.utils

/**
 * The state of one page request whose answer is handed on whole: [isPagingLoading] and [isPaging]
 * tell a next page from the first one.
 */
sealed class PagingOutputResource<out T> {
    data class Loading(val isPagingLoading: Boolean = false) : PagingOutputResource<Nothing>()

    data class Success<out T>(val isFirstReq: Boolean, val data: T?) : PagingOutputResource<T>()

    data class Error(val message: String, val isPaging: Boolean = false) : PagingOutputResource<Nothing>()
}
