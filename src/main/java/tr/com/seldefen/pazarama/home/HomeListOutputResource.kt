package tr.com.seldefen.pazarama.home

/**
 * State of the home list's loading: the main skeleton, the banner paging skeleton, a finished
 * page (first or later) or a failed one. Observers look only at the states they handle.
 */
abstract class HomeListOutputResource {
    data class MainLoading(val isLoading: Boolean) : HomeListOutputResource()

    data class BannerLoading(val isLoading: Boolean) : HomeListOutputResource()

    data class Success(val isFirstReq: Boolean) : HomeListOutputResource()

    /** A failure; one after the first page ([showSnackBar]) is a paging failure. */
    data class Error(val error: String?, val showSnackBar: Boolean) : HomeListOutputResource() {
        val message: String?
            get() = error
        val isPaging: Boolean
            get() = showSnackBar
    }
}
