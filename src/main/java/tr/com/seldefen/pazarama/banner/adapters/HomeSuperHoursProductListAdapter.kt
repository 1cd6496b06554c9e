/*
 * Renders one home banner as a single row: a horizontally scrolling product list with a styled
 * header, an all-products card and a countdown badge. onCreateViewHolder inflates the layout into
 * the base class's _binding. The holder's init styles the header once from the banner's location
 * metadata, and bind rebuilds the inner list through one shared ConcatAdapter. Scroll state passes
 * between lists through childLayoutManager: bind stores the current layout manager, and each new
 * holder restores from it.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.analytics.dataroid.GtmType
import tr.com.seldefen.pazarama.banner.databinding.PzBannerSuperHoursLayoutBinding
import tr.com.seldefen.pazarama.components.decorations.HorizontalSpaceItemDecoration
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.tintDrawable
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setGradientBackground
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem
import tr.com.seldefen.pazarama.network.response.PzBannerProduct
import tr.com.seldefen.pazarama.resources.R

class HomeSuperHoursProductListAdapter(
    index: Int,
    private val onItemClick: (position: Int, banner: PzBanner) -> Unit,
    homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null,
    private val onFavoriteClick: (Int, PzBannerProduct) -> Unit,
    private val lifecycleOwner: LifecycleOwner,
) : BaseBannerAdapter<PzBannerSuperHoursLayoutBinding>(index, onItemClick, homeHeaderSeeAllClick),
    BadgeTimeRemovable by BadgeTimeRemovableHandler() {

    /**
     * This stays null until isFavoriteShow(Boolean) is called. Its value is handed to each inner
     * adapter that bind creates, so a change appears only after the next bind.
     */
    private var isFavoriteShow: Boolean? = null

    /**
     * One ConcatAdapter is shared by every holder this adapter creates. bind empties it and fills
     * it again each time.
     */
    val concatAdapter = ConcatAdapter()

    fun isFavoriteShow(isFavoriteShow: Boolean) {
        this.isFavoriteShow = isFavoriteShow
    }

    private fun getItem(position: Int): PzBannerItem {
        // A null item list or an out-of-range position yields an empty PzBannerItem instead of
        // throwing, so bind always receives an item.
        return banner.items?.getOrNull(position) ?: PzBannerItem()
    }

    override fun getInnerRecyclerView(): RecyclerView? {
        // This returns null while no binding is held, for example before onCreateViewHolder has
        // run.
        return if (binding.isNotNull()) {
            binding?.productHourList
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeSuperHoursListHorizontalViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each new holder overwrites _binding, so binding and getInnerRecyclerView refer to the
        // most recently inflated layout.
        _binding = PzBannerSuperHoursLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeSuperHoursListHorizontalViewHolder(binding)
    }

    override fun type(): GtmType {
        return GtmType.PRODUCT
    }

    inner class HomeSuperHoursListHorizontalViewHolder(val binding: PzBannerSuperHoursLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.productHourList.apply {
                // Sharing viewPool lets product views be recycled across the inner lists that use
                // this pool.
                setRecycledViewPool(viewPool)
                addItemDecoration(
                    HorizontalSpaceItemDecoration(12.getDp())
                )
                // childLayoutManager holds the layout manager stored by the last bind. A new
                // holder therefore starts at the scroll position the previous inner list had.
                layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())

                // All header styling below runs only when location metadata exists; otherwise the
                // inflated layout keeps its defaults. It runs once per holder, not on every bind.
                banner.bannerLocationMetaDataModel?.let { bannerLocationMetaDataModel ->
                    binding.bannerStyle.setGradientBackground(
                        bannerLocationMetaDataModel.backgroundStartColor.orEmpty(),
                        bannerLocationMetaDataModel.backgroundEndColor.orEmpty()
                    )

                    // A '#' is put in front of the stored colour. Wherever color(titleColor)
                    // returns null, the pink resource colour is used instead, while the title
                    // simply keeps its current colour.
                    val titleColor = "#${bannerLocationMetaDataModel.titleColor}"

                    // The header also stays visible when the first item carries a counter
                    binding.homeBannerTitle.root.isVisible = banner.title.isNotNullOrBlank() ||
                        banner.visibleTitle ||
                        banner.items?.firstOrNull()?.bannerCounter == true

                    binding.homeBannerTitle.title.apply {
                        // The header row can stay visible for a counter or visibleTitle while the
                        // title text itself is hidden because it is blank.
                        isVisible = banner.title.isNotNullOrBlank()
                        text = banner.title
                        color(titleColor)?.let {
                            setTextColor(it)
                        }
                    }

                    binding.seeAllText.apply {
                        setTextColor(
                            color(titleColor) ?: ContextCompat.getColor(context, R.color.pzMmRegularPink)
                        )
                        text = PzDataManager.pazaramaAppTextKeys.ALL_PRODUCTS.getStringFromLocale(
                            null,
                            R.string::class.java,
                            "pz_all_products",
                            null
                        )
                    }

                    binding.superCardView.apply {
                        // The card shows only when showAllButton reads "true" in any letter case;
                        // any other value, such as "1", hides it.
                        isVisible = bannerLocationMetaDataModel.showAllButton.toBoolean().orFalse()
                        this.strokeColor = color(titleColor) ?: ContextCompat.getColor(context, R.color.pzMmRegularPink)
                    }

                    binding.icon.apply {
                        val tintColor = color(titleColor) ?: ContextCompat.getColor(context, R.color.pzMmRegularPink)
                        setImageDrawable(
                            tintDrawable(R.drawable.pz_ic_arrow_right_white_second, tintColor)
                        )
                    }
                }
            }

        }

        fun bind(item: PzBannerItem) {

            // This removes the adapters added by the previous bind, so the shared ConcatAdapter
            // holds at most the one product adapter created below.
            concatAdapter.adapters.forEach {
                concatAdapter.removeAdapter(it)
            }

            val innerRecyclerView = binding.productHourList

            // The layout manager is stored so that the next holder's init can restore this list's
            // scroll position.
            childLayoutManager = innerRecyclerView.layoutManager

            // With a null productList, no adapter is added and the inner list stays empty.
            if (banner.productList != null) {
                concatAdapter.addAdapter(
                    HomeProductListHorizontalItemAdapter(
                        banner,
                        this@HomeSuperHoursProductListAdapter.onItemClick,
                        this@HomeSuperHoursProductListAdapter.onFavoriteClick,
                        isFavoriteShow
                    ).apply {
                        submitList(banner.productList)
                    }
                )
            }

            innerRecyclerView.adapter = concatAdapter
            // This starts the header countdown badge for this item, passing both adapter positions
            // and the banner's bltEndDate. badgeTimeHandler comes from the
            // BadgeTimeRemovableHandler delegate.
            lifecycleOwner?.let {
                badgeTimeHandler(
                    PzBannerCountDownTimerProductLayoutBinding(binding.homeBannerTitle.countDownTimerLayout),
                    item,
                    bindingAdapterPosition,
                    absoluteAdapterPosition,
                    lifecycleOwner,
                    true,
                    banner.bltEndDate
                )
            }

            // The card triggers see-all for the whole banner rather than for a single product.
            binding.superCardView.setOnSingleClickListener {
                homeHeaderSeeAll.invoke(this@HomeSuperHoursProductListAdapter.banner)
            }

        }
    }
}
