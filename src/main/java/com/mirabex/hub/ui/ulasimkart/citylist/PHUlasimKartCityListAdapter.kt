/*
 * Backs the city RecyclerView with a full list plus a filtered view of it. filteredItems starts as
 * the items list itself. The Filter builds a new list of matches off the main thread, and
 * publishResults swaps that list in. getItemCount and onBindViewHolder read only filteredItems,
 * while items stays the source for every new search. Row taps pass the position and City to the
 * supplied RowClickListener.
 */
package com.mirabex.hub.ui.ulasimkart.citylist

import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.ui.ulasimkart.City
import com.mirabex.hub.util.RowClickListener
import com.mirabex.hub.util.inflateLayout

import java.util.ArrayList
import java.util.Locale

class PHUlasimKartCityListAdapter(
    private val items: ArrayList<City>,
    private val rowClickListener: RowClickListener<City>
) : RecyclerView.Adapter<PHUlasimKartCityListAdapter.ViewHolder>(), Filterable {

    var filteredItems: ArrayList<City>? = items

    override fun getFilter(): Filter {
        return itemFilter
    }

    override fun getItemCount(): Int {
        return filteredItems!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = filteredItems!![position]
        holder.titleView.text = model.Name
        // The position is taken at click time through adapterPosition, while model is the City
        // captured at bind time.
        holder.root.setOnClickListener {
            rowClickListener.onRowClick(
                holder.adapterPosition,
                model
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflateLayout(R.layout.row_city_item))
    }

    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val titleView: TextView = root.findViewById(R.id.tvTitle)
    }

    private val itemFilter = ItemFilter()

    inner class ItemFilter : Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {

            val filterResults = FilterResults()

            val tempList = ArrayList<City>(items.size)

            // A null or empty query restores all items, as when the search box is cleared.
            if (charSequence == null || charSequence.isEmpty()) {
                tempList.addAll(items)
            } else {
                for (item in items) {
                    // Both sides are uppercased in the Turkish locale so dotted and dotless i
                    // compare correctly. For example, "iz" becomes "İZ", which is found in
                    // "İZMİR", whereas a root-locale "IZ" would miss it.
                    if (item.Name.uppercase(Locale("tr", "TR"))
                            .contains(charSequence.toString().uppercase(Locale("tr", "TR")))) {
                        tempList.add(item)
                    }
                }
            }

            filterResults.values = tempList
            filterResults.count = tempList.size
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
            // The cast relies on values holding the ArrayList built in performFiltering.
            filteredItems = filterResults?.values as ArrayList<City>
            notifyDataSetChanged()
        }
    }
}
