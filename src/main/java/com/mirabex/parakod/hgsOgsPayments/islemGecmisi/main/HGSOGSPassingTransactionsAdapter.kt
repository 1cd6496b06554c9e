/*
 * Turns a fixed list of toll passing transactions into RecyclerView rows. onCreateViewHolder
 * inflates the row layout, and the ViewHolder looks up its four text views once. onBindViewHolder
 * then fills them from the item at the given position and colours the amount by the item's
 * direction type. The row count follows the list handed to the constructor, so the history screen
 * shows new results by building a new adapter rather than changing this one.
 */
package com.mirabex.parakod.hgsOgsPayments.islemGecmisi.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.hgsOgsPayments.general.data.HgsOgsTransactionDirectionType
import com.mirabex.parakod.hgsOgsPayments.islemGecmisi.main.flow.HgsOgsTransactionInfo
import com.mirabex.parakod.utils.Utility
import com.mirabex.hub.util.inflateView

class HGSOGSPassingTransactionsAdapter(private val passingTransactionList: List<HgsOgsTransactionInfo>) :
    RecyclerView.Adapter<HGSOGSPassingTransactionsAdapter.ViewHolder>() {
    private val copiedList: ArrayList<HgsOgsTransactionInfo> = ArrayList(passingTransactionList)
    override fun getItemCount(): Int = passingTransactionList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = passingTransactionList[position]

        holder.typeText.text = item.title
        holder.locationText.text = item.gateName
        // Date and time arrive as separate preformatted strings and are shown joined by a comma
        // and a space.
        holder.dateText.text = "${item.transactionDateStr}, ${item.transactionTimeStr}"
        holder.amountText.text = item.feeAmountStr

        // Both branches set a colour because holders are recycled; without the else, a row reused
        // from a Load item would keep the turquoise.
        if (item.directionType == HgsOgsTransactionDirectionType.Load) holder.amountText.setTextColor(Utility.getColorCompat(R.color.wallet_turquase_regular))
        else holder.amountText.setTextColor(Utility.getColorCompat(R.color.wallet_dark_gray))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowView = parent.inflateView(R.layout.row_hgs_ogs_passing_transactions_item)
        return ViewHolder(rowView)
    }

    class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        private val rootView: View = root
        val typeText: TextView = itemView.findViewById(R.id.tvTransactionType)
        val locationText: TextView = itemView.findViewById(R.id.tvLocation)
        val dateText: TextView = itemView.findViewById(R.id.tvDate)
        val amountText: TextView = itemView.findViewById(R.id.tvAmount)
    }

}
