/*
 * Shows a confirmation bottom sheet for updating a provision limit. newInstance stores the
 * response and the confirm callback directly in fields. onViewCreated then fills the title and
 * button labels and afterwards wires the two buttons. Continue runs the callback and then
 * dismisses the sheet, while close only dismisses it.
 */
package tr.com.seldefen.pazarama.payinvehicle.ui.gasStations.poas.bottomsheet

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setSpanText
import tr.com.seldefen.pazarama.extensions.toSpanStyle
import tr.com.seldefen.pazarama.payinvehicle.R
import tr.com.seldefen.pazarama.payinvehicle.data.entity.PzProvisionInfoResponse
import tr.com.seldefen.pazarama.payinvehicle.databinding.PzPivProvisionLimitUpdateConfirmationBottomSheetFragmentBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class ProvisionLimitUpdateConfirmationBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_piv_provision_limit_update_confirmation_bottom_sheet_fragment) {

    private val binding by viewBinding {
        PzPivProvisionLimitUpdateConfirmationBottomSheetFragmentBinding.bind(
            it
        )
    }

    /**
     * Set only through newInstance. When it is null, the continue button just dismisses the sheet.
     */
    private var buttonClickCallback: (() -> Unit)? = null

    private var provisionInfo: PzProvisionInfoResponse? = null

    private fun initView() {
        // The title is built from the response's bottomSheetText as styled spans. A null
        // provisionInfo passes null through to setSpanText.
        setSpanText(binding.tvTitle, provisionInfo?.bottomSheetText?.toSpanStyle())
        with(PzDataManager) {
            // The continue label is looked up by the key "pz_btn_update". Both this module's
            // string class and the shared resources string class are passed in, with "UPDATE" as
            // the receiver.
            binding.btnContinue.text =
                "UPDATE".getStringFromLocale(
                    tr.com.seldefen.pazarama.payinvehicle.R.string::class.java,
                    tr.com.seldefen.pazarama.resources.R.string::class.java,
                    "pz_btn_update",
                    null
                )
            // Here the module class argument is null, so only the shared resources string class is
            // supplied for "pz_cancel".
            binding.btnClose.text = "CANCEL".getStringFromLocale(
                null,
                tr.com.seldefen.pazarama.resources.R.string::class.java,
                "pz_cancel",
                null
            )
        }
    }

    private fun listener() {
        binding.run {
            btnContinue.setOnSingleClickListener {
                // The callback runs before dismiss, so the caller acts while the sheet is still
                // attached.
                buttonClickCallback?.invoke()
                dismiss()
            }
            btnClose.setOnSingleClickListener {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Listeners are attached after initView, once the binding's views exist.
        listener()
    }

    companion object {
        /**
         * The values are assigned to fields rather than placed in a Bundle.
         */
        fun newInstance(
            provisionInfo: PzProvisionInfoResponse?,
            buttonClickCallback: (() -> Unit)
        ): ProvisionLimitUpdateConfirmationBottomSheetFragment {
            return ProvisionLimitUpdateConfirmationBottomSheetFragment().apply {
                this.buttonClickCallback = buttonClickCallback
                this.provisionInfo = provisionInfo
            }
        }
    }
}
