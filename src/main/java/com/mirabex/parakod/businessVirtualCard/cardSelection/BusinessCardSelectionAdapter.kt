/*
 * Shows merged card items as rows, each with a radio button, and checks the row whose
 * akilCardToken matches the current selection. A tap on the row passes the position and item to
 * the row click listener, stores the item as the new selection and redraws every row, so exactly
 * one row stays checked. A tap on the radio button is sent on to the row, so both paths behave the
 * same.
 */
package com.mirabex.parakod.businessVirtualCard.cardSelection

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valranix.appconnect.sdk.AppConnectInternal
import com.mirabex.parakod.R
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.MCardItemMerged
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.inflateView

class BusinessCardSelectionAdapter(
    private var selectedCard: MCardItemMerged?,
    private val items: List<MCardItemMerged>,
    private var rowClickListener: RowClickListener<MCardItemMerged>
) :
    RecyclerView.Adapter<BusinessCardSelectionAdapter.ViewHolder>() {

    var displayedItems = java.util.ArrayList(items)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var root = itemView
        var textView: TextView = AppConnectInternal.findViewById(itemView, R.id.tv) as TextView
        var radioButton: RadioButton = AppConnectInternal.findViewById(itemView, R.id.chc) as RadioButton
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateView(R.layout.row_ocp_card))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // The first line is the product name plus the last four characters of cardNo. For example,
        // a 16-character number gives substring(12, 16). The second line is the available limit
        // formatted as lira, so cardNo must have at least four characters.
        holder.textView.text = item.productName + ", **** " + item.cardNo.substring(
            item.cardNo.length - 4,
            item.cardNo.length
        ) + "\nK.L\u0130M\u0130" +
                "T: " + Utility.formatLiraWithSymbol(
            holder.root.context,
            item.availableLimit.toDouble()
        )

        // The match is by token, not by object identity, so an equal card from another list
        // instance still shows as checked. A null selection leaves every row unchecked.
        selectedCard?.let {
            holder.radioButton.isChecked = item.akilCardToken == it.akilCardToken
        } ?: run {
            holder.radioButton.isChecked = false
        }

        // The click goes to the row so that the listener call and the selection update happen in
        // one place.
        holder.radioButton.setOnClickListener {
            holder.root.performClick()
        }

        rowClickListener?.let {
            // The listener runs first, then the selection changes. notifyDataSetChanged rebinds
            // all rows so the row that was checked before becomes unchecked.
            holder.root.setOnClickListener {
                rowClickListener.onRowClick(position, item)
                selectedCard = item
                notifyDataSetChanged()
            }
        }
    }
}
