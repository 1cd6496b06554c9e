/*
 * Shows one banner's products as a titled two-column grid nested inside a single row of the outer
 * list. onCreateViewHolder stores the inflated layout in the shared _binding, so
 * getInnerRecyclerView reaches the latest row's grid. Each bind builds a fresh
 * HomeProductListVerticalItemAdapter from the current banner, submits its product list and keeps
 * it in verticalItemAdapter. isFavoriteShow must be set before binding, because bind copies it
 * into the item adapter.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.analytics.dataroid.GtmType
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeProductListVerticalBinding
import tr.com.seldefen.pazarama.components.decorations.SpaceItemDecoration
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerProduct

class HomeProductListVerticalAdapter constructor(
    index: Int,
    private val onItemClick: (index: Int, data: PzBanner) -> Unit,
    homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null,
    private val onFavoriteClick: (index: Int, pzBannerProduct: PzBannerProduct) -> Unit,
) : BaseBannerAdapter<PzBannerItemHomeProductListVerticalBinding>(index = index, homeHeaderSeeAllClick = homeHeaderSeeAllClick) {
    /**
     * Null leaves heart visibility to each product's own flag, while true or false forces it for
     * every product in the grid.
     */
    private var isFavoriteShow: Boolean? = null
    /**
     * Replaced on every bind, so a reference kept from an earlier bind no longer drives the grid.
     */
    var verticalItemAdapter: HomeProductListVerticalItemAdapter? = null
    /**
     * Null when binding is null.
     */
    override fun getInnerRecyclerView(): RecyclerView? = binding.takeIf { it.isNotNull() }?.recyclerView
    fun isFavoriteShow(isFavoriteShow: Boolean) {
        this@HomeProductListVerticalAdapter.isFavoriteShow = isFavoriteShow
    }

    /**
     * The position is ignored, and the row is filled from the adapter's banner.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeProductListVerticalViewHolder).bind()

    }

    override fun type(): GtmType = GtmType.PRODUCT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeProductListVerticalViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)

        // Overwrites the shared binding, so adapter-level members see only the most recently
        // inflated row.
        _binding = PzBannerItemHomeProductListVerticalBinding.inflate(layoutInflater, parent, false)

        return HomeProductListVerticalViewHolder(binding = binding)
    }


    companion object {
        /**
         * With two columns, five products fill three rows, and the last row holds one card.
         */
        const val SPAN_COUNT = 2
    }

    inner class HomeProductListVerticalViewHolder(val binding: PzBannerItemHomeProductListVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Pool, layout manager and spacing are set once per holder. Adding the decoration in bind
         * would stack another 16dp gap on each rebind.
         */
        init {
            binding.recyclerView.run {
                setRecycledViewPool(viewPool)
                layoutManager = GridLayoutManager(context, SPAN_COUNT)
                addItemDecoration(
                    SpaceItemDecoration(
                        spanCount = SPAN_COUNT,
                        spaceInDp = 16.getDp()
                    )
                )
            }
        }

        fun bind() {

            // Hands this grid's layout manager to the inherited childLayoutManager before the
            // inner adapter is swapped.
            childLayoutManager = binding.recyclerView.layoutManager
            binding.recyclerView.run {
                verticalItemAdapter = HomeProductListVerticalItemAdapter(
                    onItemClick = onItemClick,
                    pzBanner = banner,
                    isFavoriteShow = isFavoriteShow,
                    onFavoriteClick = onFavoriteClick
                )
                verticalItemAdapter?.submitList(banner.productList)
                adapter = verticalItemAdapter
                // A hidden title removes both the title text and the see-all link. A visible title
                // shows see-all only when shouldSeeAllShow returns true, and a null result counts
                // as false.
                when {
                    banner.visibleTitle -> {
                        binding.homeBannerTitle.title.text = banner.title
                        if (shouldSeeAllShow.invoke(banner).orFalse())
                            binding.homeBannerTitle.layoutSeeAll.visibility = View.VISIBLE
                        else
                            binding.homeBannerTitle.layoutSeeAll.visibility = View.GONE

                        // The listener reads banner when tapped, not when bound.
                        binding.homeBannerTitle.layoutSeeAll.setOnClickListener {
                            homeHeaderSeeAll.invoke(banner)
                        }
                    }
                    else -> {
                        binding.homeBannerTitle.layoutSeeAll.visibility = View.GONE
                        binding.homeBannerTitle.title.visibility = View.GONE
                    }
                }
            }
        }
    }
}
