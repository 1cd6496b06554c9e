package tr.com.seldefen.pazarama.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf

import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailClickClaimCouponBottomSheetBinding
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.AssignGenericCodeResponse
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Bottom sheet showing the title, text and icon of a claimed coupon. The close button dismisses it.
 */
class ClickClaimCouponBottomSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_product_detail_click_claim_coupon_bottom_sheet) {

    private val binding by viewBinding(PzProductDetailClickClaimCouponBottomSheetBinding::bind)

    /**
     * Read from arguments, which the framework restores, so a fragment the system recreates still
     * shows its title, text and icon.
     */
    private val sheetInfo: AssignGenericCodeResponse?
        get() = arguments?.getParcelable(SHEET_INFO)

    private fun listener() {
        binding.btnClose.setOnSingleClickListener {
            dismiss()
        }
    }

    private fun setSheetDetail() {
        binding.title.text = sheetInfo?.title
        binding.description.text = sheetInfo?.text
        // A null response or url becomes an empty string here. Title and text are set to null
        // instead, which leaves them empty.
        binding.icon.loadUrl(sheetInfo?.url ?: "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener()
        setSheetDetail()
    }

    companion object {
        private const val SHEET_INFO = "sheet_info"

        fun newInstance(sheetInfo: AssignGenericCodeResponse?): ClickClaimCouponBottomSheetFragment {
            return ClickClaimCouponBottomSheetFragment().apply {
                arguments = bundleOf(SHEET_INFO to sheetInfo)
            }
        }
    }
}
