/*
 * Shows airport descriptions in a RecyclerView and narrows them by search text through Android's
 * Filter. The list passed in is never changed. filteredAirports starts as that same list and is
 * replaced by a new list each time publishResults runs, and every count and bind reads from it. A
 * row tap reports the tapped item and its position in the filtered list to the listener.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.databinding.RowAirportListBinding
import com.mirabex.hub.anadolusigorta.listeners.RowClickListener
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.AirportListModel

class AirportListAdapter(
    val arrayList: ArrayList<AirportListModel>,
    private val listener: RowClickListener<AirportListModel>
) :
    RecyclerView.Adapter<AirportListAdapter.ViewHolder>(), Filterable {

    private val itemFilter = ItemFilter()
    /**
     * Shares the arrayList reference until the first filter pass replaces it with a filtered copy.
     */
    var filteredAirports: ArrayList<AirportListModel>? = arrayList
    override fun getItemCount(): Int = filteredAirports!!.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = filteredAirports!![position]

        holder.binding.apply {
            airportName.text = item.description
        }

        holder.binding.rowContainer.setOnClickListener {
            listener.onRowClick(item, position)
        }
    }

    class ViewHolder(val binding: RowAirportListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowAirportListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getFilter(): Filter {
        return itemFilter
    }

    inner class ItemFilter : Filter() {
        override fun performFiltering(constraints: CharSequence?): FilterResults {
            val results = FilterResults()
            val filteredArray = ArrayList<AirportListModel>(arrayList.size)
            // A null or empty query yields a copy of the whole list, which restores every row.
            if (constraints.isNullOrEmpty()) {
                filteredArray.addAll(arrayList)
            } else {
                for (model in arrayList) {
                    // The query is upper-cased but the description is not, so "ist" matches only
                    // descriptions containing "IST".
                    if (model.description?.contains(constraints.toString().uppercase())!!) filteredArray.add(
                        model
                    )
                }
            }
            results.values = filteredArray
            results.count = filteredArray.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Android runs performFiltering off the main thread and this callback on it, so
            // swapping the list and redrawing here is done on the UI thread.
            filteredAirports = results?.values as ArrayList<AirportListModel>
            notifyDataSetChanged()
        }
    }
}
