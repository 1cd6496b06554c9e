/*
 * Shows earning entries, each with an image, a title, an optional used-amount price and an
 * optional label badge. setItems copies the list into ListAdapter, and onBindViewHolder binds each
 * row from getItem. A tap on a row's earningCl area goes first to onRowClick with the title text
 * shown on screen. If the row still has an adapter position, the tap then goes to the optional
 * earningInterface with that position.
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
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusMyEarningItemBinding
import tr.com.seldefen.pazarama.lottery.plus.EarningInterface
import tr.com.seldefen.pazarama.network.response.Details

/**
 * earningInterface may be null, in which case only onRowClick hears about taps; context is used to
 * inflate every row.
 */
class PlusEarningAdapter(private val context: Context, private val earningInterface: EarningInterface? = null, private val onRowClick: (data: String) -> Unit) : ListAdapter<Details, PlusEarningAdapter.EarningItemViewHolder>(DIFF_CALL) {
    inner class EarningItemViewHolder(private val binding: PzPlusMyEarningItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSingleClickListener { }
        }

        fun bind(tabData: Details) {
            binding.earningImage.apply {
                loadUrl(tabData.imageUrl)
            }
            binding.earningText.apply {
                text = tabData.title.orEmpty()
            }

            binding.earningPrice.apply {
                // The price is hidden when sumOfUsedAmount or its valueString is null, empty or
                // only whitespace; for example, a valueString of "  " hides the view.
                isVisible = !tabData.sumOfUsedAmount?.valueString.isNullOrBlank()
                text = tabData.sumOfUsedAmount?.valueString.orEmpty()
            }

            // Both branches set visibility, so a recycled row that last showed an entry with a
            // label does not keep the badge.
            if (!tabData.labelInfo.isNullOrEmpty()) {
                binding.earningDigital.visibility = View.VISIBLE
                binding.earningDigitalText.text = tabData.labelInfo
            } else {
                binding.earningDigital.visibility = View.GONE
            }

            // The listener is replaced on every bind and reads bindingAdapterPosition at click
            // time, so it reports the row's current position rather than the one it was bound at.
            binding.earningCl.setOnSingleClickListener {
                // The title text is sent even when the position check below fails, and for a null
                // title it is an empty string.
                onRowClick.invoke(binding.earningText.text.toString())
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    earningInterface?.onItemClicked(bindingAdapterPosition)
                }
            }

        }
    }

    companion object {
        private val DIFF_CALL = object : DiffUtil.ItemCallback<Details>() {
            override fun areItemsTheSame(oldItem: Details, newItem: Details): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Details, newItem: Details): Boolean {
                return oldItem == newItem
            }
        }
    }

    fun setItems(earningList: List<Details>?) {
        submitList(earningList?.toMutableList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarningItemViewHolder {
        val binding = PzPlusMyEarningItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return EarningItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EarningItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
