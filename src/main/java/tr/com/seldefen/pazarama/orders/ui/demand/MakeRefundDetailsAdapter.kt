/*
 * Shows each refundable product of a refund request as a list row. In each row the user picks a
 * quantity and a reason through bottom sheets, writes an explanation and attaches images, and
 * enters IMEI values for products with insurance. setItems submits the view model's
 * updatedRefundableProducts and keeps the view model; the row's text watcher and IMEI callbacks
 * later edit entries of that list in place. Each bind fills the row from its product and wires
 * nested adapters for images, insurances and IMEI fields. It ends by calling goOnButtonVisibility
 * on the listener, which is called again after every edit those watchers record.
 */
package tr.com.seldefen.pazarama.orders.ui.demand

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.extensions.addEmptyStrings
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.hideKeyboard
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.takeFirst
import tr.com.seldefen.pazarama.network.response.InsuranceOrderDetail
import tr.com.seldefen.pazarama.network.response.OrderRefundableProduct
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersItemMakeRefundDetailsBinding
import tr.com.seldefen.pazarama.orders.ui.detail.insurances.ImeiAdapter
import tr.com.seldefen.pazarama.orders.ui.detail.insurances.InsurancesRefundAndCancelAdapter
import tr.com.seldefen.pazarama.resources.R
import tr.com.seldefen.pazarama.utils.PzContextManager

/**
 * The two navigate actions receive the list entry of the clicked row. onPhotoClick receives image
 * add and remove events together with the product of the row they came from.
 */
