package com.mirabex.hub.ui.ulasimkart.loadmoney

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import com.mirabex.hub.ui.ulasimkart.PaymentOption

/**
 * The load amounts a city offers, one row each, the picked one checked. The row shows the amount
 * to load; the fee and total go to the next screens.
 */
class PHUlasimKartBakiyeAdapter(
    context: Context,
    private val items: ArrayList<PaymentOption>
) : ArrayAdapter<PaymentOption>(context, android.R.layout.simple_list_item_single_choice, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as CheckedTextView
        val option = items[position]
        view.text = option.Amount.text
        view.isChecked = option.Amount.isSelected
        return view
    }
}
