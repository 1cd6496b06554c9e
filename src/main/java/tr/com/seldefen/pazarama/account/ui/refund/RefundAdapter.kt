package tr.com.seldefen.pazarama.account.ui.refund

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.account.databinding.PzAccountItemRefundBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.network.response.Refund
import tr.com.seldefen.pazarama.utils.DiffCallback
import tr.com.seldefen.pazarama.utils.dateToDayAndMonthAndYear

/** One card per refund: order number, seller, date, status and the product image. */
class RefundAdapter : ListAdapter<Refund, RefundAdapter.RefundViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundViewHolder =
        RefundViewHolder(PzAccountItemRefundBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RefundViewHolder, position: Int) = holder.bind(getItem(position))

    class RefundViewHolder(private val binding: PzAccountItemRefundBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(refund: Refund) = with(binding) {
            orderNo.text = refund.orderNumber?.toString().orEmpty()
            sellerName.text = refund.sellerName.orEmpty()
            date.text = (refund.refundDate ?: refund.orderDate).dateToDayAndMonthAndYear().orEmpty()
            statusLabel.text = refund.refundTypeName.orEmpty()
            image.loadUrl(refund.productImageUrl)
            progress.isVisible = false
        }
    }

    private companion object {
        val diffCallback = DiffCallback<Refund>({ old, new -> old.id == new.id }, { old, new -> old == new })
    }
}
