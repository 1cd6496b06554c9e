/*
 * Shows a bottom sheet with a seller's title, rating and explanatory text, plus fixed labels
 * describing seller types. newInstance stores the three values on the instance. onViewCreated then
 * fills the views from them and wires the close and back buttons, both of which dismiss the sheet.
 */
package tr.com.seldefen.pazarama.detail.ui.rateInfoBottomSheet

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.detail.R
import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailRateInfoBottomSheetFragmentBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class RateInfoBottomSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_product_detail_rate_info_bottom_sheet_fragment) {

    /**
     * The binding is created from the layout passed to the superclass constructor, so it is only
     * usable once the view exists.
     */
    private val binding by viewBinding(PzProductDetailRateInfoBottomSheetFragmentBinding::bind)
    private var title: String? = null
    private var text: String? = null
    private var rating: String? = null

    companion object {
        /**
         * The values are kept in plain properties of this instance, not in a Bundle.
         */
        fun newInstance(title: String, rating: String, text: String): RateInfoBottomSheetFragment {
            return RateInfoBottomSheetFragment().apply {
                this.title = title
                this.text = text
                this.rating = rating
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setClickListeners()
    }

    override val isCoverContent = true

    /**
     * Reads title, text and rating, so it must run after newInstance has set them; it is called
     * from onViewCreated because the binding needs the view.
     */
    private fun setupUI() {
        binding.infoTitle.text = title
        binding.infoText.text = text
        binding.infoSellerRating.text = rating.toString()
        // Each seller label is given an app text key together with a bundled string resource,
        // through the shared setText extension.
        binding.sellerRate.setText(
            appTextKeys.SELLER_POINT,
            str(R.string.pz_product_detail_rate_seller_point_title)
        )
        binding.sellerTypesTitle.setText(
            appTextKeys.CATALOG_TITLE_SELLER_TYPES,
            str(R.string.pz_product_detail_seller_types_title)
        )

        binding.approvedSellerText.setText(
            appTextKeys.CATALOG_INFO_APPROVED_SELLER,
            str(R.string.pz_product_detail_approved_seller_text)
        )

        binding.successfulSellerText.setText(
            appTextKeys.CATALOG_INFO_SUCCESSFUL_SELLER,
            str(R.string.pz_product_detail_successful_seller_text)
        )

        binding.fastSellerText.setText(
            appTextKeys.CATALOG_INFO_FAST_SELLER,
            str(R.string.pz_product_detail_fast_seller_text)
        )

        binding.officialSellerText.setText(
            appTextKeys.CATALOG_INFO_OFFICIAL_SELLER,
            str(R.string.pz_product_detail_official_seller_text)
        )
    }

    /**
     * Both the close icon and the back button only dismiss the sheet; neither passes a result
     * back.
     */
    private fun setClickListeners() {
        binding.infoBottomSheetClose.setOnSingleClickListener {
            dismiss()
        }

        binding.pzBackButton.setOnSingleClickListener {
            dismiss()
        }
    }
}
