package tr.com.seldefen.pazarama.detail.recommendation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.analytics.dataroid.SelectItemModel
import tr.com.seldefen.pazarama.datamanager.FavoriteEventData
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailRecommendationListBinding
import tr.com.seldefen.pazarama.network.response.ProductModel
import tr.com.seldefen.pazarama.network.response.RecommendationResponse
import tr.com.seldefen.pazarama.utils.DiffCallback

/**
 * The recommendation widgets of the product detail page: one row per RecommendationResponse, its
 * title above a horizontal list of its products. A tapped product goes to onProductClick (product,
 * widget id, list id, position) and then to onOpenDetail with where it was picked; a tapped heart
 * goes to onFavoriteClick (position, product, list name).
 */
internal class RecommendationAdapter(
    private val onProductClick: (ProductModel, String?, String?, Int) -> Unit,
    private val onOpenDetail: (ProductModel, SelectItemModel) -> Unit,
    private val onFavoriteClick: (Int, ProductModel, String) -> Unit = { _, _, _ -> },
) : ListAdapter<RecommendationResponse, RecommendationAdapter.RecommendationViewHolder>(diffCallback) {

    /** The product lists of the rows bound so far, by row position. */
    private val subAdapters = mutableMapOf<Int, RecommendationProductAdapter>()

    companion object {
        private val diffCallback = DiffCallback<RecommendationResponse>(
            areItemsTheSame = { oldItem, newItem -> oldItem.widgetId == newItem.widgetId && oldItem.title == newItem.title },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        )
    }

    /** Shows the given widgets; rows without products are left out. */
    fun updateList(data: List<RecommendationResponse>?) {
        submitList(data.orEmpty().filter { !it.productList.isNullOrEmpty() })
    }

    /** Marks the products whose id is in favoriteIds as favorites and the others as not. */
    fun updateAllFavoriteIdList(favoriteIds: Set<String>?) {
        currentList.forEach { row ->
            row.productList?.forEach { it.isFavorite = favoriteIds.orEmpty().contains(it.id) }
        }
        subAdapters.values.forEach { it.notifyDataSetChanged() }
    }

    /** A favorite change made elsewhere in the app: the product with that id takes the new state. */
    fun updateFavoriteItem(event: FavoriteEventData) {
        currentList.forEach { row ->
            row.productList?.filter { it.id == event.productId }?.forEach { it.isFavorite = event.newFavoriteStatus }
        }
        subAdapters.values.forEach { it.notifyDataSetChanged() }
    }

    /** Redraws the product at position in the product lists shown. */
    fun notifySubAdapterItemChanged(position: Int) {
        subAdapters.values.forEach { if (position < it.itemCount) it.notifyItemChanged(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationViewHolder =
        RecommendationViewHolder(
            PzProductDetailRecommendationListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: RecommendationViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class RecommendationViewHolder(val binding: PzProductDetailRecommendationListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecommendationResponse, position: Int) {
            binding.recommendationTitle.title.text = item.title
            binding.recommendationTitle.seeAll.isVisible = false
            val productAdapter = RecommendationProductAdapter(
                productList = item.productList.orEmpty(),
                itemListName = item.title,
                onProductSelected = { product, index ->
                    onProductClick(product, item.widgetId, item.itemListId, index)
                    onOpenDetail(
                        product,
                        SelectItemModel(itemListName = item.title, itemListId = item.itemListId, index = index)
                    )
                },
                onFavoriteClick = onFavoriteClick
            )
            subAdapters[position] = productAdapter
            binding.productList.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.productList.adapter = productAdapter
        }
    }
}
