/*
 * Shows the detail lines of an earning: an HTML-styled description, a coloured sub-description, a
 * creation date and an optional validity note. setItems submits a read-only copy to ListAdapter,
 * and each bind fills a recycled holder from getItem. Rows raise no callbacks.
 */
package tr.com.seldefen.pazarama.lottery.plus.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.fromHtmlWithColor
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.parseHtmlAndApplyStyles
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusMyEarningsDetailItemBinding
import tr.com.seldefen.pazarama.network.response.DetailsType

class PlusEarningDetailAdapter(private val context: Context) : ListAdapter<DetailsType, PlusEarningDetailAdapter.EarningDetailItemViewHolder>(DIFF_CALL) {
    inner class EarningDetailItemViewHolder(private val binding: PzPlusMyEarningsDetailItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnSingleClickListener { }
        }

        fun bind(detailData: DetailsType) {
            binding.earningDetailPrice.apply {
                // parseHtmlAndApplyStyles runs only when mobileDescription is non-null, and it is
                // given this TextView as its target.
                detailData.mobileDescription?.let { parseHtmlAndApplyStyles(it, this) }
            }

            binding.earningDetailNumberText.apply {
                // The extension is called on the nullable value, so the sub-description is
                // converted on every bind, null included.
                text = detailData.mobileSubDescription.fromHtmlWithColor()
            }

            binding.earningDetailNumberDate.apply {
                // The date is hidden for null, empty or whitespace-only values.
                // validityDescription below is hidden only when null or empty, so a validity text
                // of just spaces still shows.
                isVisible = detailData.createdDate.isNotNullOrBlank()
                text = detailData.createdDate
            }

            if (!detailData.validityDescription.isNullOrEmpty()) {
                binding.earningDetailTimeText.apply {
                    visibility = View.VISIBLE
                    text = detailData.validityDescription
                }
            } else {
                binding.earningDetailTimeText.visibility = View.GONE
            }
        }
    }

    companion object {
        private val DIFF_CALL = object : DiffUtil.ItemCallback<DetailsType>() {
            override fun areItemsTheSame(oldItem: DetailsType, newItem: DetailsType): Boolean {
                // Equality decides both checks, so an edited entry is diffed as a removal plus an
                // insertion rather than a change.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: DetailsType, newItem: DetailsType): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun setItems(earningDetailList: List<DetailsType>?) {
        // toList makes a new instance, which ListAdapter needs in order to run a diff; null clears
        // the rows.
        submitList(earningDetailList?.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarningDetailItemViewHolder {
        val binding = PzPlusMyEarningsDetailItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return EarningDetailItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EarningDetailItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
