/*
 * Shows card rows grouped under type headers and reports the tapped row. Each row is bound from a
 * CardObjWithHeader, and its header text is shown only when isShow is true. A tap on the row or on
 * its radio button calls rowClickListener with the row's current adapter position and the bound
 * item.
 */
package com.mirabex.parakod.sendMoney.cebeTransfer.cardSelect

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mirabex.parakod.R
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.hub.util.inflateView

class CardSelectionWithHeaderAdapter(private val items: ArrayList<CardObjWithHeader>,
                                     private val rowClickListener: RowClickListener<CardObjWithHeader>
) : RecyclerView.Adapter<CardSelectionWithHeaderAdapter.ViewHolder>() {

    private val itemsCopy = ArrayList(items)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.headerView.text = item.headerText
        holder.cardNoView.text = item.cardNo
        // Both branches set visibility because views are reused; without the VISIBLE branch, a
        // header hidden for one row would stay hidden when that view is bound to a row that needs
        // it.
        if(!item.isShow){
            holder.headerView.visibility = View.GONE
        }
        else{
            holder.headerView.visibility = View.VISIBLE
        }
        // Forwards radio-button taps to the row so both go through the same click path.
        holder.radioButton.setOnClickListener {
            holder.root.performClick()
        }
        holder.root.setOnClickListener {
            // Uses adapterPosition at click time, which tracks later moves, while item is the one
            // captured at bind.
            notifyRowSelected(holder.adapterPosition, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(parent.inflateView(R.layout.select_card_with_header_item))

    private fun notifyRowSelected(selected: Int, item: CardObjWithHeader) {
        rowClickListener.onRowClick(selected, item)
    }

    /**
     * Looks up the three views once per holder, not on every bind.
     */
    class ViewHolder(val root: View)
        : RecyclerView.ViewHolder(root){
        val headerView: TextView = root.findViewById(R.id.textview_header)
        val cardNoView: TextView = root.findViewById(R.id.textview_card_no)
        val radioButton: RadioButton = root.findViewById(R.id.radioBtn)
    }
}
