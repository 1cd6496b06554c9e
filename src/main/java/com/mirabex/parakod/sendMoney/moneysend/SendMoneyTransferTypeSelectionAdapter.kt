/*
 * Binds each MoneyTransferType to a row showing its title and forwards row taps, with the position
 * and the item, to the supplied RowClickListener. The row count and the bound items both come from
 * moneyTransferTypeList.
 */
package com.mirabex.parakod.sendMoney.moneysend

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mirabex.parakod.R
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.hub.util.inflateView
import com.mirabex.parakod.walletObjects.MoneyTransferType

class SendMoneyTransferTypeSelectionAdapter(
    private var selectedTransferType: MoneyTransferType?,
    private val  moneyTransferTypeList: List<MoneyTransferType>, private val rowClickListener: RowClickListener<MoneyTransferType>,
) : RecyclerView.Adapter<SendMoneyTransferTypeSelectionAdapter.ViewHolder>() {

    private val items: List<MoneyTransferType> = ArrayList(moneyTransferTypeList)



    override fun getItemCount() = moneyTransferTypeList.size

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        val item = moneyTransferTypeList[i]



        holder.titleView.text = item.title
        // A tap reports to the listener first and only then records the item as
        // selectedTransferType.
        if(rowClickListener!=null) holder.root.setOnClickListener {
            rowClickListener.onRowClick(i, item)
            selectedTransferType = item
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int) = ViewHolder(parent.inflateView(R.layout.row_send_money_item))

    /**
     * Looks up the title view once per inflated row, so rebinding reuses it.
     */
    class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val root: View
        val titleView: TextView

        init {
            this.root = root
            this.titleView = root.findViewById(R.id.textTransferType)
        }
    }
}
