/*
 * Renders a list of ATM menu models as tappable rows, each showing a title and an image loaded
 * from the model's URL. Lists arrive through setItems and are diffed against the current list with
 * the companion callback. Each ViewHolder binds one model and forwards taps to the constructor's
 * listener.
 */
package com.mirabex.parakod.atmTransactions.atmTransaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.databinding.AtmTransactionPaymentMethodItemBinding
import com.mirabex.parakod.utils.loadImage

class ContactlessPaymentMethodAdapter(
    private val rowClickListener: (item: AtmTransactionsFlow.AtmMenuModel) -> Unit,
) :
    ListAdapter<AtmTransactionsFlow.AtmMenuModel, ContactlessPaymentMethodAdapter.ViewHolder>(
        ContactlessPaymentMethodAdapter.Companion
    ) {

    companion object : DiffUtil.ItemCallback<AtmTransactionsFlow.AtmMenuModel>() {
        /**
         * Identity uses full equality, so a model whose fields change counts as a different item:
         * the row is removed and reinserted rather than rebound in place.
         */
        override fun areItemsTheSame(
            oldItem: AtmTransactionsFlow.AtmMenuModel,
            newItem: AtmTransactionsFlow.AtmMenuModel
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: AtmTransactionsFlow.AtmMenuModel,
            newItem: AtmTransactionsFlow.AtmMenuModel
        ): Boolean = oldItem == newItem
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position ))

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = AtmTransactionPaymentMethodItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * A null list clears the rows. Copying into a new list gives submitList a fresh instance even
     * when the caller passes back the same list object.
     */
    fun setItems(itemList: List<AtmTransactionsFlow.AtmMenuModel>?) =
        submitList(itemList?.toMutableList())

    inner class ViewHolder(private val binding: AtmTransactionPaymentMethodItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AtmTransactionsFlow.AtmMenuModel) = binding.run {
            titleTextView.text = item.title
            imageView.loadImage(item.imageUrl)
            root.setOnClickListener {
                // The position is read when the row is tapped, not when it is bound, so the
                // reported item matches the row's current place. NO_POSITION, for example during
                // removal, is ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) rowClickListener(getItem(position))
            }
        }
    }
}
