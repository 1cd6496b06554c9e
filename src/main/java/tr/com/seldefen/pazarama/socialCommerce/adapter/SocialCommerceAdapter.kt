/*
 * Shows social video cards in a RecyclerView and diffs each submitted list against the previous
 * one. setItems hands a copy of the list to ListAdapter. onCreateViewHolder inflates a card and
 * sizes it to the optional pager dimensions, and onBindViewHolder fills it through the holder's
 * bind. A tap on a card reports the item and its current adapter position to onItemClick.
 */
package tr.com.seldefen.pazarama.socialCommerce.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.SocialVideoResponse
import tr.com.seldefen.pazarama.socialCommerce.databinding.PzSocialItemVideoCardBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

class SocialCommerceAdapter(
    private val viewPagerWidth: Double?,
    private val viewPagerHeight: Double?,
    private val onItemClick: (SocialVideoResponse, Int) -> Unit
) : ListAdapter<SocialVideoResponse, SocialCommerceAdapter.SocialItemViewHolder>(
    diffCallback
) {

    inner class SocialItemViewHolder(private val binding: PzSocialItemVideoCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener {
                // The position is NO_POSITION while the holder is being removed or before layout
                // reflects an update, and getItem would fail with it, so such taps are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val itemModel = getItem(bindingAdapterPosition)
                    onItemClick.invoke(itemModel, bindingAdapterPosition)
                }
            }
        }

        fun bind(socialVideo: SocialVideoResponse) {
            with(binding) {
                socialVideoIv.loadUrl(socialVideo.imageCdnUrl)
                socialProfilePhoto.loadUrl(socialVideo.influencerImageUrl)
                socialVideoView.text = socialVideo.viewCountStr
                socialVideoLike.text = socialVideo.likeCountStr
                socialDescription.text = socialVideo.title
                socialProfileName.text = socialVideo.influencerUsername

                socialVideoViewCv.visibility =
                    if (socialVideo.viewCount.isNotNull() && (socialVideo.viewCount != 0).orFalse()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                socialVideoLikeCv.visibility =
                    if ((socialVideo.likeCount.isNotNull() && (socialVideo.likeCount != 0)).orFalse()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }
    }

    fun setItems(socialVideoList: List<SocialVideoResponse>?) {
        // toList passes a fresh copy, so later edits to the caller's list cannot change what the
        // differ compares; null clears the adapter.
        submitList(socialVideoList?.toList())
    }

    override fun onBindViewHolder(holder: SocialItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: PzSocialItemVideoCardBinding =
            PzSocialItemVideoCardBinding.inflate(layoutInflater, parent, false)
        // Sizing happens once per created holder, because every card uses the same pager
        // dimensions.
        layoutParams(binding)
        return SocialItemViewHolder(binding)
    }

    private fun layoutParams(binding: PzSocialItemVideoCardBinding) {
        val params: ViewGroup.MarginLayoutParams =
            binding.socialVideoCv.layoutParams as ViewGroup.MarginLayoutParams

        // Width and height are set only when both are known; otherwise the layout file's size
        // stays. The values are truncated, so 320.7 becomes 320.
        if (viewPagerWidth != null && viewPagerHeight != null) {
            params.width = viewPagerWidth.toInt()
            params.height = viewPagerHeight.toInt()
        }
        // The getDp(8) margins apply on both sides whether or not the size was set.
        params.marginStart = getDp(8)
        params.marginEnd = getDp(8)
        binding.socialVideoCv.layoutParams = params
    }

    companion object {
        /**
         * Both checks compare with ==, so a video whose data changes counts as a different item,
         * not an edited one.
         */
        private val diffCallback = DiffCallback<SocialVideoResponse>(
            areItemsTheSame = { oldItem, newItem -> oldItem == newItem },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        )
    }
}
