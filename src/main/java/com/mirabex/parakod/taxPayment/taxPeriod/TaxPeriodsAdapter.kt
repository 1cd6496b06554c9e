/*
 * Binds each tax period to a row that shows its start and end month and year. A tap on a row
 * passes the row's position and its item to the RowClickListener. Rows use the row_near_branches
 * layout and its tvTitle text view.
 */
package com.mirabex.parakod.taxPayment.taxPeriod

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.hub.util.inflateView

class TaxPeriodsAdapter(
    private val items: ArrayList<TaxPeriodsRes.TaxPeriod>,
    private val rowClickListener: RowClickListener<TaxPeriodsRes.TaxPeriod>
) :
    RecyclerView.Adapter<TaxPeriodsAdapter.ViewHolder>() {
    private val snapshot: List<TaxPeriodsRes.TaxPeriod> = ArrayList(items)
    override fun getItemCount(): Int {
        return items.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Numbers are printed without padding and after a leading space, so start 3/20 and end
        // 6/20 give " 3/20 - 6/20".
        holder.title.text = " ${item.startMonth}/${item.startYear} - ${item.endMonth}/${item.endYear}"
        holder.root.setOnClickListener { onRowClicked(holder, item, it) }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateView(R.layout.row_near_branches))
    }
    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val title: TextView = root.findViewById(R.id.tvTitle)
    }
    private fun onRowClicked(holder: ViewHolder, item: TaxPeriodsRes.TaxPeriod, view: View?) {
        // adapterPosition is read when the row is tapped, not when it was bound. It is -1
        // (NO_POSITION) while a layout change is pending.
        rowClickListener.onRowClick(holder.adapterPosition, item)
    }
}
