/*
 * Shows a horizontal list of social video cards for one home banner. Each row fills in a
 * SocialVideoResponse's image, counts, title and influencer details. A tap on any row reports that
 * row's position together with the single PzBanner this adapter was built with. Rows read their
 * data through the base adapter's getItem, and the banner property hands pzBanner to that base
 * class.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemSocialCommerceBinding
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.SocialVideoResponse

class HomeSocialCommerceItemAdapter(
    val onItemClick: (position: Int, banner: PzBanner) -> Unit,
    val pzBanner: PzBanner
) :
    BaseBannerSocialVideoAdapter<SocialVideoResponse, HomeSocialCommerceItemAdapter.HomeSocialCommerceItemViewHolder>() {

    inner class HomeSocialCommerceItemViewHolder(
        private val binding: PzBannerItemSocialCommerceBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder, so it reads bindingAdapterPosition at tap time.
            // A holder that has been removed or is not yet laid out reports NO_POSITION, and its
            // tap is dropped.
            binding.root.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick.invoke(bindingAdapterPosition, pzBanner)
                }
            }
        }

        /**
         * Holders are reused, so bind sets every view, including the visibility of both count
         * chips; values from a previous item never remain.
         */
        fun bind(socialVideo: SocialVideoResponse) {
            binding.socialVideoIv.loadUrl(socialVideo.imageCdnUrl)
            binding.socialVideoView.text = socialVideo.viewCountStr
            binding.socialVideoLike.text = socialVideo.likeCountStr
            binding.socialDescription.text = socialVideo.title
            binding.socialProfilePhoto.loadUrl(socialVideo.influencerImageUrl)
            binding.socialProfileName.text = socialVideo.influencerUsername
            // A count chip shows only for a non-null, non-zero count. For example, a viewCount of
            // 0 or null hides socialVideoViewCv, although viewCountStr is still written into its
            // text.
            binding.socialVideoViewCv.isVisible =
                (socialVideo.viewCount.isNotNull() && socialVideo.viewCount != 0).orFalse()
            binding.socialVideoLikeCv.isVisible =
                (socialVideo.likeCount.isNotNull() && socialVideo.likeCount != 0).orFalse()
        }
    }

    override val banner: PzBanner
        get() = pzBanner

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as HomeSocialCommerceItemViewHolder).bind(getItem(position) as SocialVideoResponse)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HomeSocialCommerceItemViewHolder {
        return HomeSocialCommerceItemViewHolder(
            PzBannerItemSocialCommerceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
