/*
 * Lets follow actions made elsewhere in the app switch this seller page to the already-followed
 * state, while unfollow events and events for other sellers are ignored. The observation is bound
 * to the view lifecycle, so it stops when the view is destroyed.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import tr.com.seldefen.pazarama.datamanager.FollowersManager
import tr.com.seldefen.pazarama.utils.observeEvent

internal fun SellerDetailFragment.observeFollowStatusUpdates() {
    FollowersManager.updateFollowStatus.observeEvent(viewLifecycleOwner) {
        if (it.isFollowing && it.sellerId == viewModel.sellerId) {
            viewModel.updateToAlreadyFollowingStatusFromExternal()
        }
    }
}
