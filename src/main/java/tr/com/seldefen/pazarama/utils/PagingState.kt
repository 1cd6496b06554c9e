package tr.com.seldefen.pazarama.utils

/**
 * Where a paged list stands: the page size, the page to ask for next, the items the server counts
 * and whether a further page exists.
 */
data class PagingState(
    val pageSize: Int = 20,
    val currentPage: Int = 1,
    val totalItems: Int = 0,
    val hasNextPage: Boolean = true,
)
