/*
 * Shows payment codes as ViewPager pages, inflating one card per code with its plate, amount, code
 * and expiry message. instantiateItem builds the view, attaches it and returns that same view as
 * the page key. isViewFromObject and destroyItem rely on that key and cast it to LinearLayout, so
 * the row layout's root must be a LinearLayout.
 */
package com.mirabex.parakod.payAtCar.aytemiz.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.payAtCar.aytemiz.main.flows.AytemizCodeItem
import com.mirabex.parakod.utils.Utility

class AytemizCodesAdapter(private val context: Context, private val codeList: ArrayList<AytemizCodeItem>, private val showPlate: Boolean) : PagerAdapter() {
    //region Variables
    private val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    //endregion

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as LinearLayout)
    }

    override fun getCount(): Int = codeList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because the view is added to the container explicitly below.
        val view = inflater.inflate(R.layout.row_aytemiz_code_item, container, false)

        // INVISIBLE rather than GONE keeps the plate's space, so cards keep the same layout
        // whether or not plates are shown.
        if(showPlate)
            view.findViewById<MaksimumTextView>(R.id.tvPlate).visibility = View.VISIBLE
        else
            view.findViewById<MaksimumTextView>(R.id.tvPlate).visibility = View.INVISIBLE

        view.findViewById<MaksimumTextView>(R.id.tvPlate).text = Utility.formatCardGroups(codeList[position].plateNumber)
        view.findViewById<MaksimumTextView>(R.id.tvAmount).text = "Tutar: " + codeList[position].money.value
        view.findViewById<MaksimumTextView>(R.id.tvCode).text = "Kod: " + codeList[position].paymentCode
        view.findViewById<MaksimumTextView>(R.id.tvMessage).text = "Kodunuz " + codeList[position].expireDateStr + " itibarıyla geçersiz olacaktır."

        container.addView(view)


        return view
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o as LinearLayout
    }
}
