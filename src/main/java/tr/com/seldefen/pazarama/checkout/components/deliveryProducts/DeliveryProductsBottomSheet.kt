/*
 * Shows a rounded bottom sheet that lists the delivery products given to it when it is created.
 * newInstance stores the list in the fragment arguments, so the sheet can read it back if the
 * system recreates it. onViewCreated then reads the list with a getter that depends on the Android
 * version and hands it to a lazily created adapter. It also makes the close button dismiss the
 * sheet.
 */
package tr.com.seldefen.pazarama.checkout.components.deliveryProducts

import android.os.Build
import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentDeliveryProductsBottomSheetBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

internal class DeliveryProductsBottomSheet:
    RoundedBottomSheetDialogFragment(R.layout.pz_payment_delivery_products_bottom_sheet) {

    companion object {
        const val ARG_PRODUCT_LIST = "arg_product_list"

        fun newInstance(products: List<DeliveryProductItem>) = DeliveryProductsBottomSheet().apply {
            arguments = Bundle().apply {
                // The list is copied into an ArrayList because putParcelableArrayList accepts only
                // an ArrayList, while newInstance takes any List.
                putParcelableArrayList(ARG_PRODUCT_LIST, ArrayList(products))
            }
        }
    }

    private val binding: PzPaymentDeliveryProductsBottomSheetBinding by viewBinding(
        PzPaymentDeliveryProductsBottomSheetBinding::bind
    )

    private val adapter by lazy {
        DeliveryProductsAdapter()
    }

    override val isCoverContent: Boolean = true

    /**
     * API 33 and later use the typed overload, and older versions use the deprecated one. Missing
     * arguments or a missing key give null, which setItems receives as is.
     */
    private fun getProductList(): ArrayList<DeliveryProductItem>? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(ARG_PRODUCT_LIST, DeliveryProductItem::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelableArrayList(ARG_PRODUCT_LIST)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setClickListeners()
    }

    private fun initUI() {
        with(binding) {
            // Each label gets both a remote key and the local resource string.
            btnClose.setText(remoteStr = "OK", localString = str(ResourcesR.string.pz_btn_ok))
            tvTitle.setText(remoteStr = "PAYMENT_TEXT_DELIVERY_PRODUCTS", localString = str(R.string.pz_payment_delivery_products))
            rvDeliveryProducts.adapter = adapter
            adapter.setItems(getProductList())
        }
    }

    private fun setClickListeners() {
        with(binding) {
            btnClose.setOnSingleClickListener { dismiss() }
        }
    }
}
