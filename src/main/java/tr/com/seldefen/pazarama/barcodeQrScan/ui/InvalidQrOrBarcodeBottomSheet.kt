/*
 * A rounded bottom sheet that shows a title, a description and a single button. Tapping the button
 * closes the sheet and runs an optional callback. newInstance stores the texts and the callback in
 * plain fields, and onViewCreated later copies them into the layout and attaches the button
 * listener.
 */
package tr.com.seldefen.pazarama.barcodeQrScan.ui

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.barcodeQrScan.R
import tr.com.seldefen.pazarama.barcodeQrScan.databinding.PzBarcodeInvalidQrOrBarcodeBottomSheetBinding
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding
import tr.com.seldefen.pazarama.resources.R as ResourcesR

class InvalidQrOrBarcodeBottomSheet : RoundedBottomSheetDialogFragment(
    R.layout.pz_barcode_invalid_qr_or_barcode_bottom_sheet
) {

    private val binding: PzBarcodeInvalidQrOrBarcodeBottomSheetBinding by viewBinding(PzBarcodeInvalidQrOrBarcodeBottomSheetBinding::bind)

    /**
     * These four fields are set only by newInstance. A null title or description leaves that text
     * view empty.
     */
    private var title: String? = null
    private var description: String? = null
    private var buttonText: String? = null
    private var onButtonClick: (() -> Unit)? = null

    companion object {
        fun newInstance(
            title: String? = null,
            description: String? = null,
            buttonText: String? = null,
            onButtonClick: (() -> Unit)? = null
        ): InvalidQrOrBarcodeBottomSheet {
            // Every parameter defaults to null, so newInstance() with no arguments gives empty
            // texts, the fallback button label and no callback.
            return InvalidQrOrBarcodeBottomSheet().apply {
                this.title = title
                this.description = description
                this.buttonText = buttonText
                this.onButtonClick = onButtonClick
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setClickListeners()
    }

    private fun setupUI() {
        binding.tvTitle.text = title
        binding.tvDescription.text = description
        // When no button text is given, the label comes from getLocaleText with the OK key and the
        // local pz_btn_ok string.
        binding.button.text = buttonText ?: getLocaleText(
            remoteStr = appTextKeys.OK,
            localStr = ResourcesR.string.pz_btn_ok.str()
        )
    }

    private fun setClickListeners() {
        binding.button.setOnSingleClickListener {
            // The sheet is dismissed before the callback runs. Without a callback, the tap only
            // closes the sheet.
            dismiss()
            onButtonClick?.invoke()
        }
    }

}
