/*
 * Holds one social video entry from a network response, with its media addresses, influencer
 * details, view and like counts and linked products, and can be passed between Android components
 * as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SocialVideoResponse(
    val videoBannerId: String? = null,
    val title: String? = null,
    val videoCdnUrl: String? = null,
    val imageCdnUrl: String? = null,
    val virtualLinkUrl:String? = null,
    val influencerUsername: String? = null,
    val influencerImageUrl: String? = null,
    val viewCount: Int? = null,
    val likeCount: Int? = null,
    val viewCountStr: String? = null,
    val likeCountStr: String? = null,
    val productList: List<ProductModel?>? = null,
    val shareUrl : String? = null,
    val id: String? = null,
    val videoOrder: Int? = null
): Parcelable
