/*
 * Binds GenericListItemModel rows to a RecyclerView, showing each item's text in a title view and
 * reporting clicks through a RowClickListener. Filtering rewrites the items list in place from a
 * snapshot taken at construction.
 */
package com.mirabex.hub.ui.list.genericList

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.util.RowClickListener
import com.mirabex.hub.util.inflate
import java.io.Serializable
import java.util.Locale

class GenericListAdapter(
    private val items: ArrayList<GenericListItemModel>,
    private val rowClickListener: RowClickListener<Serializable>
) : Filterable, RecyclerView.Adapter<GenericListAdapter.ViewHolder>() {

    /**
     * A scratch list that is cleared and refilled on every filter call and then copied into items.
     */
    private var filteredItems = arrayListOf<GenericListItemModel>()

    /**
     * A snapshot of the starting items. Because items is overwritten by each filter, this is the
     * only copy of the full set.
     */
    private val allItems = ArrayList(items)

    override fun getItemCount() = items.size

    /**
     * Matching is a case-insensitive substring test in the default locale, and an empty query
     * keeps every item. The result replaces items, and every query searches all the items the
     * adapter was created with.
     */
    fun filterItems(charText: String) {
        val charText = charText.lowercase(Locale.getDefault())
        filteredItems.clear()
        if (charText.isEmpty()) {
            filteredItems.addAll(allItems)
        } else {
            for (`wp` in allItems) {
                // A null text throws here, so every item needs non-null text once searching
                // begins.
                if (`wp`.text!!.lowercase(Locale.getDefault()).contains(charText)) {
                    filteredItems.add(`wp`)
                }
            }
        }
        // items is the same ArrayList the caller passed in, so the caller's list also shows only
        // the filtered rows.
        items.clear()
        items.addAll(filteredItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = items[position]
        holder.titleView.text = model.text
        // adapterPosition is read at click time, so it matches where the row sits after later
        // filtering.
        holder.root.setOnClickListener { rowClickListener.onRowClick(holder.adapterPosition, model) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.row_ph_list))
    }

    override fun getFilter(): Filter {
        TODO("not implemented")
    }

    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val titleView: TextView = root.findViewById(R.id.tvTitle)
    }

}
