/*
 * Feeds a list of CardComponentUIModel into a ViewPager. For each page requested, it creates a new
 * CardItemView, binds it to the model at that position and adds it to the container. The view
 * itself serves as the page key, so isViewFromObject compares against it and destroyItem removes
 * it.
 */
package com.mirabex.parakod.facelift.creditcards.model

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.mirabex.parakod.facelift.creditcards.CardItemView

class CreditCardsItemAdapter(
    private val cardList: List<CardComponentUIModel>,
    private val context: Context,
) :
    PagerAdapter() {

    private var inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int = cardList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val cardView = CardItemView(context)
        cardView.bind(cardList[position])
        container.addView(cardView)
        return cardView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
