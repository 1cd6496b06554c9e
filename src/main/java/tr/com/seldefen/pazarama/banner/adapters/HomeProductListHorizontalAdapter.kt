/*
 * Renders one banner as a horizontally scrolling product strip inside an outer list.
 * onCreateViewHolder inflates the strip and stores it in the base class's _binding, which
 * getInnerRecyclerView and the view holder read. The holder's init styles the header and the inner
 * list once from the banner's location metadata. Each bind then rebuilds a shared ConcatAdapter of
 * product items plus an optional "see all" tile. isFavoriteShow has to be set before bind for the
 * flag to reach the item adapter.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.analytics.dataroid.GtmType
import tr.com.seldefen.pazarama.banner.databinding.PzBannerProductListHorizontalBinding
import tr.com.seldefen.pazarama.components.decorations.HorizontalSpaceItemDecoration
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setGradientBackground
import tr.com.seldefen.pazarama.extensions.setPaddingDp
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerProduct

class HomeProductListHorizontalAdapter(
    index: Int,
    private val onItemClick: (Int, PzBanner) -> Unit,
    homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null,
    private val onFavoriteClick: (Int, PzBannerProduct) -> Unit,
    private val showTitle: Boolean = true
) : BaseBannerAdapter<PzBannerProductListHorizontalBinding>(index, null, homeHeaderSeeAllClick), ProductListItemAdapter {

    /**
     * Yields null until onCreateViewHolder has assigned a binding.
     */
    override fun getInnerRecyclerView(): RecyclerView? =
         if (binding.isNotNull()) binding.recyclerView else null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeProductListHorizontalViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each call overwrites _binding, so binding always points at the most recently created
        // holder's views.
        _binding = PzBannerProductListHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeProductListHorizontalViewHolder(binding)
    }
    /**
     * Keeps only the product item adapters and drops the see-all tile adapter; it is empty before
     * the first bind.
     */
    override val productItemAdapter: List<HomeProductListHorizontalItemAdapter>
        get() = if (concatAdapter.adapters.isEmpty()) emptyList() else concatAdapter.adapters.filterIsInstance<HomeProductListHorizontalItemAdapter>()
    /**
     * Stays null until the setter below runs. It is handed unchanged to each new item adapter, so
     * a change shows only on the next bind.
     */
    private var isFavoriteShow: Boolean? = null
    fun isFavoriteShow(isFavoriteShow: Boolean) {
        this.isFavoriteShow = isFavoriteShow
    }
    override fun type(): GtmType = GtmType.PRODUCT

    /**
     * Every holder of this adapter shares this one instance, and bind empties and refills it each
     * time.
     */
    val concatAdapter: ConcatAdapter = ConcatAdapter()

    inner class HomeProductListHorizontalViewHolder(val binding: PzBannerProductListHorizontalBinding) : RecyclerView.ViewHolder(binding.root) {
        init {

            binding.apply {
                banner.bannerLocationMetaDataModel?.apply {
                    // The gradient is used only when both colors exist. The title background is
                    // then made transparent so the gradient shows through, and the padding depends
                    // on whether the title is shown.
                    if (backgroundStartColor != null && backgroundEndColor != null) {
                        homeBannerTitle.root.setBackgroundColor(Color.TRANSPARENT)
                        root.setGradientBackground(backgroundStartColor!!, backgroundEndColor!!)
                        if (showTitle) {
                            homeBannerTitle.root.setPaddingDp(16, 16)
                            recyclerView.setPaddingDp(16, 10, 16, 16)
                        } else {
                            recyclerView.setPaddingDp(16, 0, 16, 16)
                        }
                    }

                    if (titleColor != null) {
                        // The stored color has no leading '#', so one is added here;
                        // Color.parseColor throws IllegalArgumentException if the value is
                        // malformed.
                        val parsedColor = Color.parseColor("#$titleColor")
                        homeBannerTitle.apply {
                            ivAllRightArrow.setColorFilter(parsedColor, PorterDuff.Mode.SRC_IN)
                            seeAllTitle.setTextColor(parsedColor)
                            title.setTextColor(parsedColor)
                        }
                    }
                }

                recyclerView.apply {
                    setRecycledViewPool(viewPool)
                    addItemDecoration(HorizontalSpaceItemDecoration(12.getDp()))
                    // Restores the scroll state saved from the layout manager that bind last
                    // stored in childLayoutManager, so a new holder keeps the previous horizontal
                    // offset.
                    layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())
                }
            }
        }

        fun bind() {
            // Removes the previous binds' children first, so repeated binds don't stack duplicate
            // product lists or see-all tiles.
            concatAdapter.adapters.forEach {
                concatAdapter.removeAdapter(it)
            }

            binding.apply {
                recyclerView.apply {
                    childLayoutManager = layoutManager
                    if (banner.productList != null) {
                        concatAdapter.addAdapter(HomeProductListHorizontalItemAdapter(banner, onItemClick, onFavoriteClick, isFavoriteShow).apply {
                            submitList(banner.productList)
                        })
                    }

                    // A trailing "see all" item is shown when the banner has one, or for child locations other than 0 and 1010
                    if (banner.seeAllItem != null || (banner.childLocation != 0 && banner.childLocation != 1010)) {
                        // Tapping the tile calls the same handler as the header's see-all link.
                        concatAdapter.addAdapter(HomeSeeAllBannerAdapter {
                            homeHeaderSeeAll.invoke(banner)
                        })
                    }
                    // The adapter is attached only after its children are added.
                    adapter = concatAdapter
                }

                // The title shows only when both the banner flag and the constructor's showTitle
                // are true. A null from shouldSeeAllShow is treated as false, which hides the
                // see-all link.
                if (banner.visibleTitle && showTitle) {
                    homeBannerTitle.title.text = banner.title
                    homeBannerTitle.layoutSeeAll.visibility = if (shouldSeeAllShow(banner).orFalse()) View.VISIBLE else View.GONE
                } else {
                    homeBannerTitle.apply {
                        layoutSeeAll.visibility = View.GONE
                        title.visibility = View.GONE
                    }
                }
                // The listener is set in every case, but a header link hidden with GONE can't be
                // tapped.
                homeBannerTitle.layoutSeeAll.setOnClickListener {
                    homeHeaderSeeAll.invoke(banner)
                }
            }
        }
    }

}
