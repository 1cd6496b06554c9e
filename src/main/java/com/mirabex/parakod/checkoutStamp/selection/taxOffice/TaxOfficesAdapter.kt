/*
 * Backs a RecyclerView of TaxOfficesRes.TaxOffice rows with search filtering. items holds what is
 * displayed and is rewritten in place. allItems, copied at construction, is the source each filter
 * call searches. Rows show item.name, but matching uses item.toString(), so results depend on what
 * toString() returns rather than only on the displayed name.
 */
package com.mirabex.parakod.checkoutStamp.selection.taxOffice

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valranix.appconnect.sdk.AppConnectInternal
import com.mirabex.parakod.R
import com.mirabex.parakod.taxPayment.taxOffice.TaxOfficesRes
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.hub.util.inflateView

class TaxOfficesAdapter(private val items: ArrayList<TaxOfficesRes.TaxOffice>, private val rowClickListener: RowClickListener<TaxOfficesRes.TaxOffice>) :
    RecyclerView.Adapter<TaxOfficesAdapter.ViewHolder>() {

    private val minQueryLength = 1
    /**
     * Snapshot of the starting list, kept so that clearing items in filter loses nothing.
     */
    private val allItems: List<TaxOfficesRes.TaxOffice> = ArrayList<TaxOfficesRes.TaxOffice>(items)

    override fun getItemCount(): Int =
            items.size

    fun filter(str: String) {
        val filtered = ArrayList<TaxOfficesRes.TaxOffice>()
        // A query such as "an" keeps items whose toString() contains it in any case, while an
        // empty query keeps all of them.
        if (str.length >= minQueryLength) {
            allItems.forEach { item ->
                if ((Utility.containsIgnoreCase(item.toString(), str)) || (Utility.containsIgnoreCase(
                        item.toString(),
                        str
                    ))) {
                    filtered.add(item)
                }
            }
        } else {
            filtered.addAll(allItems)
        }
        // Refilling the same list keeps getItemCount and binding consistent, and
        // notifyDataSetChanged then redraws every row.
        items.clear()
        items.addAll(filtered)
        notifyDataSetChanged()
        L.i("str:$str resultSize:$itemCount")
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.name
        holder.root.setOnClickListener {
            // The click passes the holder's current adapter position together with the item bound
            // to that row.
            rowClickListener.onRowClick(holder.adapterPosition, item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflateView(R.layout.row_near_branches))


    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val titleView: TextView = AppConnectInternal.findViewById(root, R.id.tvTitle) as TextView
    }
}
