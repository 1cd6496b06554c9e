/*
 * Supplies ViewPager pages, one for each walkthrough item. The count is the list size, or zero
 * when the list is null. Each page inflates a data-bound layout, fills it and adds it to the
 * container, and destroyItem removes it again. The root view is both the page and its key.
 */
package com.mirabex.parakod.watchItems.walkthrough

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.WatchWalkthroughViewpagerItemBinding
import com.mirabex.parakod.utils.intOrZero
import com.mirabex.parakod.utils.loadImage

class WatchWalkThroughAdapter(
    private val context: Context,
    private val items: List<WatchPhoneWalkThroughFlow.WalkThroughListItem>?
) : PagerAdapter() {


    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int = items?.size.intOrZero()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // attachToRoot is false because the root is added by hand below.
        val binding = DataBindingUtil.inflate<WatchWalkthroughViewpagerItemBinding>(
            LayoutInflater.from(context), R.layout.watch_walkthrough_viewpager_item, container, false
        )
        // getOrNull together with orEmpty means a missing item or missing field gives an empty
        // page instead of an exception.
        val scrollViewItem = items?.getOrNull(position)
        binding.ivImage.loadImage(scrollViewItem?.imageUrl)
        binding.tvTitle.text = scrollViewItem?.title.orEmpty()
        binding.tvDescription.text = scrollViewItem?.description.orEmpty()
        container.addView(binding.root)
        return binding.root
    }

    /**
     * instantiateItem returns the root view as its key, so a page matches when the view equals
     * that object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj as ViewGroup
}
