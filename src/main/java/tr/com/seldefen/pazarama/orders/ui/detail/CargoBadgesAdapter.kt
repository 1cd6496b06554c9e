/*
 * Shows a list of cargo badges, each row holding an icon loaded from a URL next to a line of text.
 * A caller pushes a whole new list through submitList, which redraws every row, and each view
 * holder copies one Badge into its views.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.network.response.Badge
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersCargoBadgesItemBinding

class CargoBadgesAdapter : RecyclerView.Adapter<CargoBadgesAdapter.CargoBadgeViewHolder>() {

    private var items: List<Badge> = listOf()

    /**
     * Replaces the list reference and redraws every row with no diffing, so an empty list simply
     * clears the view.
     */
    fun submitList(newList: List<Badge>) {
        items = newList
        this.notifyDataSetChanged()
    }

    inner class CargoBadgeViewHolder(private val binding: PzOrdersCargoBadgesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(badge: Badge) {
            binding.cargoBadgeIcon.loadUrl(badge.badgeUrl)
            // The icon is hidden unless badge.text passes isNotEmpty, even though its URL was
            // still loaded. A badge with empty text shows no icon and a blank label.
            binding.cargoBadgeIcon.isVisible = badge.text.isNotEmpty()
            binding.cargoTimeText.text = badge.text
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CargoBadgeViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Passing false to inflate leaves attaching the row to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CargoBadgeViewHolder {
        return CargoBadgeViewHolder(
            PzOrdersCargoBadgesItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
