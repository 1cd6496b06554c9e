/*
 * Shows amount rows in a RecyclerView, each with a title from the model's key and a text from its
 * value. A caller passes the rows to setItems. ListAdapter diffs them against the current list
 * with the key-based callback, and only changed rows are rebound.
 */
package tr.com.seldefen.pazarama.sharedPlatform.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.network.response.AmountModel
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedItemPaymentInformationBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

/** Payment information(ex: totalAmount, tax amount, shipping amount,etc.) list adapter */
class PaymentInformationListAdapter : ListAdapter<AmountModel, RecyclerView.ViewHolder>(diffCallback) {

    companion object {

        /**
         * Rows with equal keys count as the same item, so a new value under the same key rebinds
         * that row in place instead of removing and inserting it.
         */
        private val diffCallback = DiffCallback<AmountModel>(
            areItemsTheSame = { oldItem, newItem -> oldItem.key == newItem.key },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem },
        )
    }

    /** Sets payment information items. */
    fun setItems(orderList: List<AmountModel?>?) {
        // A null list clears the adapter.
        submitList(orderList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): PaymentInformationViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzSharedItemPaymentInformationBinding.inflate(inflater, parent, false)
        return PaymentInformationViewHolder(binding)
    }

    /**
     * The safe cast leaves any other holder type unbound; this adapter only creates the one type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? PaymentInformationViewHolder)?.bind(getItem(position))
    }

    inner class PaymentInformationViewHolder(
        private val binding: PzSharedItemPaymentInformationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AmountModel) {
            binding.apply {
                pzTitleLabel.text = item.key
                pzInformationLabel.text = item.value
            }
        }
    }
}
