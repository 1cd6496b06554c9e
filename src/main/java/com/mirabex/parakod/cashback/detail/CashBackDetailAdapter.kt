/*
 * Shows cashback campaign entries in a RecyclerView, one row per
 * CashBackDetailFlow.CashbackDetailList item, with the campaign name and the cashback amount.
 * Lists are replaced through submitList and compared by the companion diff callback, so the
 * adapter holds no list of its own; it has the same shape as the cards adapter, with a different
 * row layout and item type.
 */
package com.mirabex.parakod.cashback.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.databinding.ItemCashbackCampaignDiscountBinding

class CashBackDetailAdapter :
    androidx.recyclerview.widget.ListAdapter<CashBackDetailFlow.CashbackDetailList, CashBackDetailAdapter.ViewHolder>(
        diffCallback
    ) {

    companion object {
        private val diffCallback =
            object : DiffUtil.ItemCallback<CashBackDetailFlow.CashbackDetailList>() {
                override fun areContentsTheSame(
                    oldItem: CashBackDetailFlow.CashbackDetailList,
                    newItem: CashBackDetailFlow.CashbackDetailList
                ): Boolean {
                    return oldItem.campaignName == newItem.campaignName
                }

                override fun areItemsTheSame(
                    oldItem: CashBackDetailFlow.CashbackDetailList,
                    newItem: CashBackDetailFlow.CashbackDetailList
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    /**
     * Takes the item at bindingAdapterPosition, not at the position argument, and passes it to the
     * holder to fill.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCashbackCampaignDiscountBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: com.mirabex.parakod.databinding.ItemCashbackCampaignDiscountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both values are set as given, so the amount appears exactly as the item carries it, with
         * no formatting done here.
         */
        fun bind(item: CashBackDetailFlow.CashbackDetailList) {
            binding.campaignNameText.text = item.campaignName
            binding.cashbackAmountText.text = (item.cashbackAmount)
        }
    }
}
