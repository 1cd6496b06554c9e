/*
 * Shows payment types as a horizontal tab strip in which one tab at a time is highlighted. The
 * selected index is kept in the adapter and starts from the constructor value. onBindViewHolder
 * reads it to decide how each tab looks. A tap in a holder moves the index, asks the list to
 * rebind the old and new rows, then reports the tapped item to the caller. Rows are matched by
 * payment title, so two types with the same title count as one item.
 */
package tr.com.seldefen.pazarama.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailPaymentOptionsItemHorizontalBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.textColor
import tr.com.seldefen.pazarama.network.response.paymentType
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.DiffCallback

class ProductDetailPaymentOptionsTopAdapter(
    private val onClickListener: (paymentType) -> Unit,
    selectedPos: Int
) :
    ListAdapter<paymentType, ProductDetailPaymentOptionsTopAdapter.ProductListPaymentOptionsTopViewHolder>(
        diffCallback
    ) {

    /**
     * This holds a position in the current list, not an item identity. Nothing here changes it
     * when a new list is submitted, so afterwards it still points at the same position. Example:
     * with selectedPos 0, the first tab is drawn highlighted on the first bind.
     */
    private var selectedPosition: Int = selectedPos
    override fun onBindViewHolder(holder: ProductListPaymentOptionsTopViewHolder, position: Int) {
        getItem(position).also { model ->
            holder.bind(model, position == selectedPosition)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductListPaymentOptionsTopViewHolder {
        return PzProductDetailPaymentOptionsItemHorizontalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let { binding ->
            ProductListPaymentOptionsTopViewHolder(binding)
        }
    }

    inner class ProductListPaymentOptionsTopViewHolder(private val binding: PzProductDetailPaymentOptionsItemHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A selected tab gets the secondary colour and a visible selection view. An unselected tab
         * uses the primary text colour and hides the selection view with INVISIBLE, so the view
         * still takes up its space.
         */
        fun bind(item: paymentType, isSelected: Boolean) {
            binding.tabText.text = item.paymentTitle
            binding.tabText.textColor(if (isSelected) R.color.pzColorSecondary else R.color.pzColorTextPrimary)
            binding.tabSelectionView.isInvisible = isSelected.not()

            binding.root.setOnSingleClickListener {
                // Tapping the tab that is already selected does nothing and does not call the
                // listener. Example: moving from 0 to 2 rebinds rows 0 and 2, so only row 2 shows
                // the highlight.
                if (selectedPosition != bindingAdapterPosition) {
                    val lastSelectionItem = selectedPosition
                    selectedPosition = bindingAdapterPosition
                    notifyItemChanged(lastSelectionItem)
                    notifyItemChanged(selectedPosition)
                    onClickListener(item)
                }
            }
        }

    }

    companion object {
        private val diffCallback = DiffCallback<paymentType>(
            areItemsTheSame = { oldItem: paymentType, newItem: paymentType ->
                oldItem.paymentTitle == newItem.paymentTitle
            },
            areContentsTheSame = { oldItem: paymentType, newItem: paymentType -> oldItem == newItem }
        )

    }
}
