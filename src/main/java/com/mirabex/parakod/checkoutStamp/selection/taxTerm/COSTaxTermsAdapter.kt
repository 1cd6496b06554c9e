/*
 * Binds each TaxPaymentPeriod to a row that shows its toString text. A tap on a row is forwarded
 * to the RowClickListener supplied by the caller, along with the holder's current position.
 */
package com.mirabex.parakod.checkoutStamp.selection.taxTerm

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valranix.appconnect.sdk.AppConnectInternal
import com.mirabex.parakod.R
import com.mirabex.parakod.checkoutStamp.selection.TaxPaymentPeriod
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.hub.util.inflateView

class COSTaxTermsAdapter(
    private val items: ArrayList<TaxPaymentPeriod>,
    private val clickListener: RowClickListener<TaxPaymentPeriod>
) : RecyclerView.Adapter<COSTaxTermsAdapter.ViewHolder>() {

    private val itemsCopy = ArrayList(items)

    companion object {
        private fun onItemClick(
            adapter: COSTaxTermsAdapter,
            holder: ViewHolder,
            item: TaxPaymentPeriod,
            v: View
        ) {
            // The position is read when the click happens, not when the row was bound, so it
            // follows the row's current place; RecyclerView reports NO_POSITION (-1) while an
            // update is pending.
            adapter.clickListener.onRowClick(holder.adapterPosition, item)
        }
    }

    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        /**
         * The title view is looked up once for each holder, so each bind only has to set its text.
         */
        val title: TextView = AppConnectInternal.findViewById(root, R.id.tvTitle) as TextView

    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.toString()
        // Each bind replaces the previous listener, so a recycled row reports the item it is bound
        // to now.
        holder.root.setOnClickListener { onItemClick(this, holder, item, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateView(R.layout.row_near_branches))
    }
}
