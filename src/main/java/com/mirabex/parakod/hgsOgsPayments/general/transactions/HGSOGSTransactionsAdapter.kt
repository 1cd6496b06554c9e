/*
 * Shows the title of each toll operation in a list and reports row taps to the listener it was
 * given. Rows are filled from transactionList by position. The click handler is set at bind time,
 * so it carries that row's position and item, and it also records the tapped item in
 * selectedTransaction.
 */
package com.mirabex.parakod.hgsOgsPayments.general.transactions

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valranix.appconnect.sdk.AppConnectInternal
import com.mirabex.parakod.R
import com.mirabex.parakod.hgsOgsPayments.general.transactions.flows.HGSOGSTransactionsObj
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.hub.util.inflateView

class HGSOGSTransactionsAdapter(
        private var selectedTransaction: HGSOGSTransactionsObj?,
        private val transactionList: List<HGSOGSTransactionsObj>,
        private val rowClickListener: RowClickListener<HGSOGSTransactionsObj>) : RecyclerView.Adapter<HGSOGSTransactionsAdapter.ViewHolder>() {

    private val items: ArrayList<HGSOGSTransactionsObj> = ArrayList(transactionList)


    /**
     * The count and binding both use transactionList, the list passed in, so a list sorted before
     * construction is shown in that order.
     */
    override fun getItemCount(): Int = transactionList.size

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val obj = transactionList[i]
        holder.titleView.text = obj.title
        rowClickListener?.let {
            holder.root.setOnClickListener {
                // The listener is called before selectedTransaction is updated, with the index and
                // item captured when the row was bound.
                rowClickListener.onRowClick(i, obj)
                selectedTransaction = obj
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder =
            ViewHolder(parent.inflateView(R.layout.row_hgs_ogs_transaction_item))

    class ViewHolder constructor(val root: View) : RecyclerView.ViewHolder(root) {
        // The title view is looked up once per holder, so rebinding a recycled row only sets its
        // text.
        val titleView: TextView = AppConnectInternal.findViewById(root, R.id.textTransactionTitle) as TextView
    }
}
