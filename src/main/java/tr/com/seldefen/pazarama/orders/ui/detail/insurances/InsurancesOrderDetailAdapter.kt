/*
 * Shows the insurance entries of an order, one row each, with name, optional variant text, amount
 * and a cancelled label. Callers pass a list and a mode flag through setItems. ListAdapter diffs
 * the list against the current one by orderItemId and equality. When a row binds, its holder reads
 * the flag to decide whether the amount and the cancelled label appear.
 */
package tr.com.seldefen.pazarama.orders.ui.detail.insurances

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.network.response.InsuranceOrderDetail
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemInsuranceOrderDetailBinding
import tr.com.seldefen.pazarama.resources.R

class InsurancesOrderDetailAdapter : ListAdapter<InsuranceOrderDetail, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Every row reads this when it binds. It stays true until setItems passes false.
     */
    private var isOrderDetail: Boolean = true

    inner class InsuranceViewHolder(private val binding: PzOrdersItemInsuranceOrderDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(insurance: InsuranceOrderDetail) {
            with(binding) {
                insuranceName.text = insurance.name
                insuranceVariant.showTextOrGone(insurance.variantOptionDisplay)
                insuranceAmount.text = insurance.amount?.valueString

                insuranceAmount.isVisible = isOrderDetail

                // The cancelled label needs both the mode flag and a true cancelled value. orFalse
                // treats a null cancelled as false, so the label stays hidden.
                insuranceCancelled.isVisible = isOrderDetail && insurance.cancelled.orFalse()
                PzDataManager.pazaramaAppTextKeys
                insuranceCancelled.text = "CANCELED".getStringFromLocale(
                    null, R.string::class.java, "pz_canceled", null
                )
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InsuranceOrderDetail>() {
            // Rows with the same orderItemId count as the same entry, so a changed amount moves no
            // row and only rebinds it.
            override fun areItemsTheSame(oldItem: InsuranceOrderDetail, newItem: InsuranceOrderDetail): Boolean =
                oldItem.orderItemId == newItem.orderItemId

            override fun areContentsTheSame(oldItem: InsuranceOrderDetail, newItem: InsuranceOrderDetail): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PzOrdersItemInsuranceOrderDetailBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return InsuranceViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only creates InsuranceViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val order = getItem(position)
        (holder as InsuranceViewHolder).bind(order)
    }

    fun setItems(list: List<InsuranceOrderDetail>?, isOrderDetail: Boolean = true) {
        // Copying hands ListAdapter a new list instance, so resubmitting the same list object is
        // still diffed. A null list clears the rows.
        submitList(list?.toMutableList())
        this.isOrderDetail = isOrderDetail
    }
}
