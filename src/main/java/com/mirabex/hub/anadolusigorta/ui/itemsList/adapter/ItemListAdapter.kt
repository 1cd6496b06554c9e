/*
 * Feeds a RecyclerView from a list of ItemListModel rows and narrows the shown rows by a text
 * query. The full list stays in items, while rows are drawn from filteredItems, which starts as
 * the same list. The Filter builds new lists from items on a worker thread, then swaps
 * filteredItems on the main thread and redraws. Each row shows the model's text and reports clicks
 * to the listener with the model and its position.
 */
package com.mirabex.hub.anadolusigorta.ui.itemsList.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.mirabex.hub.anadolusigorta.databinding.RowItemsListBinding
import com.mirabex.hub.anadolusigorta.listeners.RowClickListener
import com.mirabex.hub.anadolusigorta.ui.itemsList.model.ItemListModel

import java.util.Locale

class ItemListAdapter(
    private var items: ArrayList<ItemListModel>,
    private var listener: RowClickListener<ItemListModel>
) :
    RecyclerView.Adapter<ItemListAdapter.ViewHolder>(), Filterable {

    private val filter = ItemFilter()
    /**
     * Nullable reference to the displayed rows; getItemCount and onBindViewHolder dereference it
     * with !!, so it must be set before the RecyclerView asks for rows.
     */
    private var filteredItems: ArrayList<ItemListModel>? = items

    override fun getFilter(): Filter {
        return filter
    }

    inner class ItemFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Filtreleme işlemleri burada yapılır
            val filterResults = FilterResults()

            if (constraint.isNullOrEmpty()) {
                // Eğer arama metni boş ya da null ise, tüm seçenekleri göster
                val emptyItems = ArrayList<ItemListModel>(items.size)
                emptyItems.addAll(items)
                filterResults.values = emptyItems
                filterResults.count = emptyItems.size
            } else {
                val filteredList = ArrayList<ItemListModel>(items.size)
                for (item in items) {
                    // The query is uppercased with Locale.ROOT and matched as a substring, so
                    // 'ank' becomes 'ANK' and matches 'ANKARA' but not 'Ankara'.
                    if (item.text?.contains(constraint.toString().uppercase(Locale.ROOT))!!) {
                        filteredList.add(item)
                    }
                }

                filterResults.values = filteredList
                filterResults.count = filteredList.size
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Filtrelenmiş verileri adaptörde güncelleyin ve yeniden çizin
            filteredItems = results?.values as ArrayList<ItemListModel>
            notifyDataSetChanged()
        }

    }

    override fun getItemCount(): Int = filteredItems!!.size

    class ViewHolder(val binding: RowItemsListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowItemsListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = filteredItems!![position]
        holder.binding.itemText.text = model.text
        // Position is captured at bind time, so it indexes filteredItems as it was shown then, not
        // the full items list.
        holder.binding.itemContainer.setOnClickListener {
            listener.onRowClick(model, position)
        }
    }

    /**
     * Replaces the shown rows without notifying the RecyclerView, so the caller has to trigger a
     * redraw.
     */
    fun setFilteredItems(filteredItems: ArrayList<ItemListModel>?) {
        this.filteredItems = filteredItems
    }

    fun getItems(): ArrayList<ItemListModel> {
        return items;
    }

}
