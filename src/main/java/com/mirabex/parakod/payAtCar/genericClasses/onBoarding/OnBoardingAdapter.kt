/*
 * Supplies the pager with one inflated page per image, filling the image, title and description
 * from parallel arrays at the same position. The page count follows the image array and is zero
 * when that array is null. The title and info arrays must be at least that long. Each inflated
 * view serves as the page's key object.
 */
package com.mirabex.parakod.payAtCar.genericClasses.onBoarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.valranix.appconnect.sdk.AppConnectInternal
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView

class OnBoardingAdapter(
    private val context: Context,
    private val imageResources: IntArray?,
    private val titleResources: IntArray,
    private val infoResources: IntArray
) : PagerAdapter() {

    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key is the page view itself, so the match is by identity. The cast requires the page
        // layout's root to be a LinearLayout.
        return view === `object` as LinearLayout
    }

    override fun getCount(): Int = imageResources?.size?:0

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is inflated without attaching, so it is added exactly once on the line below
        // and removed in destroyItem.
        val view = inflater.inflate(R.layout.poas_boarding_item, container, false)!!
        (AppConnectInternal.findViewById(view, R.id.poas_boarding_image) as ImageView)
            .setImageResource(imageResources!![position])
        (AppConnectInternal.findViewById(view, R.id.tv_po_boarding_title) as MaksimumTextView)
            .setText(titleResources[position])
        (AppConnectInternal.findViewById(view, R.id.tv_po_boarding_info) as MaksimumTextView)
            .setText(infoResources[position])

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as LinearLayout)
    }
}
