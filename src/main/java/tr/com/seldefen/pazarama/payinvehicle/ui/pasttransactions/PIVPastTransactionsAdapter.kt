/*
 * Shows past transactions in a RecyclerView, binding the date, plate, branch name and a negated
 * amount for each row. setItems passes a copy of the given list to ListAdapter and then forces a
 * full redraw.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.pasttransactions

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzPIVTransaction
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivPastTransactionItemBinding
import tr.com.seldefen.pazarama.utils.DiffCallback

class PIVPastTransactionsAdapter :
    ListAdapter<PzPIVTransaction, PIVPastTransactionsAdapter.PIVPastTransactionViewHolder>(
        diffCallback
    ) {


    @SuppressLint("NotifyDataSetChanged")
    fun setItems(itemList: List<PzPIVTransaction>?) {
        // toMutableList makes a new list instance on every call, so the same caller list is still
        // submitted as a different object; null stays null.
        submitList(itemList?.toMutableList())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PIVPastTransactionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PIVPastTransactionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PzPivPastTransactionItemBinding.inflate(inflater, parent, false)
        return PIVPastTransactionViewHolder(binding)
    }

    inner class PIVPastTransactionViewHolder(val binding: PzPivPastTransactionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PzPIVTransaction) {
            binding.date.setText(item.formattedTransactionDate?.text)
            binding.plate.setText(item.formattedPlate?.text)
            binding.explanation.setText(item.companyBranchName)
            // Prefixes a minus sign to the price string, so "45.00" becomes "-45.00"; a null price
            // or string shows empty text.
            binding.amount.setText(item.totalPrice?.valueString?.let { "-$it" }.orEmpty())
        }
    }

    companion object {
        /**
         * Both checks use ==, so an item matches only an item equal to it, and item identity is
         * never told apart from content.
         */
        private val diffCallback =
            DiffCallback<PzPIVTransaction>(
                areItemsTheSame = { oldItem, newItem ->
                    oldItem == newItem
                },
                areContentsTheSame = { oldItem, newItem ->
                    oldItem == newItem
                }
            )
    }
}
