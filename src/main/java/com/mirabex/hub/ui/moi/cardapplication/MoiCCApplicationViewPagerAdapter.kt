/*
 * Supplies the pages of a card carousel. Each position inflates one page, fills its image,
 * description and name from the card at that index, and attaches the page to the pager container.
 * The inflated root view is both added to the container and returned as the page key. destroyItem
 * therefore removes that same object directly, and isViewFromObject matches it by equality.
 */
package com.mirabex.hub.ui.moi.cardapplication

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.valranix.appconnect.sdk.AppConnectInternal
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.ui.moi.models.MoiCardInfo

class MoiCCApplicationViewPagerAdapter(private val context: Context, private val cardList: List<MoiCardInfo>) : PagerAdapter() {
    override fun getCount(): Int = cardList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without attaching, so the explicit addView below decides when the page joins
        // the container.
        val view: View = inflater.inflate(R.layout.moi_kart_bavuru_pager_item, container, false)
        val cardImage = AppConnectInternal.findViewById(view, R.id.ivCardImage) as ImageView
        val cardInfo: MaksimumTextView =
            AppConnectInternal.findViewById(view, R.id.text_kart_aciklama_view) as MaksimumTextView
        val cardName: MaksimumTextView =
            AppConnectInternal.findViewById(view, R.id.text_kart_ad) as MaksimumTextView

        // Glide loads the image by URL into the ImageView, so the text fields below are set
        // without waiting for it.
        Glide.with(context).load(cardList[position].cardImageURLField).into(cardImage)

        cardInfo.text = cardList[position].cardInfoField
        cardName.text = cardList[position].cardNameField


        container.addView(view)
        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    /**
     * The cast requires the root of the page layout to be a RelativeLayout.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view == `object` as RelativeLayout

}
