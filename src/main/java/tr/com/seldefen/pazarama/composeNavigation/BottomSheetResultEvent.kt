/*
 * Carries one posted result: the request id and its action string.
 */
package tr.com.seldefen.pazarama.composeNavigation

data class BottomSheetResultEvent(
    val requestId: String,
    val action: String
)
