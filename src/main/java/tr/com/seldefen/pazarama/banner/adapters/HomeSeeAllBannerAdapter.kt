/*
 * Supplies a single "view all" tile that calls itemClick when tapped. The item count is fixed at
 * one, and each bind sets both the tile's label and its click listener.
 */
package tr.com.seldefen.pazarama.banner.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.banner.databinding.PzBannerItemSeeAllBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.resources.R

class HomeSeeAllBannerAdapter(
    val itemClick: () -> Unit
) : RecyclerView.Adapter<HomeSeeAllBannerAdapter.SeeAllViewHolder>() {

    override fun onBindViewHolder(holder: SeeAllViewHolder, position: Int) = holder.bind()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            SeeAllViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzBannerItemSeeAllBinding.inflate(inflater, parent, false)
        return SeeAllViewHolder(binding = binding)
    }

    /**
     * Exactly one tile, with no backing data.
     */
    override fun getItemCount(): Int = 1

    inner class SeeAllViewHolder(
        val binding: PzBannerItemSeeAllBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.apply {
                // The label comes from getStringFromLocale for the VIEW_ALL_TWO_LINE key, given
                // the R.string class and the pz_banner_see_all resource name.
                tvViewAll.text = PzDataManager.pazaramaAppTextKeys.VIEW_ALL_TWO_LINE.getStringFromLocale(
                    null,
                    R.string::class.java,
                    "pz_banner_see_all",
                    null
                )
                // Setting the listener on each bind replaces the previous one instead of stacking.
                root.setOnSingleClickListener {
                    // Drops taps that arrive while the holder has no adapter position.
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                        itemClick.invoke()

                }
            }
        }
    }
}
