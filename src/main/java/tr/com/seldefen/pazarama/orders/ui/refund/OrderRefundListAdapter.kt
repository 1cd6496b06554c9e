/*
 * Shows refundable order products grouped under seller header rows in one RecyclerView list. Items
 * of type OrderSeller become headers, and every other item is bound as an OrderRefundableProduct
 * row with a checkbox. Selecting a product stores its refund address in adapter-wide state. Rows
 * with a different address then have their checkbox disabled until no selection remains. Checkbox
 * clicks report to the host through the constructor callbacks and then force a full rebind so
 * every row re-reads the shared address, while non-returnable products show a styled message whose
 * clickable parts hand phone numbers to the host.
 */
package tr.com.seldefen.pazarama.orders.ui.refund

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.addClickableText
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setStyle
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.network.response.OrderRefundableProduct
import tr.com.seldefen.pazarama.network.response.OrderSeller
import tr.com.seldefen.pazarama.orders.data.ItemTypeEnum
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemMakeRefundBinding
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemRefundHeaderBinding
import tr.com.seldefen.pazarama.orders.ui.detail.insurances.InsurancesRefundAndCancelAdapter
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.PzContextManager

/**
 * The host owns the selection: onProductClick receives the product and its adapter position when a
 * row is selected, unselectItem receives it when it is deselected, and onPhoneNumberClick receives
 * a phone number tapped in a non-returnable message.
 */
