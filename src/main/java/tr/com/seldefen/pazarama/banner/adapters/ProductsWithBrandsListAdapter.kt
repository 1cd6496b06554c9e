package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.analytics.dataroid.GtmType
import tr.com.seldefen.pazarama.banner.databinding.PzBannerProductsWithBrandsLayoutBinding
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerProduct
import tr.com.seldefen.pazarama.resources.R

/**
 * PRODUCTS_WITH_BRANDS: the brand image of the banner's first item over a list that holds the
 * banner's products. The list is a ConcatAdapter of GTM listeners, reported one by one
 * (GtmType.MULTIPLE_BANNER).
 */
class ProductsWithBrandsListAdapter(
    index: Int,
    private val onBannerClick: (Int, PzBanner) -> Unit,
    private val onItemClick: (Int, PzBanner) -> Unit,
    homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null,
    private val onFavoriteClick: (Int, PzBannerProduct) -> Unit,
) : BaseBannerAdapter<PzBannerProductsWithBrandsLayoutBinding>(index, onItemClick, homeHeaderSeeAllClick),
    ProductListItemAdapter {

    val concatAdapter: ConcatAdapter = ConcatAdapter()

    override val productItemAdapter: List<HomeProductListHorizontalItemAdapter>
        get() = concatAdapter.adapters.filterIsInstance<HomeProductListHorizontalItemAdapter>()

    override fun getInnerRecyclerView(): RecyclerView? =
        if (binding.isNotNull()) binding.rvBanner else null

    override fun type(): GtmType = GtmType.MULTIPLE_BANNER

    inner class ProductsWithBrandsViewHolder(val binding: PzBannerProductsWithBrandsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.rvBanner.apply {
                setRecycledViewPool(viewPool)
                layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())
            }
        }

        fun bind() {
            binding.homeBannerTitle.run {
                root.visibility = if (banner.visibleTitle) View.VISIBLE else View.GONE
                title.text = banner.title
                layoutSeeAll.visibility = if (shouldSeeAllShow(banner).orFalse()) View.VISIBLE else View.GONE
                layoutSeeAll.setOnClickListener { homeHeaderSeeAll(banner) }
            }
            val brandItem = banner.items?.firstOrNull()
            binding.ivBannerImage.visibility = if (brandItem != null) View.VISIBLE else View.GONE
            brandItem?.let { item ->
                item.promotionId = item.bannerId
                item.promotionName = item.name
                item.creativeName = banner.transformedTag
                item.position = bindingAdapterPosition
                binding.ivBannerImage.contentDescription = item.name
                binding.ivBannerImage.loadUrl(item.imageUrl, placeHolder = R.drawable.pz_home_broken_image)
            }
            binding.ivBannerImage.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION && brandItem != null)
                    onBannerClick(0, banner)
            }
            // Drops the sections of a previous bind so a rebind does not stack them.
            concatAdapter.adapters.forEach { concatAdapter.removeAdapter(it) }
            if (!banner.productList.isNullOrEmpty()) {
                concatAdapter.addAdapter(HomeProductListHorizontalItemAdapter(banner, onItemClick, onFavoriteClick).apply {
                    submitList(banner.productList)
                })
            }
            binding.rvBanner.apply {
                childLayoutManager = layoutManager
                adapter = concatAdapter
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        _binding = PzBannerProductsWithBrandsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductsWithBrandsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductsWithBrandsViewHolder).bind()
    }
}
