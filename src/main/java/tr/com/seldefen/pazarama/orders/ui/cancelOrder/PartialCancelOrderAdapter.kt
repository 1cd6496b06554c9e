/*
 * Shows a cancel-order list that mixes seller header rows and product rows, and lets the user pick
 * products to cancel from one seller at a time. Items arrive through setItems and are diffed by
 * DIFF_CALLBACK, and each row's view type comes from its runtime class. Product holders share the
 * adapter's selectedSellerId and isAnyProductSelected, so a checkbox change in one row is checked
 * against the seller picked in another row. Full binds redraw the whole product row, while binds
 * that carry a payload, as from notifyItemSelected, only refresh the cancel-reason field.
 */
package tr.com.seldefen.pazarama.orders.ui.cancelOrder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.safeGet
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.OrderCancelProduct
import tr.com.seldefen.pazarama.network.response.OrderCancelSeller
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemProductPartialCancelOrderBinding
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemSellerPartialOrderCancelBinding
import tr.com.seldefen.pazarama.orders.ui.detail.insurances.InsurancesRefundAndCancelAdapter
import tr.com.seldefen.pazarama.resources.R

/**
 * The host supplies the callbacks: listener reports errors and says whether anything is selected,
 * onItemClickListener receives each accepted checkbox change, and navigateToSubjectBottomSheet
 * opens reason selection for a product.
 */