class MakeRefundDetailsAdapter(
    private val navigateToRefundSubjectBottomSheetAction: (OrderRefundableProduct) -> Unit,
    private val navigateToRefundCountBottomSheetAction: (OrderRefundableProduct) -> Unit,
    private val clickListener: OnRefundClickListener?,
    private val onPhotoClick: MakeRefundImageSelectionListener
) : ListAdapter<OrderRefundableProduct, MakeRefundDetailsAdapter.ItemViewHolder>(DIFF_CALLBACK) {


    /**
     * Read by the holders when their callbacks fire, not when they bind, so they always use the
     * model stored by the latest setItems call.
     */
    private var refundViewModel: MakeDemandViewModel? = null

    fun setItems(refundViewModel: MakeDemandViewModel?) {
        // A null view model submits a null list, which empties the adapter.
        submitList(refundViewModel?.updatedRefundableProducts)
        this.refundViewModel = refundViewModel
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = PzOrdersItemMakeRefundDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Every holder gets the same listener the adapter was built with.
        return ItemViewHolder(binding, clickListener)
    }

    /**
     * Declared inner so holders can reach getItem, refundViewModel, the navigate actions and
     * onPhotoClick of the adapter.
     */
    inner class ItemViewHolder(
        private val binding: PzOrdersItemMakeRefundDetailsBinding,
        val listener: OnRefundClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The explanation watcher of the product bound last. It is removed before the next bind
         * sets the field, so a recycled holder writes only into the product it shows.
         */
        private var refundSubjectWatcher: TextWatcher? = null

        fun bind(product: OrderRefundableProduct): Unit? = with(binding) {

            countInput.setHint(
                getStringFromLocale("SELECT_QUANTITY", null, R.string::class.java, "pz_order_refund_choose_count", null)
            )

            countInput.editText.setOnSingleClickListener {
                // Skips clicks while the holder has no adapter position (NO_POSITION, as when it is
                // being removed), and reads the item at the current position instead of the bound
                // product so the sheet gets the current list entry.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    navigateToRefundCountBottomSheetAction(getItem(bindingAdapterPosition))
            }

            reasonInput.editText.setOnSingleClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION)
                    navigateToRefundSubjectBottomSheetAction(getItem(bindingAdapterPosition))
            }

            // Only the error state from this call lasts, because the reason text is set again
            // further down to refundName or an empty string.
            initRefundReasonInput(product)

            pzRefundAddPhotoInfo.text = getStringFromLocale(
                "YOU_CAN_ADD_A_MAXIMUM_OF_3_FILES_THE_FILE_SIZE_SHOULD_NOT_EXCEED_5MB",
                R.string::class.java,
                null,
                "pz_refund_add_photo_info_message",
                null
            )

            // bindRefundSubject replaces this hint later in the same bind, with literal
            // backslash-n sequences turned into spaces.
            editTextRefundSubject.hint = getStringFromLocale(
                "START_WRITING_REVIEW",
                R.string::class.java,
                null,
                "pz_refund_add_comment_hint_text",
                null
            )
            orderSellerValue.text = product.sellerName
            // Hides the score only when it is exactly the text "0.0". For example "4.5" is shown,
            // while "0.0" is hidden.
            sellerScore.isVisible = product.sellerScore != "0.0"
            sellerScore.text = product.sellerScore
            demandImage.loadUrl(product.productImage, error = R.drawable.pz_home_broken_image)
            demandProductSeller.text = product.sellerName
            demandProductName.text = product.productName
            demandProductCount.text =
                PzContextManager.getString(R.string.pz_order_refund_details_product_count, product.refundableCount.toString())

            // A null refundableCount counts as 0. A count of 1 hides the quantity picker, while 3
            // shows it.
            countInput.isVisible = (product.refundableCount ?: 0) > 1
            countInput.editText.isEnabled = true
            // The field is written only once a quantity has been chosen for the product.
            if (product.refundCount.isNotNull()) {
                countInput.setText(product.refundCount.toString())
            }
            countInput.setEndIcon(R.drawable.pz_ic_arrow_down_gray)

            reasonInput.isVisible = true
            reasonInput.editText.isEnabled = true
            reasonInput.setText(product.refundName ?: "")
            reasonInput.setEndIcon(R.drawable.pz_ic_arrow_down_gray)
            // A new images adapter is made on every bind, so its lambdas capture this bind's
            // product and report it with the image position.
            val documentObjectsAdapter = MakeRefundImagesAdapter(
                onDeletePhotoClick = { position ->
                    onPhotoClick.onRemovePhoto(position, product)
                },
                onAddPhotoClick = { _, position ->
                    onPhotoClick.onProductAddClick(position, product)
                },
            )


            documentObjectsAdapter.submitList(product.documentObjects)
            rvImages.adapter = documentObjectsAdapter

            imageAndCommentLayout.isVisible = true


            // image laying out
            if (product.documentRequired) {
                imagesTitle.text = getStringFromLocale(
                    "MANDATORY_PRODUCT_IMAGES",
                    R.string::class.java,
                    null,
                    "pz_refund_select_images_must",
                    null
                )
            } else {
                imagesTitle.text = getStringFromLocale(
                    "OPTIONAL_PRODUCT_IMAGES",
                    R.string::class.java,
                    null,
                    "pz_refund_select_images",
                    null
                )
            }

            // Must run before commentText and the final goOnButtonVisibility call, because it
            // resizes extraInfos in the view model before the IMEI fields are filled.
            initInsurancesAdapter(product)
            commentText(product)

            // Lets the listener re-check its button state once this row shows the product's
            // current values.
            listener?.goOnButtonVisibility()
        }

        /**
         * Sets the comment title first, then the explanation field with its watcher.
         */
        private fun commentText(refundableProduct: OrderRefundableProduct) {
            bindTitle(refundableProduct)
            bindRefundSubject(refundableProduct)
        }

        private fun bindRefundSubject(refundableProduct: OrderRefundableProduct) {
            // The "\\n" pattern matches a literal backslash followed by n, not a line break. For
            // example, a text holding Write\nhere becomes "Write here".
            val hint = getLocaleText(
                remoteStr = "START_WRITING_REVIEW",
                localStr = str(R.string.pz_refund_add_comment_hint_text)
            ).replace(
                oldValue = "\\n",
                newValue = " "
            )
            binding.editTextRefundSubject.hint = hint

            // The previous bind's watcher is detached before the text is replaced. Otherwise
            // restoring this product's explanation would be written into the product bound
            // earlier.
            binding.editTextRefundSubject.removeTextChangedListener(refundSubjectWatcher)
            if (refundableProduct.refundExplanation.isNotNullOrBlank()) {
                binding.editTextRefundSubject.setText(refundableProduct.refundExplanation)
            } else {
                binding.editTextRefundSubject.setText("")
            }
            // The hint is cleared while the field has focus. When focus leaves, the hint is
            // restored and the keyboard is hidden.
            binding.editTextRefundSubject.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.editTextRefundSubject.hint = ""
                } else {
                    binding.editTextRefundSubject.hint = hint
                    binding.refundSubjectText.hideKeyboard()
                }
            }
            // Attached only after the saved text is set, so restoring it does not trigger a write
            // back.
            refundSubjectTextChangeListener(refundableProduct)
        }

        private fun refundSubjectTextChangeListener(refundableProduct: OrderRefundableProduct) {
            // Kept in the field so the next bind of this holder can detach it.
            refundSubjectWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val explanationText = s.toString()
                    // map is used only for its side effect. Every entry whose productId matches
                    // gets the trimmed text, so "  broken  " is stored as "broken".
                    refundViewModel?.updatedRefundableProducts?.map {
                        if (it.productId == refundableProduct.productId) {
                            it.refundExplanation = explanationText.trim()
                        }
                    }

                    listener?.goOnButtonVisibility()
                }
            }
            binding.refundSubjectText.editText?.addTextChangedListener(refundSubjectWatcher)
        }

        private fun bindTitle(refundableProduct: OrderRefundableProduct) {

            // The title tells whether descriptionRequired makes the explanation mandatory.
            if (refundableProduct.descriptionRequired) {

                binding.commentTitle.setText(
                    "MANDATORY_WRITE_REVIEW",
                    str(R.string.pz_write_review_mandatory)
                )
            } else {
                binding.commentTitle.setText(
                    "WRITE_REVIEW_OPTIONAL",
                    str(R.string.pz_write_review_optional)
                )
            }
        }


        private fun initRefundReasonInput(refundableProduct: OrderRefundableProduct) = with(binding) {
            // refundName is preferred. The explanation is shown only when no refund name is set.
            if (refundableProduct.refundName.isNotNullOrBlank()) {
                reasonInput.setText(refundableProduct.refundName.toString())
            } else if (refundableProduct.refundExplanation.isNotNullOrBlank()) {
                reasonInput.setText(refundableProduct.refundExplanation.toString())
            }
            // A refundType of -1 marks the reason field as an error.
            if (refundableProduct.refundType == -1) {
                reasonInput.setErrorActivated(true)
            }
        }

        private fun initInsurancesAdapter(product: OrderRefundableProduct) {
            with(binding) {

                if (!product.insurances.isNullOrEmpty()) {
                    insurances.isVisible = true
                    val orderDetailInsuranceAdapter: ListAdapter<InsuranceOrderDetail, RecyclerView.ViewHolder> =
                        InsurancesRefundAndCancelAdapter(true)
                    insurances.adapter = orderDetailInsuranceAdapter
                    insurances.layoutManager = LinearLayoutManager(insurances.context, RecyclerView.VERTICAL, false)
                    orderDetailInsuranceAdapter.submitList(product.insurances)

                    // imeili sigorta icin
                    arrangeRefundableProducts(product)

                    // The callback looks up the row by bindingAdapterPosition when it fires. It
                    // stores the typed value at the IMEI field's index in that row's extraInfos,
                    // then re-checks the button.
                    val imeiAdapter = ImeiAdapter(changeCallback = { editTextValue, position ->
                        refundViewModel?.updatedRefundableProducts?.get(bindingAdapterPosition)?.extraInfos?.set(
                            position,
                            editTextValue
                        )
                        listener?.goOnButtonVisibility()
                    })
                    rvImei.adapter = imeiAdapter
                    rvImei.layoutManager = LinearLayoutManager(rvImei.context, RecyclerView.VERTICAL, false)
                    // Uses the product's extraInfos after arrangeRefundableProducts has resized
                    // the view model entries.
                    imeiAdapter.setItems(product.extraInfos)
                    imeiAdapter.setOptional(product.isImeiOptional)
                    if (product.insuranceMessage.isNotNullOrBlank()) {
                        llInsuranceInfo.isVisible = true
                        tvInsuranceInfo.text = product.insuranceMessage
                    } else {
                        llInsuranceInfo.isVisible = false
                    }
                } else {
                    // Rows without insurance hide the insurance list, the info box and the IMEI
                    // list.
                    insurances.isVisible = false
                    llInsuranceInfo.isVisible = false
                    rvImei.isVisible = false
                }
            }
        }
    }

    // Sizes each product's IMEI list to its refund count, keeping already entered values
    private fun arrangeRefundableProducts(product: OrderRefundableProduct) {
        // Runs only when the bound product has a refund count. Even then, it rewrites extraInfos
        // for every product in the view model list, not only the bound one.
        if (product.refundCount.isNotNull()) {
            refundViewModel?.updatedRefundableProducts?.forEach { refundableProducts ->
                val extraInfos = refundableProducts.extraInfos
                // A list with at least one non-empty value is padded by addEmptyStrings. Otherwise
                // a new list of empty strings is built.
                val tempList = if (!extraInfos.isNullOrEmpty() && !extraInfos.all { it.isEmpty() })
                    refundableProducts.extraInfos?.addEmptyStrings(
                        refundableProducts.refundCount ?: 1
                    ) ?: arrayListOf()
                else {
                    val emptyList = arrayListOf<String>()
                    // The number of empty strings comes from refundCount, then refundableCount,
                    // then 1. For example, refundCount null and refundableCount 3 gives three
                    // empty strings.
                    for (x in 1..(refundableProducts.refundCount ?: refundableProducts.refundableCount ?: 1))
                        emptyList.add("")
                    emptyList
                }

                // The list is then cut by takeFirst to refundCount, or to 0 when refundCount is
                // null. For example, refundCount 2 keeps two entries.
                refundableProducts.extraInfos = tempList.takeFirst((refundableProducts.refundCount ?: 0))
            }
        }
    }


    companion object {
        /**
         * Two entries count as the same item only when they are equal as whole objects. For such
         * pairs, the content check compares only productId.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderRefundableProduct>() {
            override fun areItemsTheSame(oldItem: OrderRefundableProduct, newItem: OrderRefundableProduct): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: OrderRefundableProduct, newItem: OrderRefundableProduct): Boolean {
                return oldItem.productId == newItem.productId
            }
        }
    }
}
