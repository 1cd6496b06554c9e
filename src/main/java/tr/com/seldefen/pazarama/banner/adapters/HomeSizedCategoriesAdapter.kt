/*
 * Shows one home banner as a titled section whose inner list holds at most the first four banner
 * items. The view holder's init picks the inner layout once, from the item count when the holder
 * is created. Three or four items share one row on a 60-span grid, and any other count scrolls in
 * a horizontal list. bind then fills the title row, records the inner layout manager in the
 * adapter's childLayoutManager and attaches a new HomeSizedCategoriesItemAdapter. A holder created
 * later restores its scroll state from that recorded manager in its init.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerHomeSizedCategoryBinding
import tr.com.seldefen.pazarama.components.decorations.ResizedWidthDecoration
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.or
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.network.response.PzBanner

internal class HomeSizedCategoriesAdapter(
    index: Int,
    onItemClick: (Int, PzBanner) -> Unit,
    homeHeaderSeeAllClick: HomeHeaderSeeAllHandler? = null,
) : BaseBannerAdapter<PzBannerHomeSizedCategoryBinding>(
    index,
    onItemClick,
    homeHeaderSeeAllClick
) {

    /**
     * Returns null until onCreateViewHolder has inflated a binding.
     */
    override fun getInnerRecyclerView(): RecyclerView? =
         if (binding.isNotNull()) binding.recyclerView else null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Keeping the binding in _binding lets getInnerRecyclerView reach the inner list of the
        // most recently created holder.
        _binding = PzBannerHomeSizedCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeSizedCategoriesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeSizedCategoriesViewHolder).bind()
    }

    inner class HomeSizedCategoriesViewHolder(val binding: PzBannerHomeSizedCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.recyclerView.run {
                val params = this.layoutParams as ViewGroup.MarginLayoutParams
                // Shares the adapter's view pool so the inner rows can reuse item views.
                setRecycledViewPool(this@HomeSizedCategoriesAdapter.viewPool)

                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Adds a 2dp gap to the right of every item, in both layouts.
                        outRect.right = 2.getDp()
                    }
                })

                // Counts at most four items, the same slice that bind submits. A null items list
                // gives null, which is not in 3..4 and so takes the else branch.
                val size: Int? = banner.items?.take(4)?.size

                if (size in 3..4) {
                    // 60 span, öğe sayısına eşit bölünür
                    params.setMargins(16.getDp(), params.topMargin, 16.getDp(), params.bottomMargin)
                    // With 60 spans, getSpanSize gives each item 20 spans when there are three
                    // items and 15 when there are four, so all items fit in one row at equal
                    // width.
                    layoutManager = GridLayoutManager(context, 60)
                    val layoutManager = layoutManager as GridLayoutManager
                    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return 60 / banner.items?.take(4)?.size.or(60)
                        }
                    }
                } else {
                    // Keeps the 16dp left margin but sets no right margin, unlike the grid branch.
                    params.setMargins(16.getDp(), params.topMargin, 0.getDp(), params.bottomMargin)
                    addItemDecoration(ResizedWidthDecoration(87))
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                }

                this.layoutParams = params
                // Carries over the scroll state of the layout manager recorded by an earlier bind.
                // Nothing is restored before any bind has recorded one.
                this.layoutManager?.onRestoreInstanceState(childLayoutManager?.onSaveInstanceState())
            }
        }

        /**
         * Returns the inner RecyclerView after giving it a new item adapter that holds the first
         * four items.
         */
        fun bind(): RecyclerView {
            binding.run {
                this.homeBannerTitle.title.text = if (banner.visibleTitle) banner.title else null
                this.homeBannerTitle.root.visibility = if (banner.visibleTitle) View.VISIBLE else View.GONE
                this.homeBannerTitle.title.visibility = if (banner.visibleTitle) View.VISIBLE else View.GONE
                this.homeBannerTitle.layoutSeeAll.visibility = if (shouldSeeAllShow(banner).orFalse()) View.VISIBLE else View.GONE
                this.homeBannerTitle.layoutSeeAll.setOnClickListener {
                    homeHeaderSeeAll.invoke(banner)
                }
                // Recorded so that a holder created later can restore this list's state in its
                // init.
                this@HomeSizedCategoriesAdapter.childLayoutManager = this.recyclerView.layoutManager

                with(this.recyclerView) {
                    this.adapter = HomeSizedCategoriesItemAdapter(bannerItemClick, banner).apply {
                        this.submitList(banner.items?.take(4))
                    }
                    return this
                }
            }
        }
    }
}
