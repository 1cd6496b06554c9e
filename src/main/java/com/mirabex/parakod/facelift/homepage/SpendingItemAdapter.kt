package com.mirabex.parakod.facelift.homepage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.mirabex.parakod.facelift.homepage.model.SpendingLimitItemUIModel

/**
 * The pages of the home page spending limit pager: title, spent and limit amounts and a bar of
 * how full the limit is; a page's click opens its limit.
 */
class SpendingItemAdapter(
    private val items: List<SpendingLimitItemUIModel>,
    private val context: Context,
    private val onItemSelected: (SpendingLimitItemUIModel) -> Unit
) : PagerAdapter() {

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val page = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = item.title })
            addView(TextView(context).apply { text = "${item.spentAmount} / ${item.limitAmount}" })
            addView(ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                max = 100
                progress = item.ratio.coerceIn(0, 100)
            })
            setOnClickListener { onItemSelected(item) }
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
