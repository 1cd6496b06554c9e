/*
 * Fills a search-list row from a MaximumUIModel, showing the item's title next to a fixed
 * localized label.
 */
package tr.com.seldefen.pazarama.search.list

import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchMmBinding

class MaximumViewHolder internal constructor(private val binding: PzSearchItemSearchMmBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MaximumUIModel) {
        // Only the title is read from the item; the deep link, filter and other fields are not
        // used by this holder.
        binding.itemSearchMaximumText.text = item.title
        // The label is the same for every item. getStringFromLocale receives the maximum text key
        // and the local resource name pz_search_history_maximum, looked up in the R.string class.
        binding.itemSearchMaximumIconText.text = getStringFromLocale(
            PzDataManager.getPazaramaAppTextKeys().maximum,
            null,
            R.string::class.java,
            "pz_search_history_maximum",
            null
        )
    }
}
