/*
 * Shows cards as radio-button rows and keeps the single selected card inside the adapter.
 * onBindViewHolder builds each row's label and checks the radio button when the row matches
 * selectedCard. A tap on the radio button is sent to the row's own click handler, so both paths
 * share one handler. A row click reports the card to the listener, stores it as selected and
 * redraws the list. setSelectedCard changes the selection without redrawing.
 */
package com.mirabex.parakod.dispute.disputeCardSelection

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valranix.appconnect.sdk.AppConnectInternal
import com.mirabex.parakod.R
import com.mirabex.parakod.dispute.disputeCardSelection.data.CardObjectForDispute
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.inflateView

class DisputeCardSelectionAdapter(private var selectedCard:CardObjectForDispute?, private val items: List<CardObjectForDispute>, private val rowClickListener: RowClickListener<CardObjectForDispute>) : RecyclerView.Adapter<DisputeCardSelectionAdapter.ViewHolder>(){

    private val itemsCopy: MutableList<CardObjectForDispute> = mutableListOf()

    init {
        itemsCopy.addAll(items)
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v){
        val root:View= v
        val textView: TextView = AppConnectInternal.findViewById(root, R.id.tv) as TextView
        val radioButton: RadioButton = AppConnectInternal.findViewById(root, R.id.chc) as RadioButton
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dispute = items[position]
        // Cards with cardDCI "D" or "P" show number and product name only; any other value also
        // appends the currency description after " - ".
        if(dispute.cardDCI == "D" || dispute.cardDCI == "P"){
            holder.textView.text = "${dispute.maskedCardNoLast8}\n${dispute.productName}"
        }else{
            holder.textView.text = "${dispute.maskedCardNoLast8}\n${dispute.productName} - ${dispute.currencyDesc}"
        }
        // A card counts as selected when masked number and currency both match
        if(selectedCard != null){
            // Both fields are joined before comparing, so a card with the same masked number but a
            // different currency code stays unchecked.
            holder.radioButton.isChecked = (dispute.maskedCardNoLast8 + dispute.currencyCode) == (selectedCard!!.maskedCardNoLast8 + selectedCard!!.currencyCode)
        }else{
            holder.radioButton.isChecked  = false
        }
        // Forwarding to the row keeps the radio button from toggling on its own without updating
        // selectedCard.
        holder.radioButton.setOnClickListener { holder.root.performClick() }
        if (rowClickListener != null)
            holder.root.setOnClickListener {
                rowClickListener.onRowClick(position, dispute)
                selectedCard = dispute
                // Every row is rebound so the previously checked row is unchecked, not only the
                // tapped one.
                notifyDataSetChanged()
            }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateView(R.layout.row_ocp_card))
    }

    /**
     * No notify is issued here, so the caller must refresh the list for the change to show.
     */
    fun setSelectedCard(cod: CardObjectForDispute?){
        selectedCard=cod
    }
}
