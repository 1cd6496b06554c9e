package tr.com.seldefen.pazarama.seller.ui.sellerdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.seller.databinding.PzSellerSeeAllItemBinding

/**
 * One "see all" button row shown under the seller's banner products; a tap calls [onSeeAllClick].
 */
class SellerSeeAllAdapter(
    private val onSeeAllClick: () -> Unit
) : RecyclerView.Adapter<SellerSeeAllAdapter.SeeAllViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeeAllViewHolder =
        SeeAllViewHolder(PzSellerSeeAllItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SeeAllViewHolder, position: Int) = Unit

    inner class SeeAllViewHolder(binding: PzSellerSeeAllItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.seeAllBtn.setOnSingleClickListener { onSeeAllClick() }
        }
    }
}
