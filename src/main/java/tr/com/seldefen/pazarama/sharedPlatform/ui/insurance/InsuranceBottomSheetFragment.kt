/*
 * Shows a bottom sheet listing insurance options for products, keeps at most one selection per
 * insurance group, and passes the chosen entries to a caller-supplied callback. newInstance stores
 * the response and callbacks in fields, and onViewCreated then fills the list, sets texts and
 * click handlers, and sizes the sheet. Adapter selection events go through handleSelectionChanged
 * into handleChecked or handleUnchecked, which keep selectedProducts and productGroupMap in step.
 * Confirming sets isSubmitted, and from then on unchecking flags entries with operation 2 instead
 * of deleting them.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.insurance

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.android.ext.android.inject
import androidx.recyclerview.widget.RecyclerView
import tr.com.seldefen.pazarama.contracts.FeatureSharedPlatformContract
import tr.com.seldefen.pazarama.extensions.isNotNull
import tr.com.seldefen.pazarama.extensions.orFalse
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.setTint
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.InsuranceProductInfo
import tr.com.seldefen.pazarama.network.request.ParentOrderInfo
import tr.com.seldefen.pazarama.network.response.InsuranceDetails
import tr.com.seldefen.pazarama.network.response.InsuranceDetailsForProduct
import tr.com.seldefen.pazarama.network.response.InsuranceResponse
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.sharedPlatform.R
import tr.com.seldefen.pazarama.sharedPlatform.adapter.insurance.InsuranceListAdapter
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedInsuranceBottomSheetBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class InsuranceBottomSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_shared_insurance_bottom_sheet) {

    /**
     * Stays false until the first confirm. After that, unchecked or displaced entries are kept and
     * flagged for removal, and dismissing the sheet fires the onDismiss callback.
     */
    private var isSubmitted: Boolean = false

    private var onInsuranceConfirm: (List<InsuranceProductInfo>) -> Unit = {}
    private var onContinue: () -> Unit = {}
    private var onDismiss: () -> Unit = {}
    private var fromOrderDetail: Boolean = false

    private val binding by viewBinding(PzSharedInsuranceBottomSheetBinding::bind)
    private val selectedProducts: MutableList<InsuranceProductInfo> = mutableListOf()

    /**
     * Maps each selected productId to its group key from groupKeyOf. It is used to find other
     * selections in the same insurance group.
     */
    private val productGroupMap = mutableMapOf<String, String>()

    private var insuranceInfo: InsuranceResponse? = null
    private var parentItemId: String? = null
    private var parentOrderInfo: ParentOrderInfo? = null
    /**
     * Nullable here, but newInstance defaults it to true.
     */
    private var isFromBasket: Boolean? = null

    companion object {
        const val TAG = "InsuranceBottomSheet"

        fun newInstance(
            fromOrderDetail: Boolean = false,
            insuranceInfo: InsuranceResponse?,
            parentItemId: String? = null,
            parentOrderInfo: ParentOrderInfo? = null,
            onInsuranceConfirm: (List<InsuranceProductInfo>) -> Unit,
            onContinue: () -> Unit = {},
            onDismiss: () -> Unit = {},
            isFromBasket: Boolean = true
        ): InsuranceBottomSheetFragment {
            return InsuranceBottomSheetFragment().apply {
                this.onInsuranceConfirm = onInsuranceConfirm
                this.onContinue = onContinue
                this.onDismiss = onDismiss
                this.fromOrderDetail = fromOrderDetail
                this.parentItemId = parentItemId
                this.insuranceInfo = insuranceInfo
                this.parentOrderInfo = parentOrderInfo
                this.isFromBasket = isFromBasket
            }
        }
    }

    /**
     * The onDismiss callback runs only after at least one confirm, so closing with the back button
     * before adding anything reports nothing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isSubmitted){
            onDismiss.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        staticText()
        clickListener()
        behaviorBottomSheet()
    }

    /**
     * Created lazily on first use in setupUi. The info URL appends the clicked field directly to
     * the response's base URL, with no separator added.
     */
    private val adapter: InsuranceListAdapter by lazy {
        InsuranceListAdapter(onProductSelectionChanged = { product, item, isSelected ->
            handleSelectionChanged(product, item, isSelected)
        },
            onInfoClick = { field ->
                val contract: FeatureSharedPlatformContract by inject()
                contract
                    .showWebViewBottomSheetFragment(
                        from = this,
                        toolbarTitle = "",
                        url = "${insuranceInfo?.insuranceInfoWebViewUrl}$field",
                        isFullScreen = true
                    )
            })
    }

    private fun setupUi() = with(binding) {
        insuranceRv.adapter = adapter
        adapter.setItems(insuranceInfo?.insuranceDetails)
        // Restyles the add button whenever the adapter reports whether anything is selected.
        adapter.onSelectionChanged = { hasSelection ->
            updateAddButtonState(hasSelection)
        }
        insuranceConButton.isVisible = !fromOrderDetail
        // Visible when isFromBasket is false and hidden when it is true. confirmSelection applies
        // the same rule.
        successInsuranceLl.isVisible = isFromBasket?.not().orFalse()
    }

    private fun staticText() = with(binding) {
        insuranceTitle.setText(
            appTextKeys.ADDITIONAL_SERVICE_SUGGESTION,
            str(ResourcesR.string.pz_additional_service_suggestion)
        )
        insuranceSubTitle.setText(
            appTextKeys.COMMON_TEXT_INSURANCE_PROMOTION,
            str(ResourcesR.string.pz_common_text_insurance_promotion)
        )
        insuranceConButton.setText(
            appTextKeys.COMMON_TEXT_INSURANCE_CLOSE_SHEET,
            str(ResourcesR.string.pz_btn_go_on)
        )
        insuranceDescription.setText(
            appTextKeys.CATALOG_TEXT_INSURANCE_PACKAGE,
            str(ResourcesR.string.pz_catalog_text_insurance_package)
        )
        successInsuranceTitle.setText(
            appTextKeys.COMMON_TEXT_ADD_BASKET_PROCUCT,
            str(ResourcesR.string.pz_add_basket_product)
        )

        // In the order-detail flow the button reads as add-and-continue; otherwise it reads as add
        // to cart.
        if (fromOrderDetail) {
            insuranceAddButton.setText(
                appTextKeys.ORDER_TITLE_ADD_AND_CONTINUE,
                str(ResourcesR.string.pz_add_and_continue)
            )
        } else {
            insuranceAddButton.setText(
                appTextKeys.ADD_TO_CART,
                str(ResourcesR.string.pz_add_basket)
            )
        }
    }

    private fun clickListener() = with(binding) {
        insuranceBackButton.setOnSingleClickListener {
            dismiss()
        }

        // Dismisses first, so if a confirm already happened, onDismiss runs before onContinue.
        insuranceConButton.setOnSingleClickListener {
            dismiss()
            onContinue.invoke()
        }

        insuranceAddButton.setOnSingleClickListener {
            confirmSelection()
        }
    }

    // Operation 1 marks a product to add, 2 one to remove.
    private fun confirmSelection() = with(binding) {
        // Repeats the success-layout visibility rule from setupUi at the moment the selection is
        // sent.
        successInsuranceLl.isVisible = isFromBasket?.not().orFalse()
        // Hands over the live selectedProducts list itself, which is pruned right after this call.
        onInsuranceConfirm.invoke(selectedProducts)
        isSubmitted = true
        // Entries not marked as additions are removals that were just reported, so they are
        // dropped from both the list and the map. Example: [A op 1, B op 2] is sent whole, after
        // which only A remains and B leaves productGroupMap.
        val deletedIds = selectedProducts.filter { it.operation != 1 }
            .map { it.productId }
            .toSet()
        selectedProducts.removeAll { it.operation != 1 }
        deletedIds.forEach { productGroupMap.remove(it) }
    }

    /**
     * Closes the sheet only when insuranceSuccess is exactly true. Both false and null leave it
     * open.
     */
    fun updateInsuranceInfo(insuranceSuccess: Boolean? = false) = with(binding) {
        if (insuranceSuccess == true) {
            dismiss()
        }
    }

    private fun updateAddButtonState(hasSelection: Boolean) = with(binding) {
        if (hasSelection) {
            insuranceAddButton.setTextAppearance(ResourcesR.style.PzButton_Bold)
            insuranceAddButton.setTint(ResourcesR.color.pzColorPrimary, requireContext())
        } else {
            insuranceAddButton.setTextAppearance(ResourcesR.style.PzButton_Lato_Magenta)
            insuranceAddButton.setTint(ResourcesR.color.pz_magenta_100, requireContext())
        }
    }

    /**
     * groupBy keeps first-occurrence order, so the first entry for each productId survives and
     * later duplicates are discarded.
     */
    private fun dedupeSelections() {
        val grouped = selectedProducts.groupBy { it.productId }
        val deduped = grouped.map { it.value.first() }
        selectedProducts.clear()
        selectedProducts.addAll(deduped)
    }

    private fun groupKeyOf(parent: InsuranceDetails): String =
        parent.insuranceGroupType.toString()

    private fun handleSelectionChanged(
        product: InsuranceDetailsForProduct?,
        parentItem: InsuranceDetails,
        isSelected: Boolean
    ) {
        binding.apply {
            // When no product is given, the group type string stands in as the productId. Example:
            // group type 3 gives productId "3" and groupId "3".
            val productId = product?.productId ?: parentItem.insuranceGroupType.toString()
            val groupId = groupKeyOf(parentItem)
            // The existing entry is looked up once here, so both handlers act on the same object.
            val existing = selectedProducts.find { it.productId == productId }

            if (isSelected) {
                handleChecked(productId, groupId, parentItem, product, existing)
            } else {
                handleUnchecked(productId, existing)
            }
            // Runs after every change, so selectedProducts never holds two entries with the same
            // productId.
            dedupeSelections()
        }
    }

    private fun handleChecked(
        productId: String,
        groupId: String,
        parentItem: InsuranceDetails,
        product: InsuranceDetailsForProduct?,
        existing: InsuranceProductInfo?
    ) {
        // Only one product per insurance group stays selected
        if (!isSubmitted) {
            // Before any confirm, every entry mapped to this group is deleted outright, leaving
            // room for the new choice.
            val removedItems = selectedProducts.filter { productGroupMap[it.productId] == groupId }
            val removedIds = removedItems.map { it.productId }
            selectedProducts.removeAll(removedItems)
            removedIds.forEach { productGroupMap.remove(it) }
        } else {
            // After a confirm, earlier choices in the same group stay in the list but are flagged
            // with operation 2. The next confirm then sends them as removals.
            selectedProducts.forEach {
                if (productGroupMap[it.productId] == groupId && it.productId != productId) {
                    if (it.operation != 2) {
                        it.operation = 2
                    }
                }
            }
        }

        // A new entry defaults to quantity 1, warrantyYear 1 when no product is given, and an
        // empty sellerId.
        if (existing == null) {
            selectedProducts.add(
                InsuranceProductInfo(
                    productId = productId,
                    operation = 1,
                    warrantyYear = product?.warrantyYear ?: 1,
                    sellerId = product?.sellerId.orEmpty(),
                    salePrice = product?.salePrice,
                    parentItemId = parentItemId,
                    quantity = 1,
                    combinableGroupTypes = parentItem.combinableGroupTypes?.filterNotNull(),
                    parentOrderInfo = parentOrderInfo
                )
            )
        } else {
            // Re-checking a kept entry, for example one flagged 2 after a confirm, turns it back
            // into an addition and refreshes its warranty year.
            existing.operation = 1
            existing.warrantyYear = product?.warrantyYear ?: 1
        }
        // Recorded after the group cleanup above, so the new entry is never matched by that
        // cleanup.
        productGroupMap[productId] = groupId
    }

    private fun handleUnchecked(
        productId: String,
        existing: InsuranceProductInfo?
    ) {
        // Unchecking an id that is not in the list changes nothing.
        if (existing.isNotNull()) {
            // Before a confirm the entry simply disappears. After one, it must stay so that the
            // next confirm can report its removal.
            if (!isSubmitted) {
                selectedProducts.remove(existing)
                productGroupMap.remove(productId)
            } else {
                if (existing?.operation != 2) {
                    existing?.operation = 2
                }
            }
        }
    }

    private fun behaviorBottomSheet() {
        // The fragment view's parent is the sheet container that BottomSheetBehavior is attached
        // to. Without a parent, nothing here runs.
        val bottomSheet = view?.parent as? View
        bottomSheet?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true

            val screenHeight = resources.displayMetrics.heightPixels
            // Example: on a 2000 px tall screen, maxHeightPx is 1800 and fixedRvHeightPx is 1000.
            val maxHeightPx = (screenHeight * 0.90f).toInt()
            val fixedRvHeightPx = (screenHeight * 0.5f).toInt()

            val lp = sheet.layoutParams
            lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            sheet.layoutParams = lp

            // Cap the list height once the sheet would reach 90% of the screen
            sheet.post {
                // Posting defers this until after the wrap-content layout pass, so measuredHeight
                // reflects the real content height.
                val measured = sheet.measuredHeight
                val rv = sheet.findViewById<RecyclerView>(R.id.insuranceRv)
                // With the numbers above, a sheet measuring 1850 px fixes the list at 1000 px and
                // lets it scroll, while a 1200 px sheet keeps the list at wrap content.
                if (measured >= maxHeightPx) {
                    rv?.layoutParams?.height = fixedRvHeightPx
                    // Assigning the layout params back to the view makes the changed height take
                    // effect.
                    rv?.layoutParams = rv?.layoutParams
                } else {
                    rv?.layoutParams?.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                    rv?.layoutParams = rv?.layoutParams
                }
                // Both views request a new layout so that the sheet resizes around the new list
                // height.
                rv?.requestLayout()
                sheet.requestLayout()
            }
        }
    }
}
