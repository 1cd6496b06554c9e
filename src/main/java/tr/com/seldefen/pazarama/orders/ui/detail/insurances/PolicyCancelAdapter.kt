package tr.com.seldefen.pazarama.orders.ui.detail.insurances

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.InsuranceOrderDetail
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemInsurancePolicyCancelBinding
import tr.com.seldefen.pazarama.orders.ui.detail.OrderDetailViewModel

/**
 * The policies of an insured product that can still be cancelled. Each row is ticked to cancel it;
 * when the product has more than one unit, its count is picked in a sheet ([onCountClick]), and
 * IMEI-bound policies take one IMEI per unit. Rows are reported to [listener] by their index in
 * the view model's [OrderDetailViewModel.updatedActiveInsurances], which the screen updates.
 */
class PolicyCancelAdapter(
    private val onCountClick: (InsuranceOrderDetail) -> Unit,
    private val listener: PolicyCancelButtonVisibleListener,
) : RecyclerView.Adapter<PolicyCancelAdapter.PolicyViewHolder>() {

    private var items: List<InsuranceOrderDetail> = emptyList()
    private var viewModel: OrderDetailViewModel? = null
    private var productQuantity: Int = 1

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<InsuranceOrderDetail>?, viewModel: OrderDetailViewModel?) {
        items = list.orEmpty()
        this.viewModel = viewModel
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItemCount(quantity: Int?) {
        productQuantity = quantity ?: 1
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PolicyViewHolder(
        PzOrdersItemInsurancePolicyCancelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: PolicyViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /** The row's index in the view model's list, or its own position when there is none. */
    private fun indexOf(item: InsuranceOrderDetail, position: Int): Int =
        viewModel?.updatedActiveInsurances?.indexOf(item) ?: position

    inner class PolicyViewHolder(private val binding: PzOrdersItemInsurancePolicyCancelBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InsuranceOrderDetail) = with(binding) {
            cancelInsurancePolicyText.text = item.name
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = item.isSelected == true
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                listener.checkItem(indexOf(item, bindingAdapterPosition), isChecked)
                listener.checkButton()
            }
            llCheckBox.setOnSingleClickListener { checkbox.isChecked = !checkbox.isChecked }

            val selected = item.isSelected == true
            countInput.isVisible = selected && productQuantity > 1
            countInput.setText(item.selectedQuantity?.toString().orEmpty())
            countInput.setOnSingleClickListener { onCountClick(item) }

            val extraInfos = item.extraInfos
            rvImei.isVisible = selected && !extraInfos.isNullOrEmpty()
            if (selected && !extraInfos.isNullOrEmpty()) {
                val imeiAdapter = ImeiAdapter { value, position ->
                    extraInfos[position] = value
                    listener.checkButton()
                }
                rvImei.layoutManager = LinearLayoutManager(rvImei.context, RecyclerView.VERTICAL, false)
                rvImei.adapter = imeiAdapter
                imeiAdapter.setItems(extraInfos)
                imeiAdapter.setOptional(item.isOptional)
            }
        }
    }
}