class PartialCancelOrderAdapter(
    private val listener: OnProductClickListener,
    private val onItemClickListener: (isSelect: Boolean, product: OrderCancelProduct) -> Unit,
    private val navigateToSubjectBottomSheet: (product: OrderCancelProduct) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Cached answer of listener.isAnyProductSelected(), refreshed only in itemOnClick; while it is
     * false, every product bind clears selectedSellerId.
     */
    private var isAnyProductSelected = false
    /**
     * Seller whose products are being picked; null means a product from any seller may be checked
     * next.
     */
    private var selectedSellerId: String? = null

    override fun getItemViewType(position: Int): Int {
        // Any item that is not an OrderCancelSeller is treated as a product row, and
        // onBindViewHolder casts it to OrderCancelProduct.
        return if (getItem(position) is OrderCancelSeller) TYPE_SELLER else TYPE_PRODUCT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_SELLER) {
            SellerViewHolder(
                PzOrdersItemSellerPartialOrderCancelBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            ProductViewHolder(
                PzOrdersItemProductPartialCancelOrderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                listener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == TYPE_SELLER) {
            (holder as SellerViewHolder).bind(getItem(position) as OrderCancelSeller)
        } else {
            (holder as ProductViewHolder).bind(getItem(position) as OrderCancelProduct)
        }
    }

    fun notifyItemSelected(product: OrderCancelProduct) {
        // indexOf relies on equals, so an equal product must already be in the current list;
        // otherwise nothing happens.
        val index = currentList.indexOf(product)
        if (index != -1) {
            (currentList[index] as? OrderCancelProduct)?.apply { isSelected = !isSelected.orFalse() }
            // The item is changed in place rather than replaced, so a diff would not see it; this
            // explicit notify with a payload runs the partial bind, which only shows or hides the
            // reason field.
            notifyItemChanged(index, true)
        }
    }

    fun setItems(orderList: List<Any>?) {
        // submitList diffs against the current list in the background; a null list empties the
        // adapter.
        submitList(orderList)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full rebind. Any payload, whether the true from
        // notifyItemSelected or the Boolean from getChangePayload, only refreshes the reason
        // input, and for a seller row both safe casts leave the row untouched.
        if (payloads.isEmpty()) {
            if (getItemViewType(position) == TYPE_SELLER) {
                (holder as SellerViewHolder).bind(getItem(position) as OrderCancelSeller)
            } else {
                (holder as ProductViewHolder).bind(getItem(position) as OrderCancelProduct)
            }
        } else {
            val product = getItem(position) as? OrderCancelProduct
            (holder as? ProductViewHolder)?.bindReasonInputStatus(product)
        }
    }

    inner class ProductViewHolder(
        private val binding: PzOrdersItemProductPartialCancelOrderBinding,
        private val listener: OnProductClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(product: OrderCancelProduct) {
            setupReasonInputClick(product)
            bindBasicFields(product)
            bindReasonText(product)
            setupCheckBox(product)
            // The seller lock lifts whenever nothing is selected, on a bind or after a click.
            resetSellerSelectionIfNeeded()
            // This runs after bindReasonText, so for a selected product the reason text ends up as
            // cancelName.
            bindReasonInputStatus(product)
            bindInsurances(product)
            updateBottomDividerVisibility()
        }

        private fun setupReasonInputClick(product: OrderCancelProduct) {
            binding.reasonInput.editText.setOnSingleClickListener {
                // Only products with a positive actionableQuantity open the reason sheet, and the
                // item is read again at the current position, so the sheet gets the item now at
                // this row rather than the one captured at bind time.
                if (product.actionableQuantity.safeGet() > 0 && bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    navigateToSubjectBottomSheet(getItem(bindingAdapterPosition) as OrderCancelProduct)
                }
            }
        }

        /**
         * Called by both full and payload binds; a null product counts as unselected and hides the
         * field.
         */
        fun bindReasonInputStatus(product: OrderCancelProduct?) {
            if (product?.isSelected.orFalse()) {
                with(binding.reasonInput) {
                    visibility = View.VISIBLE
                    editText.isEnabled = true
                    setText(product?.cancelName.orEmpty())
                    setEndIcon(R.drawable.pz_ic_arrow_down_gray)
                }
                binding.root.isEnabled = true
            } else {
                binding.reasonInput.visibility = View.GONE
            }
        }

        private fun bindBasicFields(product: OrderCancelProduct) {
            binding.status.text = product.statusName
            binding.itemImage.loadUrl(product.imageUrl)
            binding.itemSellerName.text = product.sellerName
            binding.itemProductName.text = product.name
            // The label comes from getStringFromLocale with a resource fallback and is joined with
            // the quantity, so a quantity of 3 shows as the label followed by ": 3".
            val countText = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.COUNT,
                null,
                R.string::class.java,
                "pz_count",
                null
            )
            binding.itemProductCount.text = "$countText: ${product.actionableQuantity}"
            binding.itemProductTotalAmount.text = product.totalAmount?.valueString
        }

        private fun bindInsurances(product: OrderCancelProduct) {
            // A new nested adapter is created on every bind, so a recycled row does not keep the
            // previous product's insurance list.
            val isEmptyInsurances = product.insurances.isNullOrEmpty()
            binding.insurances.visibility = if (!isEmptyInsurances) View.VISIBLE else View.GONE

            if (!isEmptyInsurances) {
                val adapter = InsurancesRefundAndCancelAdapter()
                with(binding.insurances) {
                    this.adapter = adapter
                    layoutManager = LinearLayoutManager(context)
                }
                adapter.submitList(product.insurances)

                val message = product.insuranceInfoMessage
                // The info row appears only when there are insurances and the message is not
                // blank; with no insurances it stays hidden whatever the message is.
                binding.llInsuranceInfo.visibility = if (message.isNotNullOrBlank()) View.VISIBLE else View.GONE
                if (message.isNotNullOrBlank()) {
                    binding.tvInsuranceInfo.text = message
                }
            } else {
                binding.llInsuranceInfo.visibility = View.GONE
            }
        }

        private fun bindReasonText(product: OrderCancelProduct) {
            // cancelName takes precedence over cancelExplanation; when both are blank, nothing is
            // written and the field keeps its earlier text.
            val reasonText = when {
                product.cancelName.isNotNullOrBlank() -> product.cancelName.toString()
                product.cancelExplanation.isNotNullOrBlank() -> product.cancelExplanation.toString()
                else -> ""
            }
            if (reasonText.isNotEmpty()) {
                binding.reasonInput.setText(reasonText)
            }
            // This is evaluated again on every full bind, so the error look clears once cancelType
            // is no longer -1.
            binding.reasonInput.setErrorActivated(product.cancelType == -1)
        }

        private fun setupCheckBox(product: OrderCancelProduct) {
            // The listener is detached before isChecked is set, so restoring the stored state
            // during a bind or a rollback does not call itemOnClick.
            binding.checkBoxOrderItem.setOnCheckedChangeListener(null)
            binding.checkBoxOrderItem.isChecked = product.isSelected.orFalse()
            binding.checkBoxOrderItem.setOnCheckedChangeListener { _, _ ->
                itemOnClick(product)
            }
        }

        private fun itemOnClick(product: OrderCancelProduct) {
            // Products of different sellers cannot be cancelled together
            if (selectedSellerId != null && selectedSellerId != product.sellerId) {
                listener?.onErrorMessage(
                    getStringFromLocale(
                        PzDataManager.pazaramaAppTextKeys.RETURN_REQUESTS_CANNOT_BE_MADE_FOR_DIFFERENT_SELLERS_2,
                        R.string::class.java,
                        null,
                        "pz_cancel_seller_error_text",
                        null
                    )
                )
                // Binding the checkbox again to the unchanged isSelected undoes the user's toggle
                // without entering itemOnClick again.
                setupCheckBox(product)
            } else {
                selectedSellerId = product.sellerId
                // The callback always receives true, whether the box was just checked or
                // unchecked; the host decides the new state.
                onItemClickListener(true, product)
                // This is cached from the listener so that this click and later binds can decide
                // whether to clear the lock.
                isAnyProductSelected = listener?.isAnyProductSelected().orFalse()
                resetSellerSelectionIfNeeded()
            }
        }

        /**
         * Once the cached flag says nothing is selected, the seller lock is cleared, so the next
         * click may pick any seller.
         */
        private fun resetSellerSelectionIfNeeded() {
            if (!isAnyProductSelected) {
                selectedSellerId = null
            }
        }

        private fun updateBottomDividerVisibility() {
            // Shows the divider under the last row of each seller group: when this is the final
            // item or the next item is not a product. For seller A, p1, p2, seller B, p3, the
            // divider shows under p2 and p3 but not p1.
            binding.bottomView.visibility = if (
                bindingAdapterPosition == itemCount - 1 ||
                getItem(bindingAdapterPosition + 1) !is OrderCancelProduct
            ) View.VISIBLE else View.GONE
        }
    }

    inner class SellerViewHolder(
        private val binding: PzOrdersItemSellerPartialOrderCancelBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(seller: OrderCancelSeller) {
            binding.orderSellerValue.text = seller.sellerName

            // A rating of exactly 0.0 hides the score, and the early return skips the text update.
            if (seller.rating == 0.0) {
                binding.sellerScore.visibility = View.GONE
                return
            }

            binding.sellerScore.visibility = View.VISIBLE
            // The rating is shown through toString, so 4.5 appears as "4.5".
            binding.sellerScore.text = seller.rating.toString()
        }
    }

    companion object {
        /**
         * View type codes that getItemViewType returns and onCreateViewHolder compares.
         */
        private const val TYPE_SELLER = 0
        private const val TYPE_PRODUCT = 1

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            // Identity is plain equality, so an item whose equals result changes is treated as
            // removed and added again.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // For products only the selection flag is compared; seller items never count as
                // having the same contents, so they are always reported as changed.
                return if (oldItem is OrderCancelProduct && newItem is OrderCancelProduct) {
                    oldItem.isSelected == newItem.isSelected
                } else false
            }

            // This always returns a non-null Boolean, so every changed item arrives with a payload
            // and takes the partial-bind path in onBindViewHolder.
            override fun getChangePayload(oldItem: Any, newItem: Any): Any? = oldItem != newItem
        }
    }
}
