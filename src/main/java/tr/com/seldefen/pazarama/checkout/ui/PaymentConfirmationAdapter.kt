/*
 * Lists confirmation texts, each beside a checkbox, and passes every check change to
 * onCheckChanged with the row's adapter position. bind sets only the label text. The adapter keeps
 * no checked state of its own, so the caller must track which positions are checked. Rows keep
 * their identity by text, and ConfirmationText.equals decides whether a row must be redrawn.
 */
package tr.com.seldefen.pazarama.checkout.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentConfirmationCheckBoxItemBinding
import tr.com.seldefen.pazarama.network.response.ConfirmationText

internal class PaymentConfirmationAdapter(
    private val onCheckChanged: (position: Int, isChecked: Boolean) -> Unit
) : ListAdapter<ConfirmationText, PaymentConfirmationAdapter.ConfirmationViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConfirmationViewHolder {
        val binding = PzPaymentConfirmationCheckBoxItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ConfirmationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConfirmationViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ConfirmationViewHolder(
        private val binding: PzPaymentConfirmationCheckBoxItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Registered once per holder, this listener also fires when the checkbox is changed
            // from code, not only when the user taps it.
            binding.cbConfirmation.setOnCheckedChangeListener { _, isChecked ->
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    // The index is the adapter position, so the second confirmation reports 1.
                    onCheckChanged(bindingAdapterPosition, isChecked)
                }
            }
        }

        fun bind(confirmation: ConfirmationText) {
            binding.tvConfirmation.text = confirmation.text
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ConfirmationText>() {
            // Two confirmations with the same text are treated as one item, which can confuse
            // DiffUtil's moves.
            override fun areItemsTheSame(
                oldItem: ConfirmationText,
                newItem: ConfirmationText
            ): Boolean {
                // Items are identified by their text
                return oldItem.text == newItem.text
            }

            override fun areContentsTheSame(
                oldItem: ConfirmationText,
                newItem: ConfirmationText
            ): Boolean {
                // Once the texts match, a difference in equals makes DiffUtil rebind the row in
                // place instead of moving it.
                return oldItem == newItem
            }
        }
    }
}
