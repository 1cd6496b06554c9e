/*
 * RecyclerView adapter that shows each tax as code, dash, name and reports a row click with the
 * row's adapter position and its Tax. It keeps an unchanged copy of the initial list in
 * originalItems, and each filter call rewrites items to the matching subset.
 */
package com.mirabex.parakod.taxPayment.taxType

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.RowClickListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.hub.util.inflateView

class TaxTypesAdapter(
    private val items: ArrayList<TaxItemRes.Tax>,
    private val rowClickListener: RowClickListener<TaxItemRes.Tax>,
) : RecyclerView.Adapter<TaxTypesAdapter.ViewHolder>() {
    private val minQueryLength = 1
    /**
     * Copied at construction because filter clears and refills items, which is the same list
     * object the caller passed in.
     */
    private val originalItems: List<TaxItemRes.Tax> = ArrayList(items)

    fun filter(str: String) {
        val arrayList: MutableList<TaxItemRes.Tax> = java.util.ArrayList()
        // Queries shorter than minQueryLength, such as the empty text after search closes, restore
        // the full list; with minQueryLength 1, typing one character already filters.
        if (str.length >= this.minQueryLength) {
            for (next in this.originalItems) {
                if (Utility.containsIgnoreCase(next.toString(), str) ||
                    Utility.containsIgnoreCase(next.toString(), str)
                ) {
                    arrayList.add(next)
                }
            }
        } else {
            arrayList.addAll(this.originalItems)
        }
        this.items.clear()
        this.items.addAll(arrayList)
        notifyDataSetChanged()
        L.i("str:" + str + " resultSize:" + getItemCount())
    }

    override fun getItemCount(): Int = this.items.size

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        i: Int,
    ) {
        val tax = this.items.get(i)
        viewHolder.title.setText(tax.code.toString() + " - " + tax.name)
        viewHolder.root.setOnClickListener { onRowClicked(viewHolder, tax, it) }
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int,
    ): ViewHolder = ViewHolder(viewGroup.inflateView(R.layout.row_near_branches))

    private fun onRowClicked(
        viewHolder: ViewHolder,
        tax: TaxItemRes.Tax,
        view: View?,
    ) {
        // The position is read at click time, not at bind time, so it matches the row after later
        // list changes.
        rowClickListener.onRowClick(viewHolder.getAdapterPosition(), tax)
    }

    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val title: TextView = this.root.findViewById(R.id.tvTitle)
    }
}
