/*
 * Shows category campaigns as a list of cards with a title and an image, diffed by category id so
 * that updates rebind only the changed cards. Each holder installs its click listener once, when
 * it is created, and looks up the item at the click's current position. A recycled or moved card
 * therefore reports the category it shows at the time of the click.
 */
package tr.com.seldefen.pazarama.category.ui.categoryList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.category.databinding.PzItemCategoryVirtualCampaignBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

internal class CategoryVirtualCampaignHorizontalListAdapter(private val onRowClick: (PzCategoryResponse) -> Unit) :
        ListAdapter<PzCategoryResponse, CategoryVirtualCampaignHorizontalListAdapter.CategoryViewHolder>(diffCallback) {

    companion object {
        /**
         * Cards with the same id are the same item, and equal data means the card is not rebound.
         */
        private val diffCallback = DiffCallback<PzCategoryResponse>(
                areItemsTheSame = { oldItem, newItem -> oldItem.id == newItem.id },
                areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        )
    }

    /**
     * Null clears the list. The differ ignores a resubmitted identical instance, so changes must
     * come as a new list.
     */
    fun setItems(categoryList: List<PzCategoryResponse>?) {
        submitList(categoryList)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
                PzItemCategoryVirtualCampaignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class CategoryViewHolder(private val binding: PzItemCategoryVirtualCampaignBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSingleClickListener mm@{
                // A holder whose item was removed, or whose position is not yet laid out, has no
                // position, so the click is dropped.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
                    return@mm
                }
                onRowClick(getItem(bindingAdapterPosition))
            }
        }

        fun bind(category: PzCategoryResponse) {
            binding.apply {
                campaignTitle.text = category.name
                categoryCampaignImage.loadUrl(imageUrl = category.imageUrl, error = R.drawable.pz_broken_image_v1, placeHolder = R.drawable.pz_broken_image_v1)
            }
        }
    }
}
