/*
 * Binds a list of Dispute objects to data-bound rows, one per dispute. Each row shows the amount,
 * the product with its masked card, the merchant, the status and the dispute number. A tapped
 * row's position and dispute are passed to the listener. Unlike the card adapter, it keeps no
 * selection state.
 */
package com.mirabex.parakod.dispute.disputeCardSelection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.RowDisputeSelectionBinding
import com.mirabex.parakod.dispute.disputeCardSelection.data.Dispute
import com.mirabex.parakod.utils.RowClickListener

class DisputeSelectionAdapter(private val items: List<Dispute>, private val rowClickListener: RowClickListener<Dispute>) : RecyclerView.Adapter<DisputeSelectionAdapter.ViewHolder>() {


    class ViewHolder(val binding: RowDisputeSelectionBinding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dispute = items[position]

        holder.binding.tvTxnAmount.text = dispute.txnAmount
        // The product name and masked card are joined by a comma with no space.
        holder.binding.tvCardInfo.text = "${dispute.productName},${dispute.maskedCardNoLast8}"
        holder.binding.tvMerchantName.text = dispute.merchantName
        holder.binding.tvDisputeStatus.text = dispute.disputeStatusExp
        // The fixed label is written with Unicode escapes and followed by disputeNo.
        holder.binding.tvDisputeNo.text = "\u0130tiraz Takip Numaras\u0131: ${dispute.disputeNo}"

        if (rowClickListener != null)
            // The position is captured when the row is bound.
            holder.binding.root.setOnClickListener { rowClickListener.onRowClick(position, dispute) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding: RowDisputeSelectionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_dispute_selection, parent, false)
        return ViewHolder(binding)
    }
}
