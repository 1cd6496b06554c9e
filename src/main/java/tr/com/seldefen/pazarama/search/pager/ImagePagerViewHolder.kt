/*
 * Loads a pager item's image from its URL into the item's image view through Glide.
 */
package tr.com.seldefen.pazarama.search.pager

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchPagerImageBinding

class ImagePagerViewHolder(
    private val binding: PzSearchItemSearchPagerImageBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ImagePagerUIModel) {
        with(binding) {
            // Because the request is tied to the image view, Glide manages it along with that
            // view. Calling into on the same view drops an earlier request, which matters when
            // holders are recycled.
            Glide.with(itemSearchPagerImage)
                .load(item.imageUrl)
                .centerCrop()
                .transform(RoundedCorners(20))
                .into(itemSearchPagerImage)
        }
    }
}
