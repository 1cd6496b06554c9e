/*
 * Fills the no-result row. Its button shows the start-shopping text, and a tap runs the
 * navigateHome callback passed in by whoever creates the holder.
 */
package tr.com.seldefen.pazarama.search.list

import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.search.databinding.PzSearchItemSearchNoResultBinding

/**
 * navigateHome may be null; the button then shows its text but a tap does nothing.
 */
class NoResultViewHolder internal constructor(
    private val binding: PzSearchItemSearchNoResultBinding,
    private val navigateHome: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The item is never read, so the row looks the same whatever query produced it.
     */
    fun bind(item: NoResultUIModel) {
        binding.goHomeFromSearch.text =
            getStringFromLocale(
                textFromFirebaseRemoteConfig = PzDataManager.getPazaramaAppTextKeys().startShoppingHere,
                localTextFieldName = "pz_start_shopping_here"
            )
        with(binding) {
            // The tap listener is set again on each bind, so a reused holder always runs its own
            // navigateHome.
            goHomeFromSearch.setOnSingleClickListener {
                navigateHome?.invoke()
            }
        }
    }
}
