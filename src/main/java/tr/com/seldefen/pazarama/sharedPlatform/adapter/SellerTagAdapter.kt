/*
 * Renders seller tags as small cards whose background, border, text color, text size and side
 * icons all come from each Tag rather than from the layout. Rows arrive through ListAdapter's
 * submitList, and each bind styles the card first and then the text view inside it.
 */
package tr.com.seldefen.pazarama.sharedPlatform.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.extensions.setCardBackgroundColor
import tr.com.seldefen.pazarama.extensions.setRightOrLeftDrawableWithUrl
import tr.com.seldefen.pazarama.extensions.setTextSizeInDp
import tr.com.seldefen.pazarama.network.response.Tag
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedItemSellerTagsBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

/** SellerTagAdapter is a RecyclerView adapter to show seller tags. */
class SellerTagAdapter : ListAdapter<Tag, SellerTagAdapter.SellerTagViewHolder>(diffCallback) {

    companion object {

        /**
         * Identity is whole-object equality, so a tag with any changed field counts as a new item
         * that is removed and inserted; the text comparison only runs for pairs already found
         * equal.
         */
        val diffCallback = DiffCallback<Tag>(
            areItemsTheSame = { oldItem, newItem -> oldItem == newItem },
            areContentsTheSame = { oldItem, newItem -> oldItem.text == newItem.text },
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellerTagViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzSharedItemSellerTagsBinding.inflate(inflater, parent, false)
        return SellerTagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SellerTagViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class SellerTagViewHolder(val binding: PzSharedItemSellerTagsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Returns the styled text view, the last value of the with block; onBindViewHolder ignores
         * it.
         */
        fun bind(item: Tag): MaterialTextView = with(binding) {
            sellerTagCard.apply {
                setCardBackgroundColor(item.backgroundColor)
                // A missing width becomes 0, so no stroke is drawn.
                strokeWidth = item.borderWidth.orZero().toInt()
                // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
                // IllegalArgumentException for others; a null color leaves the stroke color
                // unchanged.
                item.borderColor?.let { setStrokeColor(Color.parseColor(it)) }
            }

            sellerTagCardText.apply {
                text = item.text
                item.textColor?.let { setTextColor(Color.parseColor(it)) }
                item.textSize?.let { setTextSizeInDp(it.toInt()) }
                setRightOrLeftDrawableWithUrl(item.leftIconUrl, item.rightIconUrl)
            }
        }
    }
}
