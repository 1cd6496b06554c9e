/*
 * Shows either the follow or the unfollow button in the seller header according to the following
 * state. It then sets that button's text from an app text key, passing a local string resource as
 * the second argument.
 */
package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import androidx.core.view.isVisible
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.seller.model.SellerFollowingState

internal fun SellerDetailFragment.applyFollowingState(state: SellerFollowingState?) {
    // The binding is only usable while the fragment's view exists, so a call that arrives after
    // the view is destroyed does nothing.
    if (view == null) return
    val followBtn = binding.sellerHeader.followSellerBtn
    // Follow and FollowToWin share one button and differ only in its text.
    followBtn.isVisible = state is SellerFollowingState.Follow || state is SellerFollowingState.FollowToWin

    val unfollowBtn = binding.sellerHeader.unfollowSellerBtn
    unfollowBtn.isVisible = state is SellerFollowingState.AlreadyFollowed

    when (state) {
        is SellerFollowingState.Follow -> {
            // The app text keys are read before each button text is applied
            PzDataManager.pazaramaAppTextKeys
            followBtn.setText("MERCHANT_BUTTON_STORE_FOLLOW", str(R.string.pz_seller_follow))
        }
        is SellerFollowingState.FollowToWin -> {
            PzDataManager.pazaramaAppTextKeys
            followBtn.setText("MERCHANT_BUTTON_STORE_FOLLOW_WIN", str(R.string.pz_seller_follow_to_win))
        }
        is SellerFollowingState.AlreadyFollowed -> {
            PzDataManager.pazaramaAppTextKeys
            unfollowBtn.setText("MERCHANT_BUTTON_STORE_UNFOLLOW", str(R.string.pz_seller_unfollow))
        }
        // A null state hides both buttons and leaves their texts unchanged.
        null -> Unit
    }
}
