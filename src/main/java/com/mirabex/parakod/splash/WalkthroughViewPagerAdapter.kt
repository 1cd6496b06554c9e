/*
 * Supplies walkthrough pages to a ViewPager, with one page for each entry in itemList.
 * instantiateItem inflates a page, fills it from the item at that position, adds it to the
 * container and returns the view itself as the page key. isViewFromObject and destroyItem then
 * depend on that key being the page view.
 */
package com.mirabex.parakod.splash

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView

class WalkthroughViewPagerAdapter(private val context: Context, private val itemList: List<WalkthroughItemObj>): PagerAdapter() {
    override fun getCount(): Int {
        return itemList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key is the view returned by instantiateItem, so a page matches only its own view.
        return view == `object` as LinearLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot false so that the view is attached once, by the explicit
        // addView call below.
        val binding = inflater.inflate(R.layout.walkthrough_viewpager_item, container,false)

        val close: ImageView = binding.findViewById(R.id.ivClose) as ImageView
        val image: ImageView = binding.findViewById(R.id.ivImage) as ImageView
        val title : MaksimumTextView = binding.findViewById(R.id.tvTitle) as MaksimumTextView
        val desc: MaksimumTextView = binding.findViewById(R.id.tvDesc) as MaksimumTextView

        image.setImageResource(itemList[position].getImage())
        title.text = itemList[position].getTitle()
        desc.text = itemList[position].getDesc()

        container.addView(binding)
        return binding
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // Removes the view that instantiateItem added for this page.
        collection.removeView(view as View)
    }
}
