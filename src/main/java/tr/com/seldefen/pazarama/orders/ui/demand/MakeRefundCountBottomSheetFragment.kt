/*
 * Lets the user pick how many units of one refundable order product to return, and hands the
 * product, with its refundCount updated, back to the caller through the fragment result API.
 * newInstance passes the product in. onViewCreated restores it if needed. initView publishes a
 * default count of 1, and each picker change publishes again.
 */
package tr.com.seldefen.pazarama.orders.ui.demand

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import tr.com.seldefen.pazarama.network.response.OrderRefundableProduct
import tr.com.seldefen.pazarama.network.response.RefundableProduct
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomSheetDemandProductCountPickerBinding
import tr.com.seldefen.pazarama.orders.ui.detail.OrderDetailViewModel
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class MakeRefundCountBottomSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_orders_bottom_sheet_demand_product_count_picker) {

    /**
     * Set by newInstance and changed in place, so every result bundle carries this same object
     * with its new refundCount.
     */
    private var orderProduct: OrderRefundableProduct? = null

    private val binding: PzOrdersBottomSheetDemandProductCountPickerBinding by viewBinding { view ->
        PzOrdersBottomSheetDemandProductCountPickerBinding.bind(view)
    }

    /**
     * Koin resolves this lazily on first access, inside initView, so orderProduct must be set
     * before then or a null product id is passed.
     */
    private val viewModel by inject<OrderDetailViewModel> {
        parametersOf(orderProduct?.productId, "")
    }

    private fun initView() {
        binding.countPicker.wrapSelectorWheel = false
        binding.countPicker.minValue = 1
        // The range runs from 1 to the refundable count, e.g. refundableCount 3 gives 1..3, while
        // a null product gives the fixed range 1..1.
        binding.countPicker.maxValue = orderProduct?.refundableCount ?: 1
        viewModel.refundCount.value = "1"
        orderProduct?.refundCount = 1
        binding.countPicker.value = 1

        // Publishing here gives the caller a count of 1 even if the user never moves the picker.
        setFragmentResult(
            TAG_ORDER_PPODUCT_FOR_COUNT,
            bundleOf(KEY_ORDER_PPODUCT_FOR_COUNT to orderProduct)
        )
    }

    private fun listener() {
        binding.countPicker.setOnValueChangedListener { _, _, newVal ->
            orderProduct?.refundCount = newVal

            setFragmentResult(
                TAG_ORDER_PPODUCT_FOR_COUNT,
                bundleOf(KEY_ORDER_PPODUCT_FOR_COUNT to orderProduct)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The field is empty when the system recreated the fragment instead of newInstance, so the
        // product is read back from arguments.
        if (orderProduct == null) orderProduct = arguments?.get(KEY_ORDER_PPODUCT_FOR_COUNT) as? OrderRefundableProduct
        initView()
        listener()
    }

    companion object {
        const val KEY_ORDER_PPODUCT_FOR_COUNT = "KEY_ORDER_PPODUCT_FOR_COUNT"
        const val TAG_ORDER_PPODUCT_FOR_COUNT = "TAG_ORDER_PPODUCT_FOR_COUNT"

        /**
         * Gives null when the bundle has nothing under the key or the stored value is not a
         * RefundableProduct.
         */
        internal fun fromResult(bundle: Bundle): RefundableProduct? {
            return bundle.getParcelable<Parcelable>(KEY_ORDER_PPODUCT_FOR_COUNT) as? RefundableProduct
        }

        fun newInstance(orderProduct: OrderRefundableProduct): MakeRefundCountBottomSheetFragment {
            val bottomSheetFragment = MakeRefundCountBottomSheetFragment()
            bottomSheetFragment.orderProduct = orderProduct
            bottomSheetFragment.arguments = bundleOf(KEY_ORDER_PPODUCT_FOR_COUNT to orderProduct)
            return bottomSheetFragment
        }
    }
}
