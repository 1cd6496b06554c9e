package tr.com.seldefen.pazarama.banner.adapters

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import tr.com.seldefen.pazarama.banner.databinding.PzBannerPlusViewpageBinding
import tr.com.seldefen.pazarama.extensions.getDp
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.network.response.PzBanner
import tr.com.seldefen.pazarama.network.response.PzBannerItem

/**
 * QUADRUPLE_BANNER: the banner items two to a page in a pager, with one dot per page under it.
 */
class PlusBannerViewPagerAdapter(
    index: Int,
    val onItemClick: (Int, PzBanner) -> Unit
) : BaseBannerAdapter<PzBannerPlusViewpageBinding>(index, onItemClick) {

    internal var currentItemPosition = 0

    override fun getInnerPagerView(): ViewPager2? =
        if (binding.isNotNull()) binding.viewPagerPlusBannerWithTitle else null

    // The page shows two items: the one at 2 * page and the one after it.
    override fun getBannerItems(fromIndex: Int, toIndex: Int): List<PzBannerItem>? =
        banner.items?.let { items ->
            items.subList((fromIndex * 2).coerceAtMost(items.size), (fromIndex * 2 + 2).coerceAtMost(items.size))
        }

    inner class PlusBannerViewPagerViewHolder(val binding: PzBannerPlusViewpageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.viewPagerPlusBannerWithTitle.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentItemPosition = position
                    selectDot(position)
                }
            })
        }

        fun bind() {
            binding.homeBannerTitle.run {
                root.visibility = if (banner.visibleTitle) View.VISIBLE else View.GONE
                title.text = banner.title
                linearLayoutSeeAll.visibility = View.GONE
            }
            val pageAdapter = PlusBannerViewPagerItemAdapter(bannerItemClick, banner).apply {
                setItems(banner.items)
            }
            binding.viewPagerPlusBannerWithTitle.adapter = pageAdapter
            binding.viewPagerPlusBannerWithTitle.setCurrentItem(currentItemPosition, false)
            addDots(pageAdapter.itemCount)
            selectDot(currentItemPosition)
        }

        private fun addDots(count: Int) {
            binding.llDotsPlus.removeAllViews()
            // A single page needs no dots.
            if (count < 2) return
            repeat(count) {
                binding.llDotsPlus.addView(View(binding.root.context).apply {
                    layoutParams = LinearLayout.LayoutParams(8.getDp(), 8.getDp()).apply {
                        marginStart = 4.getDp()
                        marginEnd = 4.getDp()
                    }
                    background = GradientDrawable().apply {
                        shape = GradientDrawable.OVAL
                        setColor(Color.DKGRAY)
                    }
                })
            }
        }

        private fun selectDot(position: Int) {
            for (i in 0 until binding.llDotsPlus.childCount) {
                binding.llDotsPlus.getChildAt(i).alpha = if (i == position) 1f else 0.3f
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        _binding = PzBannerPlusViewpageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlusBannerViewPagerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PlusBannerViewPagerViewHolder).bind()
    }
}
