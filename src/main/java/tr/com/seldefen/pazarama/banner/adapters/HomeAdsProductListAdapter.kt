package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.analytics.dataroid.GtmType
import tr.com.seldefen.pazarama.banner.databinding.PzBannerAdsLayoutBinding
import tr.com.seldefen.pazarama.components.decorations.HorizontalSpaceItemDecoration
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerProduct

/**
 * HOME_BANNER_ADS: the sponsored products of a banner in a horizontal list under the ads title.
 */
class HomeAdsProductListAdapter(
    index: Int,
    private val onItemClick: (Int, PzBanner) -> Unit,
    homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null,
    private val onFavoriteClick: (Int, PzBannerProduct) -> Unit,
) : BaseBannerAdapter<PzBannerAdsLayoutBinding>(index, onItemClick, homeHeaderSeeAllClick), ProductListItemAdapter {

    private var itemAdapter: HomeProductListHorizontalItemAdapter? = null

    override val productItemAdapter: List<HomeProductListHorizontalItemAdapter>
        get() = listOfNotNull(itemAdapter)

    override fun getInnerRecyclerView(): RecyclerView? =
        if (binding.isNotNull()) binding.productAdsList else null

    override fun type(): GtmType = GtmType.PRODUCT

    inner class HomeAdsProductListViewHolder(val binding: PzBannerAdsLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.productAdsList.apply {
                setRecycledViewPool(viewPool)
                addItemDecoration(HorizontalSpaceItemDecoration(12.getDp()))
                layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())
            }
        }

        fun bind() {
            binding.homeBannerTitle.adsTitle.text = banner.title
            binding.homeBannerTitle.root.visibility = if (banner.visibleTitle) View.VISIBLE else View.GONE
            binding.productAdsList.apply {
                childLayoutManager = layoutManager
                itemAdapter = HomeProductListHorizontalItemAdapter(banner, onItemClick, onFavoriteClick).apply {
                    submitList(banner.productList)
                }
                adapter = itemAdapter
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        _binding = PzBannerAdsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeAdsProductListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeAdsProductListViewHolder).bind()
    }
}
