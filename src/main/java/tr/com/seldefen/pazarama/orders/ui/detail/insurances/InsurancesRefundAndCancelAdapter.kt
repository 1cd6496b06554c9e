/*
 * Shows the insurance entries tied to an order refund or cancellation, one row each with name,
 * optional variant text and amount. The mode is fixed at construction: when isOrderRefundDetail is
 * true, every row hides its amount. Lists arrive through ListAdapter.submitList and are diffed by
 * orderItemId and equality before rows bind.
 */
package tr.com.seldefen.pazarama.orders.ui.detail.insurances

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.network.response.InsuranceOrderDetail
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemInsuranceRefundAndCancelBinding

/**
 * Defaults to false, so amounts show unless the caller builds the adapter for refund detail.
 */
class InsurancesRefundAndCancelAdapter(private val isOrderRefundDetail: Boolean = false) :
    ListAdapter<InsuranceOrderDetail, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    inner class InsuranceViewHolder(private val binding: PzOrdersItemInsuranceRefundAndCancelBinding) :
        RecyclerView.ViewHolder(binding.root) {
            
        fun bind(insurance: InsuranceOrderDetail) {
            with(binding) {
                insuranceName.text = insurance.name
                insuranceVariant.showTextOrGone(insurance.variantOptionDisplay)
                insuranceAmount.text = insurance.amount?.valueString

                // The flag never changes after construction, so every row in one adapter shows or
                // hides its amount alike.
                insuranceAmount.isVisible = !isOrderRefundDetail
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InsuranceOrderDetail>() {
            // The same orderItemId means the same row. A change in any other field only rebinds
            // that row.
            override fun areItemsTheSame(oldItem: InsuranceOrderDetail, newItem: InsuranceOrderDetail): Boolean =
                oldItem.orderItemId == newItem.orderItemId

            override fun areContentsTheSame(oldItem: InsuranceOrderDetail, newItem: InsuranceOrderDetail): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PzOrdersItemInsuranceRefundAndCancelBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return InsuranceViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only returns InsuranceViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val order = getItem(position)
        (holder as InsuranceViewHolder).bind(order)
    }
}
