/*
 * Shows orders that still have unpaid installments, one row each with the order number, the first
 * unpaid installment date and a warning icon for overdue orders. The list diff matches rows by
 * orderId. Each view holder sets its click listeners once when created, and bind refreshes its
 * views on every rebind. Both listeners pass the row's current item to onRowClick, with isWarning
 * true only when the icon is tapped.
 */
package tr.com.seldefen.pazarama.haso.ui.myLimit

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.size
import tr.com.seldefen.pazarama.haso.databinding.PzHasoItemMyLimitHasoPaymentOrderBinding
import tr.com.seldefen.pazarama.mapper.OrdersThatHaveInstallmentsToBePaid
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

internal class PzHasoMyLimitAdapter(
    private val onRowClick: (item: OrdersThatHaveInstallmentsToBePaid, isWarning: Boolean) -> Unit
) : ListAdapter<OrdersThatHaveInstallmentsToBePaid, PzHasoMyLimitAdapter.MyLimitOrderInstallmentViewHolder>(
    diffCallback
) {
    override fun onBindViewHolder(holder: MyLimitOrderInstallmentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyLimitOrderInstallmentViewHolder {
        val binding =
            PzHasoItemMyLimitHasoPaymentOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyLimitOrderInstallmentViewHolder(binding)
    }

    /**
     * Being inner lets the holder call the adapter's getItem and onRowClick.
     */
    inner class MyLimitOrderInstallmentViewHolder(private val binding: PzHasoItemMyLimitHasoPaymentOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnSingleClickListener {
                // The item is looked up when the tap happens, so a recycled holder reports its
                // current row; NO_POSITION, for example while a removal is pending, skips the
                // callback.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition)
                    item?.let { onRowClick(it, false) }
                }
            }

            binding.paymentOrderWarningIcon.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition)
                    item?.let { onRowClick(it, true) }
                }
            }
        }

        fun bind(item: OrdersThatHaveInstallmentsToBePaid) {
            // The title is the localized order-number label, or the string resource when no
            // localized text is given, then " : " and the order id, which is empty when null.
            binding.paymentOrderInstallmentTitle.text =
                SpannableString.valueOf("${getLocaleText(PzDataManager.pazaramaAppTextKeys.ORDER_NO, str(R.string.pz_order_no))} : ${item.orderId.orEmpty()}").apply {
                    size(
                        16,
                        item.orderId.orEmpty()
                    )
                }
            binding.paymentOrderInstallmentDate.text = item.firstUnPaidInstallmentDate
            // A null overdue flag counts as false, so the icon is hidden.
            binding.paymentOrderWarningIcon.isVisible =
                item.isThereOverdueInstallmentInOrder.orFalse()
        }
    }

    companion object {
        /**
         * Matching by orderId lets an order with changed fields be rebound in place rather than
         * removed and reinserted.
         */
        private val diffCallback = DiffCallback<OrdersThatHaveInstallmentsToBePaid>(
            areItemsTheSame = { oldItem, newItem -> oldItem.orderId == newItem.orderId },
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        )
    }
}
