/*
 * Pager adapter that turns each Card into a page showing its city logo, name, balance text and
 * number. The root view of each page is added to the container and also returned as the page key.
 * This is why isViewFromObject compares by identity and destroyItem casts the key back to a View.
 */
package com.mirabex.hub.ui.ulasimkart.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.ui.ulasimkart.Card
import com.mirabex.hub.util.dp

class UlasimKartTypeAdapter
    (private val context: Context, private val modelArrayList: List<Card>) : PagerAdapter() {

    override fun getCount(): Int {
        return modelArrayList.size
    }

    override fun isViewFromObject(v: View, `object`: Any): Boolean {
        return v === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        // Inflated without attaching so the view can be added explicitly below, after its fields
        // are filled.
        val view = inflater.inflate(R.layout.ulasimkart_kart_item, container, false)
        val model = modelArrayList[position]
        val tv_card_name = view.findViewById<MaksimumTextView>(R.id.tvCardName)
        val textview_bakiye = view.findViewById<MaksimumTextView>(R.id.textview_bakiye)
        val textview_kartno = view.findViewById<MaksimumTextView>(R.id.textview_kartno)
        val image = view.findViewById<ImageView>(R.id.image)
        // The city logo loads asynchronously, with a placeholder shown in the meantime, and is
        // drawn with a corner radius of dp(10).
        Glide.with(context)
            .load(model.City.Logo)
            .placeholder(R.drawable.kampanya_placeholder)
            .transform(RoundedCorners(dp(10)))
            .into(image)
        tv_card_name.text = model.Name
        textview_bakiye.text = model.Balance.text
        textview_kartno.text = model.Number
        container.addView(view)
        return view
    }

    override fun destroyItem(parent: ViewGroup, position: Int, `object`: Any) {
        parent.removeView(`object` as View)
    }
}
