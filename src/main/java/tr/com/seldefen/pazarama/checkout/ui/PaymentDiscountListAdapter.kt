/*
 * Shows one row per discount, with its title and its amount prefixed by a minus sign. A discount
 * that carries a color string tints both texts with it. Each view holder saves the layout's
 * default text colors when it is built. bind restores those colors before it applies any tint, so
 * a recycled row does not keep the previous item's color. setItems passes the list straight to
 * submitList, and the diff uses equality for both identity and contents.
 */
package tr.com.seldefen.pazarama.checkout.ui

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentDiscountItemBinding
import tr.com.seldefen.pazarama.network.response.DiscountsModel
import tr.com.seldefen.pazarama.utils.DiffCallback

internal class PaymentDiscountListAdapter :
    ListAdapter<DiscountsModel, PaymentDiscountListAdapter.PaymentDiscountListViewHolder>(diffCallback) {

    inner class PaymentDiscountListViewHolder(
        private val binding: PzPaymentDiscountItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * These are read at construction, before any bind has tinted the views, so they hold the
         * colors from the layout.
         */
        private val defaultTextColors = binding.tvCampaignDiscountText.textColors
        private val defaultValueColors = binding.tvCampaignDiscountValue.textColors

        fun bind(item: DiscountsModel): Unit? {
            binding.tvCampaignDiscountText.text = item.title
            // For example, a discountAmountStr of "10 TL" is shown as "-10 TL".
            binding.tvCampaignDiscountValue.text = "-${item.discountAmountStr}"
            // The reset must come first. Otherwise a row recycled from a tinted item would keep
            // that tint when the new item has no color.
            binding.tvCampaignDiscountText.setTextColor(defaultTextColors)
            binding.tvCampaignDiscountValue.setTextColor(defaultValueColors)
            // The function returns Unit when a color is present and null when it is not, and
            // onBindViewHolder ignores this result.
            return item.color?.let { colorStr ->
                val colorColor = Color.parseColor(colorStr)
                binding.tvCampaignDiscountText.setTextColor(colorColor)
                binding.tvCampaignDiscountValue.setTextColor(colorColor)
            }
        }
    }

    fun setItems(discountList: List<DiscountsModel>?) {
        submitList(discountList)
    }

    override fun onBindViewHolder(
        holder: PaymentDiscountListViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentDiscountListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PaymentDiscountListViewHolder(
            PzPaymentDiscountItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    companion object {
        /**
         * With equality for both checks, any field change counts as one item removed and another
         * inserted, not as an update.
         */
        private val diffCallback = DiffCallback<DiscountsModel>(
            areItemsTheSame = { old, new -> old == new },
            areContentsTheSame = { old, new -> old == new }
        )
    }
}
