/*
 * Shows a rounded bottom sheet with an optional title and message and two buttons whose labels
 * come from newInstance. The factory fills the text fields, onViewCreated binds them and then
 * attaches click handlers, and the apply and cancel callbacks are set separately through their
 * setter methods. Neither handler calls dismiss, so closing the sheet is left to those callbacks.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.commonBottomSheet

import android.os.Bundle
import android.view.View

import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.showTextOrGone
import tr.com.seldefen.pazarama.sharedPlatform.R
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedBottomSheetWithTwoButtonsBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class TwoButtonsBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_shared_bottom_sheet_with_two_buttons) {
    private val binding by viewBinding(PzSharedBottomSheetWithTwoButtonsBinding::bind)

    private var title: String? = null
    private var message: String? = null
    private var applyButtonText: String? = null
    private var cancelButtonText: String? = null

    private var applyListener: (() -> Unit)? = null
    private var closeListener: (() -> Unit)? = null

    private fun setClickListeners() {
        binding.apply {
            // Callbacks are looked up at click time, so setting them after the sheet is shown
            // still takes effect; with no callback set, a tap invokes nothing.
            applyButton.setOnSingleClickListener {
                applyListener?.invoke()
            }
            cancelButton.setOnSingleClickListener {
                closeListener?.invoke()
            }
        }


    }

    private fun setupUI() {
        binding.apply {
            // The title and message go through showTextOrGone, while the button labels below are
            // assigned directly even when null.
            tvTitle.showTextOrGone(title)
            dialogMsg.showTextOrGone(message)
            applyButton.text = applyButtonText
            cancelButton.text = cancelButtonText
        }

    }

    /**
     * Stores the callback run by the apply button; passing null clears it.
     */
    fun applyButtonListener(listener: (() -> Unit)?) {
        applyListener = listener
    }

    fun closeButtonListener(listener: (() -> Unit)?) {
        closeListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the material bottom sheet theme overlay before the dialog is created.
        setStyle(
            STYLE_NORMAL,
            com.google.android.material.R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setClickListeners()

    }

    companion object {
        /**
         * All four strings are nullable and have no defaults, so every call site passes each one
         * explicitly.
         */
        fun newInstance(
            title: String?,
            message: String?,
            applyButtonText: String?,
            cancelButtonText: String?

        ) =
            TwoButtonsBottomSheetFragment().apply {
                this.title = title
                this.message = message
                this.applyButtonText = applyButtonText
                this.cancelButtonText = cancelButtonText
            }
    }
}
