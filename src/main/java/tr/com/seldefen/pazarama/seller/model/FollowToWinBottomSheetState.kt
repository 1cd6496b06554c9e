/*
 * A sealed state whose two cases carry nullable follow-to-win info or a follow-seller-to-win
 * response, so a when over it can be exhaustive.
 */
package tr.com.seldefen.pazarama.seller.model

import tr.com.seldefen.pazarama.network.response.FollowSellerToWinResponse
import tr.com.seldefen.pazarama.network.response.FollowToWinInfo

sealed class FollowToWinBottomSheetState {
    data class FollowToWinInformation(val info: FollowToWinInfo?) : FollowToWinBottomSheetState()
    data class FollowToWinResult(val response: FollowSellerToWinResponse?) : FollowToWinBottomSheetState()
}
