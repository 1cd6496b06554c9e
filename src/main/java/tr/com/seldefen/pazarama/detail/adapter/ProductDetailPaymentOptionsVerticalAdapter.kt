/*
 * Lists payment types vertically from a fixed list given at construction. Each row shows the
 * type's title and forwards a tap with the item and its position. The adapter keeps no selection
 * state and does no diffing, and the list cannot be replaced through this adapter.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailPaymentOptionsItemVerticalBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.paymentType

class ProductDetailPaymentOptionsVerticalAdapter(
    private val paymentTypeList: List<paymentType>,
    private val onClickListener: (paymentTypeModel: paymentType, pos: Int) -> Unit
) : RecyclerView.Adapter<ProductDetailPaymentOptionsVerticalAdapter.ProductDetailPaymentOptionsVerticalViewHolder>() {

    override fun getItemCount(): Int = paymentTypeList.size

    override fun onBindViewHolder(
        holder: ProductDetailPaymentOptionsVerticalViewHolder,
        position: Int
    ) {
        holder.bind(paymentTypeList[position])

        // The click listener is set again on every bind, which replaces the one from the row's
        // earlier use. It captures the position passed to this bind.
        paymentTypeList[position].run {
            holder.itemView.setOnSingleClickListener {
                onClickListener(this, position)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductDetailPaymentOptionsVerticalViewHolder {
        return PzProductDetailPaymentOptionsItemVerticalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            ProductDetailPaymentOptionsVerticalViewHolder(this)
        }

    }

    inner class ProductDetailPaymentOptionsVerticalViewHolder(private val binding: PzProductDetailPaymentOptionsItemVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the title is bound here; the click is wired in onBindViewHolder.
         */
        fun bind(paymentTypeModel: paymentType) {
            binding.tvPaymentOptions.text = paymentTypeModel.paymentTitle
        }

    }
}
