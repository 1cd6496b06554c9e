/*
 * Renders each preset amount as a card row, drawing the selected one in pink with white text.
 * getView either inflates a row and stores a ViewHolder in the view's tag or reuses a recycled
 * row, and on every bind it records the current position in the holder. A click reads that
 * position and lets the activity's RowClickListener update the isSelected flags. It then recolours
 * the row and calls notifyDataSetChanged so that rows repaint from their flags.
 */
package com.mirabex.parakod.payAtCar.aytemiz.balanceUpgrade

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.cardview.widget.CardView
import com.mirabex.parakod.R
import com.mirabex.parakod.customComponents.MaksimumTextView
import com.mirabex.parakod.payAtCar.aytemiz.balanceUpgrade.flows.AytemizAmountObj
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility

class AytemizBalancesAdapter(
    private var selectedItem: AytemizAmountObj?,
    private val context: Context,
    private val itemList: ArrayList<AytemizAmountObj>,
    private var rowClickListener: RowClickListener<AytemizAmountObj>
) : BaseAdapter() {
    /**
     * Refers to the holder of the row bound most recently, not to any fixed row.
     */
    private var viewHolder: ViewHolder? = null
    private var inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int = itemList.size

    override fun getItem(position: Int): Any = itemList[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        if (convertView == null) {
            // Inflated without a parent, so the root's layout params from the XML are not applied.
            view = inflater.inflate(R.layout.ulasim_kart_bakiye_item, null)

            viewHolder = ViewHolder()
            viewHolder!!.textView = view.findViewById(R.id.textview_type) as MaksimumTextView
            viewHolder!!.cardView = view.findViewById(R.id.card_view) as CardView
            // Text is set when a row is inflated and again whenever it is recycled.
            viewHolder!!.textView!!.text = itemList[position].stringValue
            viewHolder!!.cardView!!.rootView.setOnClickListener {
                // Position is read from the row's holder at click time; the listener updates the
                // activity's selection before colours are applied.
                val position = (view.tag as ViewHolder).position
                rowClickListener.onRowClick(position, itemList[position])
                // The colour follows the flag the listener has just set, so the clicked row turns
                // pink.
                if (itemList[position].isSelected){
                    viewHolder!!.cardView!!.setCardBackgroundColor(Utility.getColorCompat(R.color.wallet_ys_pink))
                    viewHolder!!.textView!!.setTextColor(Utility.getColorCompat(R.color.wallet_regular_white))
                } else {
                    viewHolder!!.cardView!!.setCardBackgroundColor(Utility.getColorCompat(R.color.wallet_regular_white))
                    viewHolder!!.textView!!.setTextColor(Utility.getColorCompat(R.color.wallet_regular_black))
                }
                // Kept only inside the adapter; the activity tracks its own selectedAmount
                // separately.
                selectedItem = itemList[position]
                // Triggers a rebind of the rows so that any whose flag was cleared lose their
                // highlight.
                notifyDataSetChanged()
            }
            view.tag = viewHolder
        } else {
            // Recycled rows refresh their text and selection colours
            view = convertView
            viewHolder = view.tag as ViewHolder
            viewHolder!!.textView!!.text = itemList[position].stringValue
            if (itemList[position].isSelected){
                viewHolder!!.cardView!!.setCardBackgroundColor(Utility.getColorCompat(R.color.wallet_ys_pink))
                viewHolder!!.textView!!.setTextColor(Utility.getColorCompat(R.color.wallet_regular_white))
            } else {
                viewHolder!!.cardView!!.setCardBackgroundColor(Utility.getColorCompat(R.color.wallet_regular_white))
                viewHolder!!.textView!!.setTextColor(Utility.getColorCompat(R.color.wallet_regular_black))
            }
        }
        // Updated on every bind so that a recycled row's click handler resolves to its new item.
        viewHolder!!.position = position
        return view
    }

    /**
     * Caches the row's child views along with the position it was last bound to.
     */
    private class ViewHolder {
        var cardView: CardView? = null
        var textView: MaksimumTextView? = null
        var position: Int = 0
    }
}
