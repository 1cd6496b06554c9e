/*
 * Shows a fixed list of Tag badges, handed in once through the constructor and submitted to the
 * ListAdapter at creation, so the adapter gets no later updates by itself. Each row is inflated
 * from its binding and filled in bind with a gradient background, an optional icon, scaled text
 * and separator visibility. The separators depend on the row's adapter position and on itemCount,
 * and assume badges are laid out three to a row.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailStampBadgesItemBinding
import tr.com.seldefen.pazarama.extensions.createGradientDrawable
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.network.response.Tag

class ProductDetailStampBadgeAdapter(private val badgeList: List<Tag>?) : ListAdapter<Tag, ProductDetailStampBadgeAdapter.StampBadgeViewHolder>(
    REPO_COMPARATOR
){

    companion object {
        /**
         * Rows count as the same badge when their ids match, and as unchanged only when the whole
         * Tag is equal, so a changed field on the same id is shown as an update of that row.
         */
        private val REPO_COMPARATOR = object : DiffUtil.ItemCallback<Tag>() {
            override fun areItemsTheSame(oldItem: Tag, newItem: Tag): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Tag, newItem: Tag): Boolean {
                return oldItem == newItem
            }
        }
    }

    init {
        // Runs at construction; a null badgeList is submitted as an empty list, giving zero rows.
        setItems()
    }

    private fun setItems() {
        submitList(badgeList ?: emptyList())
    }

    override fun onBindViewHolder(holder: StampBadgeViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StampBadgeViewHolder {
        return StampBadgeViewHolder(
            PzProductDetailStampBadgesItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class StampBadgeViewHolder(private val binding: PzProductDetailStampBadgesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Badges are laid out three per row; no separator after the last one of a row or for a single badge
        private fun shouldShowSeparator(position: Int): Boolean {
            // With six badges, positions 0, 1, 3 and 4 get a separator, while 2 and 5 close their
            // rows.
            return (position +1) % 3 != 0 && itemCount !=1
        }

        fun bind(
            tag: Tag
        ) {
            val drawable = tag.createGradientDrawable(4f)
            with(binding) {
                // The icon view is hidden when imageUrl is null or blank.
                stampsBadgeIcon.isVisible = tag.imageUrl.isNotNullOrBlank()
                stampsBadgeIcon.loadUrl(tag.imageUrl ?: "")

                stampsBadgeStyle.background = drawable
                stampsBadgeStyle.setPadding(19.getDp(), 0, 19.getDp(), 0)

                textViewBadgeText.text = tag.text
                // setTextSize with one argument takes scaled pixels; the badge text is shrunk to
                // 80 percent, so a textSize of 15 becomes 12, and a missing size gives 0.
                textViewBadgeText.setTextSize((tag.textSize?.times(0.8f) ?: 0f))
                textViewBadgeText.setTextColor(Color.parseColor(tag.textColor ?: "#00000000"))

                // bindingAdapterPosition matches the position passed to onBindViewHolder while
                // binding.
                separator.isVisible = shouldShowSeparator(bindingAdapterPosition)
                // The wide separator marks only the first row of three: with five badges,
                // positions 0, 1 and 2 show it, and with three or fewer badges none do.
                bigSeparator.isVisible = bindingAdapterPosition<3 && (itemCount>3)
            }

        }
    }
}
