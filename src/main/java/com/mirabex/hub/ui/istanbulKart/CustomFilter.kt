/*
 * Filters a list by matching a text query against one named field of each item, read through
 * reflection, and hands the result to a refresh callback. getFilter returns an Android Filter. Its
 * performFiltering builds the matching list off the main thread, and its publishResults stores
 * that list and calls adapter.refresh.
 */
package com.mirabex.hub.ui.istanbulKart

import android.widget.Filter
import android.widget.Filterable
import java.util.Locale

open class CustomFilter<T>(private val fieldName: String, listL: ArrayList<T>,recyclerViewRefreshL:RecyclerViewAdapterRefresh<T>): Filterable {

    private val originalList: ArrayList<T> = listL
    private var filteredList: ArrayList<T> = listL
    private val adapter = recyclerViewRefreshL

    override fun getFilter(): Filter {
        return object: Filter() {

            override fun performFiltering(charSequence: CharSequence): FilterResults {
                var charText = charSequence.toString()
                // An empty query restores the full list, and that is the same list instance that
                // was passed in.
                if (charText.isEmpty()) {
                    filteredList = originalList
                } else {
                    var filtered :ArrayList<T> = ArrayList()
                    try {
                        for(data in originalList) {
                            // fieldName must name a field declared on the item's own class. An
                            // inherited or missing field throws, and the catch then keeps whatever
                            // items had matched before the throw.
                            val field = data!!.javaClass.getDeclaredField(this@CustomFilter.fieldName)
                            field.isAccessible = true
                            var fieldData: String? = if (!(field.get(data).toString().isNullOrEmpty())) {
                                // Both sides are upper-cased, so the match ignores case: for
                                // example, the query "ab" matches the field value "xAbc".
                                field.get(data).toString().uppercase(locale = Locale("en_US", "en_US"))
                            } else {
                                field.get(data).toString()
                            }
                            if (fieldData != null && fieldData.contains(charText.uppercase(locale = Locale("en_US", "en_US")))) {
                                filtered.add(data)
                            }
                        }
                    } catch (e: Exception) {

                    }
                    filteredList = filtered

                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                filteredList = filterResults.values as ArrayList<T>
                adapter.refresh(filteredList)
            }
        }
    }
}
