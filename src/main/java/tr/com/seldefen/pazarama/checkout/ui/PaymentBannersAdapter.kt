/*
 * Shows a list of URL strings as images, one image view per row, and reports taps to the onClick
 * lambda. The tap reports the row's position as a string, not its URL. The list goes in through
 * setItems, which forwards to ListAdapter.submitList and may be given a callback for when the new
 * list is committed. Diffing compares whole strings, so a changed URL counts as one row removed
 * and another inserted.
 */
package tr.com.seldefen.pazarama.checkout.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.lang.Runnable
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentBannerItemBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.utils.DiffCallback

internal class PaymentBannersAdapter(val onClick: (String) -> Unit) :
    ListAdapter<String, PaymentBannersAdapter.PaymentBannerViewHolder>(DIFF_CALL) {

    inner class PaymentBannerViewHolder(val binding: PzPaymentBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root), DefaultLifecycleObserver {

        init {
            // The listener is set once per holder in init, so it reads the position when tapped
            // rather than keeping the one from the first bind.
            binding.root.setOnSingleClickListener {
                // NO_POSITION appears while a row is being removed or before a layout pass, and
                // such taps are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // For example, tapping the third banner sends "2" and not the URL.
                    onClick(bindingAdapterPosition.toString())
                }
            }
        }

        fun bind(url: String?) {
            binding.ivItem.loadUrl(url)
        }
    }

    override fun onBindViewHolder(holder: PaymentBannerViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentBannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PaymentBannerViewHolder(
            PzPaymentBannerItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    fun setItems(items: List<String>?, onCommitted: (() -> Unit)? = null) {
        // A null onCommitted gives submitList a null Runnable, so no callback runs after the
        // commit.
        submitList(items, onCommitted?.let { Runnable { it() } })
    }

    companion object {
        /**
         * Using equality for both checks means two equal URLs count as the same item.
         */
        private val DIFF_CALL = DiffCallback<String>(
            areItemsTheSame = { old, new -> old == new },
            areContentsTheSame = { old, new -> old == new }
        )
    }
}
