/*
 * Shows campaign discounts as rows, each with a title and a discount amount. A row whose item is
 * flagged plus gets a blue fill and blue text with no card stroke; any other row gets back the
 * look it had when it was inflated. New lists arrive through setItems, which hands them to the
 * ListAdapter diff and then forces every row to rebind.
 */
package tr.com.seldefen.pazarama.basket.ui.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.basket.databinding.PzBasketDiscountItemBinding
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.network.response.CampainDiscount
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.PzContextManager

class BasketDiscountItemAdapter :
        ListAdapter<CampainDiscount, BasketDiscountItemAdapter.DiscountViewHolder>(DIFF) {

    inner class DiscountViewHolder(private val binding: PzBasketDiscountItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * These are read once, when the holder is created and before any bind has changed the
         * views, so a recycled row that last showed a plus item can be put back to its inflated
         * look; reading them at bind time would pick up the blue styling instead.
         */
        private val defaultBackground = binding.campaignCardView.background
        private val defaultTitleColors = binding.infoDiscount.textColors
        private val defaultPriceColors = binding.infoDiscountPrice.textColors
        private val defaultStrokeWidth = binding.campaignCardView.strokeWidth

        @SuppressLint("ResourceType")
        fun bind(item: CampainDiscount?) {
            // A null item leaves both texts empty and takes the default styling, since null isPlus
            // does not equal true.
            binding.infoDiscount.text = item?.title
            binding.infoDiscountPrice.text = item?.discountAmountStr

            // Plus items are restyled. Other items get back the styling the row was inflated with.
            if (item?.isPlus == true) {
                binding.campaignCardView.background = PzContextManager.getDrawable(R.color.pzBlue100)

                binding.infoDiscount.textColor(R.color.pzBlue500)
                binding.infoDiscountPrice.textColor(R.color.pzBlue500)
                // The stroke is removed so only the blue fill outlines a plus card; the else
                // branch restores the saved width.
                binding.campaignCardView.strokeWidth = 0

            } else {
                binding.campaignCardView.background = defaultBackground

                binding.infoDiscount.setTextColor(defaultTitleColors)
                binding.infoDiscountPrice.setTextColor(defaultPriceColors)
                binding.campaignCardView.strokeWidth = defaultStrokeWidth
            }
        }
    }

    companion object {
        private val DIFF =
                object : DiffUtil.ItemCallback<CampainDiscount>() {
                    // Identity here is full equality, so any change in a discount's fields makes
                    // DiffUtil treat it as a removal plus an insertion rather than an in-place
                    // change; areContentsTheSame is reached only for equal items, so it always
                    // returns true.
                    override fun areItemsTheSame(oldItem: CampainDiscount, newItem: CampainDiscount): Boolean {
                        return oldItem == newItem
                    }

                    override fun areContentsTheSame(oldItem: CampainDiscount, newItem: CampainDiscount): Boolean {
                        return oldItem == newItem
                    }
                }
    }

    /**
     * A null list is submitted as an empty one; the extra notify rebinds every visible row even
     * when the diff found nothing changed.
     */
    internal fun setItems(discountInfo: List<CampainDiscount>?) {
        submitList(discountInfo)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DiscountViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountViewHolder {
        val binding =
                PzBasketDiscountItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DiscountViewHolder(binding)
    }

}
