/*
 * Shows a list of shops as image-and-title cards and forwards a tapped card's item to onRowClick.
 * DiffCallback is given an id comparison and a whole-item comparison. The click listener is
 * attached once per holder in init, and bind only fills the image and title.
 */
package tr.com.seldefen.pazarama.avm.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.avm.databinding.PzAvmItemShopVirtualBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

class ShoopListChildAdapter(private val onRowClick: (PzCategoryResponse) -> Unit) :
    ListAdapter<PzCategoryResponse, ShoopListChildAdapter.CategoryViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = DiffCallback<PzCategoryResponse>(
            { oldItem, newItem -> oldItem.id == newItem.id },
            { oldItem, newItem -> oldItem == newItem }
        )
    }

    fun setItems(categoryList: List<PzCategoryResponse>?) {
        // The list is passed as is, so ListAdapter ignores a resubmit of the same mutated list
        // instance; null clears the rows.
        submitList(categoryList)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(
            PzAvmItemShopVirtualBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    inner class CategoryViewHolder(private val binding: PzAvmItemShopVirtualBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once, so the item is looked up at click time rather than
            // captured from bind, and positions without an adapter binding are skipped.
            binding.root.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    onRowClick.invoke(getItem(bindingAdapterPosition))
            }
        }

        fun bind(category: PzCategoryResponse) {
            category.run {
                binding.apply {
                    // R.drawable.pz_home_broken_image is passed to loadUrl as placeHolder.
                    categoryCampaignImage.loadUrl(
                        imageUrl = this@run.imageUrl,
                        placeHolder = R.drawable.pz_home_broken_image
                    )
                    campaignTitle.text = this@run.name

                }
            }
        }
    }
}