internal class OrderRefundListAdapter(
    private val onProductClick: (OrderRefundableProduct, Int) -> Unit,
    private val unselectItem: (OrderRefundableProduct) -> Unit,
    private val onPhoneNumberClick: (String) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * Refund address of the current selection, where empty means nothing is selected and every
     * checkbox may be enabled. It is set when a product with a non-null address is selected and
     * reset to empty once no selected product remains.
     */
    private var refundAddressId: String? = ""

    companion object {
        private const val PAYLOAD_CHECKBOX = "payload_checkbox"

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    // Sellers match on their seller field and OrderProductNew items on their
                    // product field; any other pairing, including two OrderRefundableProduct
                    // items, counts as a different item, so DiffUtil removes and reinserts it
                    // rather than updating it in place.
                    oldItem is OrderSeller && newItem is OrderSeller -> oldItem.seller == newItem.seller
                    oldItem is OrderProductNew && newItem is OrderProductNew -> oldItem.product == newItem.product
                    else -> false
                }
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Uses the items' own equals, so when old and new lists hold the same object it
                // always compares equal and in-place changes need an explicit notify.
                return oldItem == newItem
            }
        }
    }

    /**
     * Only OrderSeller items become headers; anything else, whatever its class, is treated as a
     * product row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position) is OrderSeller) {
            true -> ItemTypeEnum.TYPE_SELLER.type
            else -> ItemTypeEnum.TYPE_PRODUCT.type
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType == ItemTypeEnum.TYPE_SELLER.type) {
            true -> SellerItemViewHolder(
                PzOrdersItemRefundHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> ProductItemViewHolder(
                PzOrdersItemMakeRefundBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position) == ItemTypeEnum.TYPE_SELLER.type) {
            // The casts follow getItemViewType's split, so a product-type item that is not an
            // OrderRefundableProduct throws ClassCastException here.
            true -> (holder as SellerItemViewHolder).bind(getItem(position) as OrderSeller)
            else -> (holder as ProductItemViewHolder).bind(getItem(position) as OrderRefundableProduct)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A checkbox payload only refreshes the selection state instead of a full rebind
        if (payloads.isNotEmpty() && payloads.any { it == PAYLOAD_CHECKBOX }) {
            if (holder is ProductItemViewHolder) {
                holder.updateSelectionState(getItem(position) as OrderRefundableProduct)
                return
            }
        }
        // Without a checkbox payload, or for a header, the default implementation delegates to the
        // two-argument onBindViewHolder for a full bind.
        super.onBindViewHolder(holder, position, payloads)
    }

    fun setItems(list: List<Any>?) {
        // ListAdapter diffs against currentList asynchronously, and passing null clears the list.
        submitList(list)
    }

    inner class ProductItemViewHolder(
        private val binding: PzOrdersItemMakeRefundBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun bindBasicFields(product: OrderRefundableProduct) {
            with(binding) {
                sellerName.text = product.sellerName
                productName.text = product.productName
                product.totalAmount?.valueString?.let { productTotalPrice.text = it }
                productImage.loadUrl(
                    imageUrl = product.productImage,
                    placeHolder = R.drawable.pz_home_broken_image
                )
                productCount.text =
                    "${PzDataManager.pazaramaAppTextKeys.COUNT.getLocaleText(str(R.string.pz_count))}: ${product.refundableCount}"
            }
        }

        private fun bindInsurances(product: OrderRefundableProduct) {
            with(binding) {
                val hasInsurances = !product.insurances.isNullOrEmpty()
                insurances.isVisible = hasInsurances

                if (hasInsurances) {
                    // A fresh nested adapter and layout manager are set on each bind, so a
                    // recycled row never keeps the previous product's insurances; with none, the
                    // list is only hidden.
                    val insuranceAdapter = InsurancesRefundAndCancelAdapter()
                    insurances.run {
                        adapter = insuranceAdapter
                        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                    }
                    insuranceAdapter.submitList(product.insurances)
                }
            }
        }

        // The divider is shown after the last item and before the next seller header
        private fun updateBottomDividerVisibility() {
            with(binding) {
                // For items [Seller, P1, P2, Seller, P3], P1 is followed by a product and hides
                // the divider, while P2 (followed by a header) and P3 (the final position) show
                // it. The next item is read only when this row is not the last, so getItem never
                // goes past the end.
                val isFirstSellerCell = bindingAdapterPosition == itemCount - 1
                val isLastSellerCell = isFirstSellerCell
                        || getItem(bindingAdapterPosition + 1) is OrderRefundableProduct
                bottomView.isVisible = isFirstSellerCell || !isLastSellerCell
            }
        }

        // Only products sharing the already selected refund address can be selected
        private fun setupCheckboxInitialState(product: OrderRefundableProduct) {
            with(binding) {
                checkbox.isEnabled = this@OrderRefundListAdapter.refundAddressId.isEmpty()
                        || this@OrderRefundListAdapter.refundAddressId == product.refundAddressId
                // A null isReturnable leaves the box unchecked even when the product is selected.
                checkbox.isChecked = (product.isSelected && product.isReturnable == true)
            }
        }

        private fun bindNotReturnableMessage(product: OrderRefundableProduct) {
            with(binding) {
                // Only an explicit false counts as not returnable; null takes the returnable
                // branch for the message and the root view.
                when (product.isReturnable == false) {
                    true -> {
                        val message = product.returnableMessage?.text

                        when (message.isNotNullOrBlank()) {
                            true -> {
                                notReturnableText.isVisible = true
                                // LinkMovementMethod is needed for the clickable spans to receive
                                // taps.
                                notReturnableText.movementMethod = LinkMovementMethod.getInstance()
                                notReturnableText.text = message
                                    ?.let { SpannableString.valueOf(it) }
                                    ?.apply {
                                        // Each style entry makes its subText clickable by index in
                                        // its own colour, and Color.parseColor throws
                                        // IllegalArgumentException for an unparseable textColor.
                                        // Taps forward the entry's phone number, and entries
                                        // without one do nothing.
                                        product.returnableMessage?.styles?.forEachIndexed { index, item ->
                                            this.addClickableText(
                                                context = PzContextManager.appContext,
                                                index = index,
                                                clickableText = item.subText,
                                                color = Color.parseColor(item.textColor),
                                                underline = item.underline == true,
                                                bold = item.bold == true,
                                                action = { _, _ ->
                                                    item.phoneNumber?.run {
                                                        onPhoneNumberClick(this)
                                                    }
                                                }
                                            )

                                            setStyle(
                                                PzContextManager.appContext,
                                                product.returnableMessage?.styles
                                            )
                                        }
                                    }
                            }

                            else -> {
                                notReturnableText.isVisible = false
                            }
                        }

                        // Disabling both checkbox and row keeps a non-returnable product from
                        // being selected; the returnable branch re-enables only the row, leaving
                        // the checkbox to the earlier steps of bind.
                        checkbox.isEnabled = false
                        root.isEnabled = false
                    }

                    else -> {
                        notReturnableText.isVisible = false
                        root.isEnabled = true
                    }
                }
            }
        }

        private fun setupCheckboxClick(product: OrderRefundableProduct) {
            with(binding) {
                // The listener captures the product bound at this moment, and a later bind
                // replaces it.
                checkbox.setOnClickListener {
                    // A click on an already selected product, or on a disabled box, deselects it
                    // instead of selecting.
                    when (product.isSelected || !checkbox.isEnabled) {
                        true -> {
                            unselectItem(product)
                            notifyItemChanged(bindingAdapterPosition, PAYLOAD_CHECKBOX)

                            // getSelectedProducts reads isSelected from the objects in
                            // currentList, so the address is released only if unselectItem has
                            // already cleared that flag before returning.
                            if (getSelectedProducts().isEmpty()) {
                                refundAddressId = ""
                            }
                        }

                        else -> {
                            onProductClick(product, bindingAdapterPosition)
                            // A null address leaves the previous refundAddressId unchanged.
                            product.refundAddressId?.let {
                                refundAddressId = it
                            }
                        }
                    }

                    // The shared address may have changed, so every row is rebound to recompute
                    // which checkboxes stay enabled.
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * bindNotReturnableMessage runs last so its disabling of the checkbox and row overrides
         * the enabled state set by the two checkbox steps before it.
         */
        fun bind(product: OrderRefundableProduct) {
            bindBasicFields(product)
            updateBottomDividerVisibility()
            bindInsurances(product)
            updateSelectionState(product)
            setupCheckboxInitialState(product)
            setupCheckboxClick(product)
            bindNotReturnableMessage(product)
        }

        /**
         * Also called alone for a checkbox payload, so it touches only the checkbox; enabled and
         * checked come from the shared refundAddressId and the product's flags, with a null
         * isReturnable counted as false via orFalse.
         */
        fun updateSelectionState(product: OrderRefundableProduct) {
            with(binding) {
                checkbox.apply {
                    isEnabled = this@OrderRefundListAdapter.refundAddressId.isNullOrEmpty()
                            || this@OrderRefundListAdapter.refundAddressId == product.refundAddressId
                    isChecked = (product.isSelected && product.isReturnable.orFalse())
                }
            }
        }
    }

    inner class SellerItemViewHolder(private val binding: PzOrdersItemRefundHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(seller: OrderSeller) {
            with(binding) {
                sellerName.text = seller.seller?.sellerName

                // A rating of exactly 0.0 hides the score, and the view's earlier text is left in
                // place but invisible.
                when (seller.rating != 0.0) {
                    true -> sellerScore.text = seller.rating.toString()
                    else -> Unit
                }

                sellerScore.isVisible = seller.rating != 0.0
            }
        }
    }

    private fun getSelectedProducts(): List<OrderRefundableProduct> {
        // Only OrderRefundableProduct items are considered, so headers and other types are
        // skipped.
        return currentList.filterIsInstance<OrderRefundableProduct>().filter { it.isSelected }
    }
}
