package com.mirabex.parakod.facelift.homepage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.mirabex.parakod.facelift.homepage.model.CampaignItemUIModel

/** The pages of a home page campaign pager, one CampaignItemView each. */
class CampaignItemAdapter(
    private val items: List<CampaignItemUIModel>,
    private val context: Context,
    private val onItemSelected: (CampaignItemUIModel) -> Unit,
    private val onItemJoin: (CampaignItemUIModel) -> Unit
) : PagerAdapter() {

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = CampaignItemView(context, onItemSelected, onItemJoin)
        view.bind(items[position])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
