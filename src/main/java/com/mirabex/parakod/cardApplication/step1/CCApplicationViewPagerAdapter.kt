package com.mirabex.parakod.cardApplication.step1

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.valranix.appconnect.sdk.AppConnectInternal
import com.mirabex.parakod.R
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res
import com.mirabex.parakod.customComponents.MaksimumTextView

/**
 * The card application's card pager: one page per card offered, with its image and name.
 */
class CCApplicationViewPagerAdapter(private val context: Context, private val cardList: List<CreditCardApplicationStep1Res.CardListBean>) : PagerAdapter() {
    override fun getCount(): Int {
        return cardList.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // attachToRoot is false because the page is added explicitly below and removed in
        // destroyItem.
        val layout = inflater.inflate(
                R.layout.activity_card_app_detail, collection, false)

        val imgFlag = AppConnectInternal.findViewById(layout, R.id.flag) as ImageView

        val textView = AppConnectInternal.findViewById(layout, R.id.text_kart_ad) as MaksimumTextView
        // Glide loads the image asynchronously, so the flag view may stay empty until the load
        // finishes.
        Glide.with(context).load(cardList!![position]!!.image).into(imgFlag)
        textView.setText(cardList!![position]!!.cardName)

        collection.addView(layout)
        // The returned layout is the page key. isViewFromObject compares it to the view by
        // identity.
        return layout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object` as RelativeLayout
    }
}
