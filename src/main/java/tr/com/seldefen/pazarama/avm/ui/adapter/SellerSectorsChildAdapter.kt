/*
 * Fills a nested grid with the subcategories of one expanded row, drawing each as either a large
 * banner image or a titled category tile. The isBannerList flag is fixed at construction and
 * decides the view type for every position. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder dispatches on the holder's class. Both cell kinds send their item to onRowClick
 * when tapped.
 */
package tr.com.seldefen.pazarama.avm.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.avm.databinding.PzAvmItemCategoryFlavorsBinding
import tr.com.seldefen.pazarama.avm.databinding.PzAvmItemHomeBannerLargeListBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.network.response.PzCategoryResponse

class SellerSectorsChildAdapter(
    private val items: List<PzCategoryResponse>,
    private val onRowClick: (PzCategoryResponse) -> Unit,
    private val isBannerList: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_BANNER = 1
        const val TYPE_CATEGORY = 2
    }

    override fun getItemCount(): Int = items.size

    /**
     * The type depends only on the flag, so one instance never mixes banner and category cells.
     */
    override fun getItemViewType(position: Int): Int = when {
        isBannerList -> TYPE_BANNER
        else -> TYPE_CATEGORY
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class are left unbound, which cannot occur because
        // onCreateViewHolder creates only these two.
        when (holder) {
            is BannerChildVH -> holder.bind(items[position], onRowClick)
            is CategoryChildVH -> holder.bind(items[position], onRowClick)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than TYPE_BANNER falls back to a category tile.
            TYPE_BANNER -> {
                BannerChildVH(
                    PzAvmItemHomeBannerLargeListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
            else -> {
                CategoryChildVH(
                    PzAvmItemCategoryFlavorsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
        }
    }

    inner class CategoryChildVH(private val binding: PzAvmItemCategoryFlavorsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: PzCategoryResponse, onRowClick: (PzCategoryResponse) -> Unit) {
            binding.apply {
                // The listener is set on every bind, replacing the one from the holder's previous
                // item, so a recycled cell reports its current category.
                root.setOnClickListener {
                    onRowClick.invoke(category)
                }
                categoryTitle.text = category.name
                categoryImage.loadUrl(imageUrl = category.imageUrl)
            }
        }
    }

    inner class BannerChildVH(
        private val binding: PzAvmItemHomeBannerLargeListBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: PzCategoryResponse, onRowClick: (PzCategoryResponse) -> Unit) {
            binding.apply {
                // The cast requires imageBanner's layout params to be margin-aware, otherwise it
                // throws; reassigning them makes the view request a new layout.
                val params = imageBanner.layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = 16
                params.marginEnd = 16
                imageBanner.layoutParams = params

                imageView.loadUrl(imageUrl = category.imageUrl)
                root.setOnClickListener {
                    onRowClick.invoke(category)
                }
            }
        }
    }


}
