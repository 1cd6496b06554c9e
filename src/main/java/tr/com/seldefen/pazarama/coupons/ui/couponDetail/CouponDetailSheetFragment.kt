/*
 * Shows a coupon's details in a rounded bottom sheet. newInstance puts the coupon, sheet type and
 * optional product links into arguments and keeps the callback and button flag in fields. When the
 * view is created, setupUI reads the lazily unpacked arguments and loads either the description
 * lines or the product links into one adapter, then shows or hides the channel, split-usage and
 * product-button views. The recycler view and click listeners are attached afterwards. Picking a
 * link opens its deeplink and closes the sheet, while the see-products button runs the callback
 * and then closes it.
 */
package tr.com.seldefen.pazarama.coupons.ui.couponDetail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import tr.com.seldefen.pazarama.coupons.R
import tr.com.seldefen.pazarama.coupons.databinding.PzCouponsDetailSheetFragmentBinding
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.Coupons
import tr.com.seldefen.pazarama.network.request.ProductUrls
import tr.com.seldefen.pazarama.network.response.SheetTypeEnum
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.navigateDeeplink
import tr.com.seldefen.pazarama.utils.viewBinding

class CouponDetailSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_coupons_detail_sheet_fragment) {

    companion object {
        private const val ARG_ITEM = "arg_item"
        private const val ARG_PRODUCT_URLS = "arg_product_urls"
        private const val ARG_SHEET_TYPE = "arg_sheet_type"
        private const val NEW_LINE = "\n"

        fun newInstance(
            item: Coupons,
            sheetType: SheetTypeEnum,
            mayContainProductButton: Boolean = false,
            productUrls: ArrayList<ProductUrls>? = null,
            returnAction: (() -> Unit)?
        ) =
            CouponDetailSheetFragment().apply {
                // The product links are put into the bundle only when given, so a URL sheet built
                // without them finds nothing under that key.
                arguments = bundleOf(ARG_ITEM to item, ARG_SHEET_TYPE to sheetType).apply {
                    productUrls?.let { urls ->
                        putParcelableArrayList(ARG_PRODUCT_URLS, urls)
                    }
                }
                this.returnAction = returnAction
                this.mayContainProductButton = mayContainProductButton
            }
    }

    /**
     * Casting to a non-null type means a missing argument or missing arguments bundle throws on
     * first access. NONE skips locking, and here these values are read only from setupUI on the
     * main thread.
     */
    private val item by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(ARG_ITEM) as Coupons }
    private val sheetType by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(ARG_SHEET_TYPE) as SheetTypeEnum }
    private val productUrls by lazy(LazyThreadSafetyMode.NONE) {
        // The safe cast gives null when the key is absent, and the URL branch then leaves the
        // adapter unfilled.
        arguments?.get(ARG_PRODUCT_URLS) as? ArrayList<ProductUrls>
    }

    private val binding by viewBinding(PzCouponsDetailSheetFragmentBinding::bind)
    private val couponDetailAdapter: CouponDetailAdapter by lazy {
        // Any response that is not a ProductUrls is ignored. For a link, the sheet navigates first
        // and dismisses second.
        CouponDetailAdapter { response ->
            if (response is ProductUrls) {
                navigateDeeplink(response.url)
                dismiss()
            }
        }
    }

    private var mayContainProductButton: Boolean = false

    private fun initRecyclerView() {
        with(binding.descriptionRv) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = couponDetailAdapter
        }
    }

    private var returnAction: (() -> Unit)? = null

    private fun setClickListeners() {
        binding.pzBackButton.setOnSingleClickListener { dismiss() }
        binding.buttonCancel.setOnSingleClickListener { dismiss() }
        // The callback runs before dismiss, while the fragment is still attached.
        binding.buttonSeeProducts.setOnSingleClickListener {
            returnAction?.invoke()
            dismiss()
        }
    }

    private fun setupUI() {
        when (sheetType) {
            SheetTypeEnum.DETAIL -> {
                // Splits the description on line breaks, trims each piece and drops blanks. For
                // example, " A \n\nB" becomes ["A", "B"], and a null description becomes an empty
                // list.
                val couponDetailList =
                    item.description.orEmpty()
                        .split(NEW_LINE)
                        .map { it.trim() }
                        .filter { it.isNotEmpty() }
                couponDetailAdapter.setItems(couponDetailList, false)
                binding.title.setText(appTextKeys.COUPON_CODE_DETAILS, R.string.pz_coupons_campaign_detail.str())
                binding.tabDetail.visibility = View.VISIBLE
            }

            SheetTypeEnum.URL -> {
                // setupUI runs before initRecyclerView, so this fills the lazily created adapter
                // before it is attached. Both calls use the same instance.
                productUrls?.let { couponDetailAdapter.setItems(it, true) }
                binding.title.setText(R.string.pz_coupons_order_link)
            }
        }

        // The channel row is hidden only when both the mobile and browser tooltips are null or
        // empty.
        binding.icLl.visibility =
            if (item.mobileChannelTooltip.isNullOrEmpty() && item.browserChannelTooltip.isNullOrEmpty())
                View.GONE else View.VISIBLE

        binding.usedCouponsText.setText(
            appTextKeys.USED_DISCOUNT_AMOUNT,
            R.string.pz_coupons_split_coupons_used_amount.str()
        )
        binding.minPrice.text = item.requirementInfoText
        binding.useAppText.text = item.channelInfoText

        // The used and remaining split-price views share one condition, so they appear or
        // disappear together.
        binding.usedSplitCouponPrice.visibility =
            if (item.hasPiecedUsage() && item.hasUsedDiscount()) View.VISIBLE else View.GONE
        binding.remainSplitCouponPrice.visibility =
            if (item.hasPiecedUsage() && item.hasUsedDiscount()) View.VISIBLE else View.GONE

        binding.usedCouponsAmount.text = item.usedDiscountAmount?.valueString.orEmpty()
        binding.remainCouponsAmount.text = item.remainDiscountAmount?.valueString.orEmpty()

        binding.viewUp.visibility = if (item.hasPiecedUsage()) View.VISIBLE else View.GONE
        binding.icPhone.visibility = if (!item.mobileChannelTooltip.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.icComp.visibility = if (!item.browserChannelTooltip.isNullOrEmpty()) View.VISIBLE else View.GONE

        binding.layoutProductButtons.visibility = if (mayContainProductButton) View.VISIBLE else View.GONE
        // A null showProductsButton counts as false. The button row can be visible while this
        // button inside it is hidden.
        binding.buttonSeeProducts.visibility = if ((item.showProductsButton == true) && mayContainProductButton)
            View.VISIBLE else View.GONE
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The UI must be filled before the listeners are set up, because setupUI also decides
        // which buttons are visible.
        setupUI()
        initRecyclerView()
        setClickListeners()
    }
}
