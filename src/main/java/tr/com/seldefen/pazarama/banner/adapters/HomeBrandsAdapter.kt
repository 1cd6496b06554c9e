/*
 * Renders one brand banner row: a header with a title and an optional see-all link, above a
 * horizontal list of brand tiles sized so three and a half tiles span the screen. Each created
 * holder's inflated binding is stored in the base adapter's `_binding`. The holder's `bind` reads
 * `banner`, `bannerItemClick`, `viewPool` and `childLayoutManager` from the base adapter. Every
 * bind builds a new `HomeBrandsItemAdapter` with the computed tile size and submits the banner's
 * items. `metaData`, set through `setExtraColors`, is read only during bind, so it must be set
 * before binding for its colours to apply.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemHomeBrandsBinding
import tr.com.seldefen.pazarama.components.decorations.HorizontalSpaceItemDecoration
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.ifNullOrBlank
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setGradientBackground
import tr.com.seldefen.pazarama.extensions.toPx
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerMetaDataModel
import tr.com.seldefen.pazarama.resources.R

class HomeBrandsAdapter(
    index: Int,
    val onItemClick: (Int, PzBanner) -> Unit,
    homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null,
    val showTitle: Boolean = true,
) : BaseBannerAdapter<PzBannerItemHomeBrandsBinding>(index, onItemClick, homeHeaderSeeAllClick) {
    /**
     * A fractional count makes each tile 1/3.5 of the usable width, so three tiles fit fully and
     * half of a fourth shows at the edge.
     */
    private val itemCount = 3.5
    private val decoratorWidth = 6.getDp()
    var metaData: PzBannerMetaDataModel? = null

    // Item width so that itemCount items (with the spacing between them) fill the screen width
    private fun calculateWidth(context: Context) =
        ((Resources.getSystem().displayMetrics.widthPixels - decoratorWidth.toPx(context) * (itemCount.toInt() - 1) - context.resources.getDimensionPixelSize(R.dimen.pz_dimen_16)) / itemCount)

    /**
     * Returns null until `onCreateViewHolder` has stored a binding, so callers must handle a
     * missing inner list.
     */
    override fun getInnerRecyclerView(): RecyclerView? {
        return if (binding.isNotNull()) binding.recyclerView else null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The binding is replaced on every holder creation, so `binding` always refers to the
        // views of the most recently created holder.
        _binding = PzBannerItemHomeBrandsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeBrandsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeBrandsViewHolder).bind()
    }

    fun setExtraColors(metaData: PzBannerMetaDataModel?) {
        this.metaData = metaData
    }

    inner class HomeBrandsViewHolder(val binding: PzBannerItemHomeBrandsBinding) : RecyclerView.ViewHolder(binding.root) {

        init {

            with(binding.recyclerView) {
                // The pool comes from the base adapter, so tile views can be recycled across
                // nested brand lists.
                setRecycledViewPool(viewPool)
                addItemDecoration(HorizontalSpaceItemDecoration(decoratorWidth))
                // Copies scroll state from the layout manager that the last `bind` recorded into
                // `childLayoutManager`, so a new holder opens at that offset.
                layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())
            }

        }

        fun bind() {
            with(binding) {
                // Records this list's layout manager so the next holder's init can copy its state.
                childLayoutManager = recyclerView.layoutManager
                // The header shows only when both the banner's flag and the constructor's
                // `showTitle` are true.
                if (banner.visibleTitle && showTitle) {
                    homeBannerTitle.root.visibility = View.VISIBLE
                    // `relevantTitle` from the location metadata is preferred; blank or null falls
                    // back to `banner.title`, or to an empty string.
                    homeBannerTitle.title.text = banner.bannerLocationMetaDataModel?.relevantTitle.ifNullOrBlank(banner.title.orEmpty())
                    if (shouldSeeAllShow(banner).orFalse()) {
                        homeBannerTitle.layoutSeeAll.visibility = View.VISIBLE
                    } else {
                        homeBannerTitle.layoutSeeAll.visibility = View.GONE
                    }
                    homeBannerTitle.layoutSeeAll.setOnClickListener { homeHeaderSeeAll(banner) }
                } else {
                    // Hiding the whole header root also hides the title and see-all link inside
                    // it.
                    homeBannerTitle.layoutSeeAll.visibility = View.GONE
                    homeBannerTitle.title.visibility = View.GONE
                    homeBannerTitle.root.visibility = View.GONE

                }

                recyclerView.run {
                    // When `items` is null, no adapter is assigned, and the list keeps any adapter
                    // it had before.
                    if (banner.items != null) {
                        // Example: with a 1080 px wide screen, 18 px of spacing per gap and a 48
                        // px side dimen, the width is (1080 - 18×2 - 48) / 3.5 = 284.57, truncated
                        // to 284. Two gaps are counted because `itemCount.toInt()` is 3.
                        val calculatedWidth = calculateWidth(binding.root.context).toInt()
                        // Tile height keeps a 1.48 width-to-height ratio, so a 284 px width gives
                        // 191 px.
                        adapter = HomeBrandsItemAdapter(banner, bannerItemClick, calculatedWidth, (calculatedWidth / 1.48).toInt()).also {
                            it.submitList(banner.items)
                        }
                    }

                }
                // The gradient is set on every bind; when `metaData` is null, both colours are
                // passed as empty strings.
                binding.layoutRoot.setGradientBackground(metaData?.backgroundStartColor2.orEmpty(), metaData?.backgroundEndColor2.orEmpty())
                metaData?.run {
                    this.titleColor2?.let {
                        // When `titleColor2` is present, the title's visibility and text are set
                        // again and `#` is prefixed before the colour is parsed. If parsing gives
                        // null, the text colour is left unchanged.
                        with(binding.homeBannerTitle.title) {
                            isVisible = banner.title.isNotNullOrBlank()
                            text = this@HomeBrandsAdapter.banner.bannerLocationMetaDataModel?.relevantTitle.ifNullOrBlank(banner.title.orEmpty())
                            "#$it".color()?.let { textColor -> setTextColor(textColor.toInt()) }
                        }
                    }

                }
            }
        }


    }
}
