/*
 * Shows the active insurance policies of one ordered product and lets the user choose which to
 * cancel, how many units, and any extra information each needs. initViews copies the non-cancelled
 * insurances from the arguments into the view model's updatedActiveInsurances list. That list is
 * the shared state read and changed by the adapter, checkItem, the count bottom sheet result and
 * the submit button. After each selection change, every item's isOptional flag is recomputed
 * before the button's enabled state, because the button check reads that flag. Submitting builds a
 * cancel request, asks for confirmation, and the observer moves to the success screen once the
 * view model reports success.
 */
package tr.com.seldefen.pazarama.orders.ui.detail.insurances

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.isNull
import tr.com.seldefen.pazarama.extensions.filterNonEmpty
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.request.OrderInsurancePolicyCancelReq
import tr.com.seldefen.pazarama.network.request.PolicyCancelItem
import tr.com.seldefen.pazarama.network.response.InsuranceOrderDetail
import tr.com.seldefen.pazarama.network.response.OrderInsuranceItemsResponse
import tr.com.seldefen.pazarama.network.response.OrderProductNew
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersInsurancePolicyCancelFragmentBinding
import tr.com.seldefen.pazarama.orders.ui.detail.OrderDetailViewModel
import tr.com.seldefen.pazarama.resources.R as ResR
import tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet.BaseBottomSheetImageWithTwoButtons
import tr.com.seldefen.pazarama.ui.base.fragment.PzBaseFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showDialogFragment
import tr.com.seldefen.pazarama.ui.base.listeners.PzTabViewVisibilityHandler
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class InsurancePolicyCancelFragment: PzBaseFragment(R.layout.pz_orders_insurance_policy_cancel_fragment),
    PolicyCancelButtonVisibleListener {

    private val binding by viewBinding(PzOrdersInsurancePolicyCancelFragmentBinding::bind)
    /**
     * Null when the activity does not implement the handler, in which case onResume leaves the tab
     * view as it is.
     */
    private val hideBottomNavHandler by lazy(LazyThreadSafetyMode.NONE) {
        activity as? PzTabViewVisibilityHandler
    }

    /**
     * Cached after the first read, so the filtering that initViews applies to its insurances is
     * what later reads of this property see.
     */
    private val orderInsuranceResponse by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(KEY_RESPONSE) as? OrderInsuranceItemsResponse
    }
    private val product by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(KEY_PRODUCT) as? OrderProductNew }
    /**
     * Set only by newInstance and read solely as the first choice of viewModel.
     */
    private var orderDetailViewModel: OrderDetailViewModel? = null

    /**
     * The view model that newInstance hands over. A fragment the system recreates has none and gets
     * its own for the product's order, which initViews fills from the response again.
     */
    private val viewModel: OrderDetailViewModel? by lazy(LazyThreadSafetyMode.NONE) {
        orderDetailViewModel ?: get<OrderDetailViewModel> { parametersOf(product?.orderId, "") }
    }
    private val insurancesAdapter = InsurancesOrderDetailAdapter()

    /**
     * Each counter click opens the count sheet and runs listeners() again, registering the result
     * and click handlers anew for the same key.
     */
    private val rvAdapter = PolicyCancelAdapter ( { insurancePolicy ->
        counterPickerClicked(insurancePolicy)
        listeners()
    }, this)

    /**
     * Decides whether the cancel button is enabled. A product with quantity 1 only needs one
     * selected item. Otherwise every selected item needs a positive selectedQuantity and valid
     * extra infos. Example: quantity 3, two items selected with selectedQuantity 2 and null,
     * leaves the button disabled.
     */
    private fun btnVisibility() {
        val selectedItems = viewModel?.updatedActiveInsurances?.filter { it.isSelected == true }

        if (product?.quantity == 1 && !selectedItems.isEmpty()) {
            binding.btnPolicyCancel.isEnabled = true
        } else if (product?.quantity == 1 && selectedItems.isEmpty()){
            binding.btnPolicyCancel.isEnabled = false
        } else if (selectedItems.isEmpty()) {
            binding.btnPolicyCancel.isEnabled = false
        } else if (!selectedItems.isEmpty() && selectedItems?.filterNot { !it.selectedQuantity.isNull() && (it.selectedQuantity ?: 0) > 0}
                .isNotEmpty()) {
            binding.btnPolicyCancel.isEnabled = false
        } else if (hasEmptyField(selectedItems)) {
            binding.btnPolicyCancel.isEnabled = false
        } else {
            binding.btnPolicyCancel.isEnabled = true
        }
    }

    /**
     * Returns true when an extra info entry is invalid. A required insurance rejects blank or
     * whitespace-only entries and non-empty entries under 10 characters. An optional one rejects
     * only non-empty entries under 10 characters. Example: "" fails only when required, "12345"
     * fails in both cases.
     */
    private fun checkExtraInfoFields(insurance: InsuranceOrderDetail): Boolean {
        if (!insurance.isOptional) {
            insurance.extraInfos?.forEach { extraInfo ->
                if (extraInfo.trim().isEmpty()) return true

                if (extraInfo.isNotEmpty() && extraInfo.length < 10) return true
            }
        } else {
            insurance.extraInfos?.forEach { extraInfo ->
                if (extraInfo.isNotEmpty() && extraInfo.length < 10) return true
            }
        }

        return false
    }

    /**
     * Positions in updatedActiveInsurances match the adapter's because both lists were filtered to
     * non-cancelled items in the same order.
     */
    private fun checkImeiNumbers() {
        viewModel?.updatedActiveInsurances?.forEachIndexed { index, insurance ->
            insurance.isOptional = isImeiNumberOptional(insurance)
            rvAdapter.notifyItemChanged(index)
        }
    }

    private fun counterPickerClicked(insurancePolicy: InsuranceOrderDetail) {
        showDialogFragment(PolicyCancelCountBottomSheetFragment.newInstance(insurancePolicy),
            TAG_POLICY_CANCEL_FOR_COUNT
        )
    }

    /**
     * True when a selected item has invalid extra infos, or is not optional and has no extra infos
     * at all (null or empty).
     */
    private fun hasEmptyField(selectedItems: List<InsuranceOrderDetail>?): Boolean {
        selectedItems?.forEach { insuranceOrderDetail ->
            if (insuranceOrderDetail.extraInfos.isNotEmpty() && checkExtraInfoFields(insuranceOrderDetail)) {
                return true
            }

            if (!insuranceOrderDetail.isOptional) {
                if (insuranceOrderDetail.extraInfos.isNullOrEmpty()) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Fills the header from the product, seeds the shared list from the response and binds both
     * recycler views.
     */
    private fun initViews() = with(binding) {
        sellerName.text = product?.sellerName
        sellerScore.text = product?.sellerScore.toString()
        orderImage.loadUrl(imageUrl = product?.product?.imageUrl, placeHolder = ResR.drawable.pz_home_broken_image)

        productSellerName.text = product?.sellerName
        orderName.text = product?.product?.name

        PzDataManager.pazaramaAppTextKeys
        val countText = getStringFromLocale("COUNT", null, ResR.string::class.java, "pz_count", null)
        orderCount.text = "$countText: ${product?.quantity.toString()}"

        // cancelled == false also drops items whose cancelled flag is null.
        orderInsuranceResponse?.insurances = orderInsuranceResponse?.insurances?.filter { it.cancelled == false }

        orderInsuranceResponse?.insurances?.let {
            // Replaces the view model list with a new list built from the filtered response each
            // time the view is created.
            viewModel?.updatedActiveInsurances = it.toMutableList()
        }

        // A null insurances list skips the block entirely, so the read-only insurances list stays
        // unbound.
        orderInsuranceResponse?.insurances?.isNullOrEmpty()?.let { isEmptyList ->
            if (!isEmptyList) {
                insurances.layoutManager = LinearLayoutManager(insurances.context, RecyclerView.VERTICAL, false)
                insurances.adapter = insurancesAdapter
                insurancesAdapter.setItems(orderInsuranceResponse?.insurances?.filter { it.cancelled == false } ?: emptyList(), false)
            }
        }

        rvPolicies.adapter = rvAdapter
        rvPolicies.layoutManager = LinearLayoutManager(rvPolicies.context, RecyclerView.VERTICAL, false)
        rvAdapter.setItems(viewModel?.updatedActiveInsurances?.filter { it.cancelled == false }, viewModel)
        // The adapter is also given the product's total quantity.
        rvAdapter.setItemCount(product?.quantity)

        // Must run before btnVisibility, since hasEmptyField reads the isOptional flags this sets.
        checkImeiNumbers()

        btnVisibility()

        PzDataManager.pazaramaAppTextKeys
        btnPolicyCancel.text = getStringFromLocale("CREATE_REQUEST", R.string::class.java, null, "pz_order_make_demand", null)
    }

    // Not optional only when the order may be delivered and fewer than all units are selected
    private fun isImeiNumberOptional(insurance: InsuranceOrderDetail): Boolean {
        // Example: delivered true, quantity 3, selectedQuantity 2 gives 2 >= 3 false, so extra
        // infos are required. A null selectedQuantity falls back to quantity and makes the item
        // optional. A null delivered counts as delivered here.
        val hasNotBeenDelivered = orderInsuranceResponse?.delivered == false
        val selectedQuantity = insurance.selectedQuantity ?: insurance.quantity ?: 1
        val quantity = insurance.quantity ?: 1

        return hasNotBeenDelivered || selectedQuantity.toInt() >= quantity.toInt()
    }

    private fun listeners() {
        // Registered through parentFragment, so with no parent fragment the count sheet's result
        // is never applied.
        parentFragment?.setFragmentResultListener(TAG_POLICY_CANCEL_FOR_COUNT) { _, bundle ->
            val resultInsurance = PolicyCancelCountBottomSheetFragment.fromResult(bundle)
            viewModel?.updatedActiveInsurances?.forEach { insurance ->

                if (insurance.orderItemId == resultInsurance?.orderItemId) {
                    insurance.selectedQuantity = resultInsurance?.selectedQuantity
                }
            }

            checkImeiNumbers()
            btnVisibility()
            rvAdapter.notifyDataSetChanged()
        }

        // Builds one PolicyCancelItem per selected insurance and asks for confirmation before any
        // request is sent.
        binding.btnPolicyCancel.setOnSingleClickListener {
            val selectedItems = viewModel?.updatedActiveInsurances?.filter { it.isSelected == true }

            val items = ArrayList<PolicyCancelItem>()

            selectedItems?.forEach { insurance ->
                if (insurance.quantity == insurance.selectedQuantity) {
                    insurance.extraInfos = ArrayList()
                }

                items.add(
                    PolicyCancelItem(
                        insurance.selectedQuantity,
                        insurance.orderItemId,
                        insurance.extraInfos?.filterNonEmpty()
                    )
                )
            }

            // Nothing is shown or sent when the product is null or no item is selected.
            product?.let {
                if (items.isNotEmpty()) {
                    val request = OrderInsurancePolicyCancelReq(
                        orderId = it.orderId,
                        orderItemId = it.orderItemId,
                        items = items
                    )

                    PzDataManager.pazaramaAppTextKeys
                    val description = getStringFromLocale(
                        "CANCEL_INSURANCE_CONFIRM",
                        null,
                        ResR.string::class.java,
                        "pz_orders_insurance_policy_cancel_bottom_sheet_title",
                        null
                    )
                    PzDataManager.pazaramaAppTextKeys
                    val subDescription = getStringFromLocale(
                        "CANCEL_INSURANCE_WARNING",
                        null,
                        ResR.string::class.java,
                        "pz_orders_insurance_policy_cancel_bottom_sheet_subtitle",
                        null
                    )

                    // The request is built at click time; the positive button only starts the
                    // call, and its result arrives through observers.
                    showDialogFragment(BaseBottomSheetImageWithTwoButtons.newInstance(
                            title = description,
                            subTitle = subDescription,
                            onPositiveButtonAction = {
                                viewModel?.orderInsuranceCancelPolicy(request)
                            },
                            onNegativeButtonAction = {}
                        )
                    )
                }
            }
        }
    }

    private fun observers() {
        // Bound to viewLifecycleOwner, so it is registered once per view and stops with it.
        viewModel?.orderInsurancePolicyCancel?.observeEvent(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    // Only success is handled.
                    viewModel?.sendInsurancePolicyCancelledGtmEvent(product)

                    navigationListener.navigate(
                        InsurancePolicyCancelSuccessFragment.newInstance(response.data)
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Called by the adapter through PolicyCancelButtonVisibleListener when an item's input
     * changes.
     */
    override fun checkButton() {
        btnVisibility()
    }

    /**
     * Negative indexes are ignored. The index addresses updatedActiveInsurances and must lie
     * within it.
     */
    override fun checkItem(index: Int, isChecked: Boolean) {
        if (index < 0) return

        // Unchecking clears the chosen count, so checking again for a product with quantity above
        // 1 leaves the button disabled until a new count is picked.
        if (!isChecked) {
            viewModel?.updatedActiveInsurances?.get(index)?.apply {
                selectedQuantity = null
            }
        }

        viewModel?.updatedActiveInsurances?.get(index)?.apply {
            isSelected = isChecked
        }

        rvAdapter.notifyItemChanged(index)
    }

    override fun getNavigationIcon(): Int {
        return ResR.drawable.pz_ic_arrow_left_gray
    }

    override fun onResume() {
        super.onResume()

        hideBottomNavHandler?.hideTabView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        PzDataManager.pazaramaAppTextKeys
        setTitle(getStringFromLocale("CANCEL_INSURANCE_POLICY_2", null, ResR.string::class.java, "pz_cancel_insurance_policy_2", null))

        PzDataManager.pazaramaAppTextKeys
        binding.tvCancelPolicy.text = getStringFromLocale("CANCEL_INSURANCE_POLICY_2", null, ResR.string::class.java, "pz_cancel_insurance_policy_2", null)

        initToolbar(binding.appbar.toolbar)
        // initViews runs first so the shared list and adapters exist before listeners and
        // observers use them.
        initViews()
        listeners()
        observers()
    }

    companion object {

        private const val TAG_POLICY_CANCEL_FOR_COUNT = "TAG_POLICY_CANCEL_FOR_COUNT"
        private const val KEY_RESPONSE = "key_response"
        private const val KEY_PRODUCT = "key_product"

        fun newInstance(
            response: OrderInsuranceItemsResponse,
            product: OrderProductNew?,
            viewModel: OrderDetailViewModel
        ): InsurancePolicyCancelFragment {
            // The response and product go into the arguments, which the system keeps when it
            // recreates the fragment. The view model cannot, so it is assigned to a field.
            return InsurancePolicyCancelFragment().apply {
                arguments = bundleOf(KEY_RESPONSE to response, KEY_PRODUCT to product)
                this.orderDetailViewModel = viewModel
            }
        }
    }
}
