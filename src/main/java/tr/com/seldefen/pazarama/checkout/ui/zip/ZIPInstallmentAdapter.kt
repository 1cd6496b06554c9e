/*
 * Shows installment options in a RecyclerView, one row per item, with the amount per period plus a
 * month suffix, the installment count, and the total loan payment. ListAdapter compares each newly
 * submitted list with the old one through DIFF_CALLBACK. onCreateViewHolder inflates the row
 * binding, and onBindViewHolder hands the item at each position to the holder's bind, which fills
 * the texts and sets the divider.
 */
package tr.com.seldefen.pazarama.checkout.ui.zip

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentItemHasoInstallmentDateBinding
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.network.response.ZIPPaymentInstallmentListItem

internal class ZIPInstallmentAdapter :
    ListAdapter<ZIPPaymentInstallmentListItem, ZIPInstallmentAdapter.ZIPInstallmentDataViewHolder>(DIFF_CALLBACK) {
    /**
     * Inner so that bind can read the adapter's currentList to find out whether its row is the
     * last one.
     */
    inner class ZIPInstallmentDataViewHolder(private val binding: PzPaymentItemHasoInstallmentDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ZIPPaymentInstallmentListItem) {
            // A divider appears only between rows: the last index of currentList hides it, and so
            // does a holder with no adapter position. For example, with three items rows 0 and 1
            // show it and row 2 hides it.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                if (bindingAdapterPosition == currentList.lastIndex) {
                    binding.dividerInstallementDate.hide(0L)
                } else {
                    binding.dividerInstallementDate.show(0L)
                }
            } else {
                binding.dividerInstallementDate.hide(0L)
            }

            PzDataManager.pazaramaAppTextKeys
            // A null amountPerPeriod or valueString gives an empty amount, so the text then begins
            // with " /" followed by the string looked up for "MONTH" with "pz_month" as the
            // resource name.
            binding.tvInstallmentPrice.text = "${item.amountPerPeriod?.valueString.orEmpty()} /${"MONTH".getStringFromLocale(resourceName = "pz_month")}"

            PzDataManager.pazaramaAppTextKeys
            // installmentCount is put into the string as it is, so a null count would appear as
            // the text "null".
            binding.tvInstallmentCount.text = "${item.installmentCount} ${"INSTALLMENT".getStringFromLocale(resourceName = "pz_payment_installment_text")}"

            PzDataManager.pazaramaAppTextKeys
            // The label comes first and the total second. A missing amount, price or valueString
            // leaves nothing after the colon.
            binding.tvProcessFee.text = "${"TOTAL_LOAN_PAYMENT".getStringFromLocale(resourceName = "pz_total_loan_payment")}: ${item.amount?.price?.valueString.orEmpty()}"

            // The row layout's date field is hidden for every item in this list.
            binding.tvInstallmentDate.isVisible = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ZIPInstallmentDataViewHolder(
            PzPaymentItemHasoInstallmentDateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ZIPInstallmentDataViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Rows are matched by installmentCount, so two options with the same count are treated as
         * the same row. Their contents are then compared with the item type's equals.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ZIPPaymentInstallmentListItem>() {
            override fun areItemsTheSame(
                oldItem: ZIPPaymentInstallmentListItem,
                newItem: ZIPPaymentInstallmentListItem
            ) = oldItem.installmentCount == newItem.installmentCount

            override fun areContentsTheSame(
                oldItem: ZIPPaymentInstallmentListItem,
                newItem: ZIPPaymentInstallmentListItem
            ) = oldItem == newItem
        }
    }
}
