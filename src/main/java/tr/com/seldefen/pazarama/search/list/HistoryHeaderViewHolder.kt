/*
 * Binds the search history header row: both labels get text from the app text keys, and the clear
 * button hands the bound HistoryHeaderUIModel to an optional callback.
 */
package tr.com.seldefen.pazarama.search.list

import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchHistoryHeaderBinding

class HistoryHeaderViewHolder constructor(
    private val binding: PzSearchItemSearchHistoryHeaderBinding,
    private val listener: ((HistoryHeaderUIModel) -> Unit)? = null
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HistoryHeaderUIModel) {
        binding.apply {

            // The searchHistory text key is resolved by getStringFromLocale, which also receives
            // the R.string class and the resource name pz_fragment_search_list_history_header.
            pastSearch.text =
                PzDataManager.getPazaramaAppTextKeys().searchHistory.getStringFromLocale(
                    null,
                    R.string::class.java,
                    "pz_fragment_search_list_history_header",
                    null
                )

            // Resolved the same way as the header label, using the clear key and the resource name
            // pz_clear.
            itemSearchHistoryHeaderClearButton.text =
                PzDataManager.getPazaramaAppTextKeys().clear.getStringFromLocale(
                    null,
                    R.string::class.java,
                    "pz_clear",
                    null
                )

            // The click listener is set again on every bind, so a recycled row reports the item it
            // now shows; with a null listener a click does nothing.
            itemSearchHistoryHeaderClearButton.setOnClickListener {
                listener?.invoke(item)
            }
        }
    }
}
