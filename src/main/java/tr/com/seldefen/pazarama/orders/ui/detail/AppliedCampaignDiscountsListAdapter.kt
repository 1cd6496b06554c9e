/*
 * Displays an order's applied campaign and coupon discounts as rows, each with a styled label and
 * a styled amount. Callers pass a list to setItems, which hands it to ListAdapter's submitList.
 * The diff callback decides which rows change. Each bound view holder turns the item's key and
 * value text into spans styled from their own style data.
 */
package tr.com.seldefen.pazarama.orders.ui.detail

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.network.response.OrderDiscounts
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemOrderDetailCouponCampaignBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

class AppliedCampaignDiscountsListAdapter :
    ListAdapter<OrderDiscounts, AppliedCampaignDiscountsListAdapter.AppliedCampaignDiscountsViewHolder>(diffCallback) {
    fun setItems(orderList: List<OrderDiscounts>?) {
        // A null list empties the adapter, because ListAdapter treats a null submission as an
        // empty list.
        submitList(orderList)
    }

    override fun onBindViewHolder(holder: AppliedCampaignDiscountsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AppliedCampaignDiscountsViewHolder {
        val binding = PzOrdersItemOrderDetailCouponCampaignBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AppliedCampaignDiscountsViewHolder(binding)
    }

    inner class AppliedCampaignDiscountsViewHolder(private val binding: PzOrdersItemOrderDetailCouponCampaignBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OrderDiscounts) = with(binding) {
            // If key or its text is null, let yields null, so no SpannableString is built and
            // showTextOrGone receives null.
            couponCampaignText.showTextOrGone(item.key?.text?.let {
                SpannableString.valueOf(it).apply { setStyle(itemView.context, item.key?.styles) }
            })
            couponDiscountValue.showTextOrGone(item.value?.text?.let {
                SpannableString.valueOf(it).apply { setStyle(itemView.context, item.value?.styles) }
            })
        }
    }

    companion object {
        /**
         * Two rows are the same item when their key objects are equal. A row is rebound only when
         * the whole OrderDiscounts differs, so the result depends on how these types define
         * equals.
         */
        private val diffCallback = DiffCallback<OrderDiscounts>(
            { oldItem, newItem -> oldItem.key == newItem.key },
            { oldItem, newItem -> oldItem == newItem })
    }
}
