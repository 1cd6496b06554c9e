/*
 * Shows a list of cashback cards in a RecyclerView, one row per
 * CashBackDetailFlow.CashbackCardList item, filling each row with the card name and card number.
 * New lists arrive through submitList, and the companion diff callback decides which rows change,
 * so the adapter keeps no list of its own.
 */
package com.mirabex.parakod.cashback.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.databinding.ItemCashbackCardsBinding

class CashBackCardsAdapter :
    androidx.recyclerview.widget.ListAdapter<CashBackDetailFlow.CashbackCardList, CashBackCardsAdapter.ViewHolder>(
        diffCallback
    ) {

    companion object {
        private val diffCallback =
            object : DiffUtil.ItemCallback<CashBackDetailFlow.CashbackCardList>() {
                override fun areContentsTheSame(
                    oldItem: CashBackDetailFlow.CashbackCardList,
                    newItem: CashBackDetailFlow.CashbackCardList
                ): Boolean {
                    return oldItem.cardName == newItem.cardName
                }

                override fun areItemsTheSame(
                    oldItem: CashBackDetailFlow.CashbackCardList,
                    newItem: CashBackDetailFlow.CashbackCardList
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    /**
     * Reads the item at bindingAdapterPosition rather than at the position argument, then hands it
     * to the holder to fill.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCashbackCardsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Keeps the inflated row binding and writes its two text fields on each bind, so a recycled
     * row shows only the latest item.
     */
    inner class ViewHolder(private val binding: com.mirabex.parakod.databinding.ItemCashbackCardsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CashBackDetailFlow.CashbackCardList) {
            binding.cardNameText.text = item.cardName
            binding.cardNumberText.text = item.cardNumber
        }
    }
}
