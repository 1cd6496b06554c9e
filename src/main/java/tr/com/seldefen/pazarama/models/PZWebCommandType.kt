package tr.com.seldefen.pazarama.models

/**
 * The commands a Pazarama web page sends to the app (WebViewEvent.type, read by PzWebViewManager).
 */
enum class PZWebCommandType {
    ACCOUNT_VERIFICATION_SUCCESS,
    CLOSE_FRAME,
    EMPTY_STATE,
    EVENT,
    GO_HOME,
    GO_PROFILE_PAGE,
    INFO_BANNER,
    LOAD_MONEY,
    OPEN_MPI_DRAW,
    SHOW_ERROR,
    SHOW_SUCCESS,
    SKIP_SCRATCH_FORTUNE,
    SKIP_SCRATCH_WIN,
    SUBSCRIBE_PLUS,
    TO_EXTERNAL,
    TO_HOMEPAGE,
    TO_PAZARAMA,
    UNAUTHORIZED_USER
}
