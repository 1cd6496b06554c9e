/*
 * Shows a bottom sheet with a price-information text under a title and an OK button. newInstance
 * stores the text in the fragment arguments, which the framework keeps across recreation.
 * onViewCreated fills the views first and then wires the button, which dismisses the sheet.
 */
package tr.com.seldefen.pazarama.detail

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import tr.com.seldefen.pazarama.detail.databinding.PzProductDetailBottomsheetLowPriceInfoBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class LowPriceInfoBottomSheetDialogFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_product_detail_bottomsheet_low_price_info) {

    private val binding by viewBinding(PzProductDetailBottomsheetLowPriceInfoBinding::bind)
    /**
     * The safe cast yields null when the argument is missing or is not a String, so the text view
     * is left blank instead of throwing. It is read once, from setupUI on the main thread.
     */
    private val priceInfo by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(KEY_PRICE_INFO) as? String }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.btnPriceLowInfo.setOnSingleClickListener {
            dismiss()
        }
    }

    private fun setupUI() {
        binding.tvLowPriceTitle.setText(
            "INFORMATION",
            str(R.string.pz_product_detail_low_price_info_title)
        )
        binding.btnPriceLowInfo.setText(
            "OK",
            str(tr.com.seldefen.pazarama.resources.R.string.pz_btn_ok)
        )
        // Setting null here clears the text view rather than failing.
        binding.tvLowPriceInfo.text = priceInfo
    }

    companion object {
        private const val KEY_PRICE_INFO = "KEY_PRICE_INFO"

        fun newInstance(info: String): LowPriceInfoBottomSheetDialogFragment {
            return LowPriceInfoBottomSheetDialogFragment().also {
                // newInstance accepts only a non-null String, so a sheet built here always has its
                // text.
                it.arguments = bundleOf(
                    KEY_PRICE_INFO to info
                )
            }
        }
    }
}
