/*
 * Lists coupon codes with their creation and validity dates. setItems submits a copy of the list
 * to ListAdapter, which diffs it and calls onBindViewHolder for the rows that changed. bind writes
 * each date as a localized label, a colon and the raw date string, and rows have no click
 * handling.
 */
package tr.com.seldefen.pazarama.lottery.plus.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.lottery.databinding.PzLotteryPlusCouponItemBinding
import tr.com.seldefen.pazarama.network.response.CampaignGetList
import tr.com.seldefen.pazarama.resources.R

class PlusCouponAdapter() : ListAdapter<CampaignGetList, PlusCouponAdapter.PlusCouponViewHolder>(DIFF_CALL) {
    inner class PlusCouponViewHolder(private val binding: PzLotteryPlusCouponItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(plusCouponItem: CampaignGetList) {

            // When createdDate is null, the let yields null and the TextView shows empty text, so
            // the label never appears without a date; validToDate below behaves the same way.
            binding.createdDate.text = plusCouponItem.createdDate?.let {
                PzDataManager.pazaramaAppTextKeys
                "${"CREATION_DATE".getStringFromLocale(null, R.string::class.java, "pz_creation_date", null)}: $it"
            }
            binding.expireDate.text = plusCouponItem.validToDate?.let {
                PzDataManager.pazaramaAppTextKeys
                "${"VALIDITY_DATE".getStringFromLocale(null, R.string::class.java, "pz_validity_date", null)}: $it"
            }
            binding.couponText.text = plusCouponItem.code

        }
    }

    companion object {
        private val DIFF_CALL = object : DiffUtil.ItemCallback<CampaignGetList>() {
            override fun areItemsTheSame(oldItem: CampaignGetList, newItem: CampaignGetList): Boolean {
                // Rows count as the same only when they are fully equal, so any field change
                // replaces the row instead of updating it in place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: CampaignGetList, newItem: CampaignGetList): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun setItems(couponItem: List<CampaignGetList>? = null) {
        // A fresh copy makes ListAdapter run a diff even when the caller reuses and mutates one
        // list; null empties the adapter.
        submitList(couponItem?.toMutableList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlusCouponViewHolder {
        val binding = PzLotteryPlusCouponItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlusCouponViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlusCouponViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
