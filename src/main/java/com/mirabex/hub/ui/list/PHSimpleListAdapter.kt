/*
 * RecyclerView adapter that shows the value of each PHItem as a row and reports taps through a
 * RowClickListener. filterItems narrows the displayed rows by rewriting the items list in place,
 * using allItems, a copy taken at construction, as the full set to filter from.
 */
package com.mirabex.hub.ui.list

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valranix.appconnect.sdk.AppConnectInternal
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.util.RowClickListener
import com.mirabex.hub.util.inflateView
import java.io.Serializable
import java.util.Locale

class PHSimpleListAdapter(
    private val items: ArrayList<PHItem>,
    private val rowClickListener: RowClickListener<Serializable>
) : RecyclerView.Adapter<PHSimpleListAdapter.ViewHolder>(), Filterable {

    /**
     * Scratch buffer, cleared and refilled on each filterItems call, then copied into items.
     */
    private var filteredItems: ArrayList<PHItem> = arrayListOf()

    /**
     * Because items is overwritten by filtering, this construction-time copy is what lets an empty
     * query bring back every row.
     */
    private val allItems: ArrayList<PHItem> = ArrayList(items)

    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val titleView: TextView = AppConnectInternal.findViewById(root, R.id.tvTitle) as TextView
    }

    override fun getItemCount() = items.count()

    override fun getFilter(): Filter {
        TODO("not implemented")
    }

    /**
     * Case-insensitive substring match using the default locale. For example, "ank" keeps "Ankara"
     * and drops "Izmir", and "" keeps everything. Any non-empty query requires every item's value
     * to be non-null, because of the !! on value.
     */
    fun filterItems(charText: String) {
        val charTextLower = charText.lowercase(Locale.getDefault())

        filteredItems.clear()

        if (charTextLower.isEmpty()) {
            filteredItems.addAll(allItems)
        } else {
            allItems.forEach {
                val term = it.value!!.lowercase(Locale.getDefault())
                if (term.contains(charTextLower)) {
                    filteredItems.add(it)
                }
            }
        }
        // Mutates the ArrayList passed in by the caller, so the caller sees the filtered contents
        // too.
        items.clear()
        items.addAll(filteredItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(parent.inflateView(R.layout.row_ph_list))

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = items[position]
        holder.titleView.text = item.value

        holder.root.setOnClickListener {
            // adapterPosition is read when the click happens, so the index reported matches the
            // row's current position, not the one it had when bound.
            rowClickListener.onRowClick(holder.adapterPosition, item)
        }
    }
}
