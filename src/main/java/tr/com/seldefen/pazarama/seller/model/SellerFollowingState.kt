/*
 * Closed set of three singleton states, so `when` checks over it can be exhaustive.
 */
package tr.com.seldefen.pazarama.seller.model

sealed class SellerFollowingState {
    data object Follow : SellerFollowingState()
    data object FollowToWin : SellerFollowingState()
    data object AlreadyFollowed : SellerFollowingState()
}
