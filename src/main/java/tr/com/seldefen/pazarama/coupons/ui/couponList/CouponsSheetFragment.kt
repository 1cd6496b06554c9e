/*
 * Shows a bottom sheet where the user types a coupon code and submits it to CouponsViewModel for
 * checking. Each edit copies the text into the view model. The apply button either starts the
 * server check or shows the local input error. The result comes back through
 * checkDiscountCodeEvent, whose observer stores the server message in serviceMessage and shows it
 * through updateCouponInputError. When the server asks for no inline message, the sheet shows a
 * success notification, reports true to the callback given to newInstance and closes.
 */
package tr.com.seldefen.pazarama.coupons.ui.couponList

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.coupons.R
import tr.com.seldefen.pazarama.coupons.databinding.PzCouponsSheetFragmentBinding
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.isEmpty
import tr.com.seldefen.pazarama.extensions.isNotEmpty
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotification
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

class CouponsSheetFragment : RoundedBottomSheetDialogFragment(R.layout.pz_coupons_sheet_fragment) {

    private val binding by viewBinding { PzCouponsSheetFragmentBinding.bind(it) }
    private val viewModel: CouponsViewModel by inject()
    /**
     * Set only by newInstance; when it is null, the null-safe invoke skips reporting.
     */
    private var callback: ((Boolean) -> Unit)? = null
    /**
     * Holds the last message from the server check; updateCouponInputError prefers it over the
     * default empty-code text, and clearing the input resets it to empty.
     */
    private var serviceMessage: String = ""

    private fun setCLickListeners() {
        binding.couponInput.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            // Runs after each edit, so viewModel.couponCode matches the field before apply reads
            // it; an empty field also hides the error and drops the stale server message.
            override fun afterTextChanged(editable: Editable?) {
                val editableString = editable.toString()
                viewModel.couponCode = editableString
                if (editableString.isEmpty()) {
                    binding.couponInput.setErrorActivated(false)
                    serviceMessage = ""
                }
            }
        })

        binding.pzBackButton.setOnSingleClickListener { dismiss() }
        binding.cancelCoupon.setOnSingleClickListener { dismiss() }
        binding.applyCoupon.setOnSingleClickListener {

            if (viewModel.isValidCouponCode()) {
                viewModel.checkAccountDiscountCode()
            } else {
                // In this branch isValidCouponCode() is false, so the argument is true and the
                // error line shows the last server message or the default text.
                updateCouponInputError(viewModel.isValidCouponCode().not())
            }
        }
    }

    private fun setupObservers() {

        viewModel.checkDiscountCodeEvent.observeEvent(viewLifecycleOwner) { result ->
            if (result is Resource.Success) {
                serviceMessage = result.data?.message.toString()
                // Success still goes through the error display, so the server's message appears
                // under the input even when the coupon is accepted inline.
                updateCouponInputError(true)

                // Only an explicit false closes the sheet; true or a missing value keeps it open
                // with the inline message.
                if (result.data?.showInlineValidationMessage == false) {
                    showNotification(
                        NotificationType.SUCCESS,
                        appTextKeys.COUPON_CODE_ADDED.getLocaleText(
                            R.string.pz_coupons_added_coupons.str()
                        )
                    )
                    callback?.invoke(true)
                    dismiss()
                }

                // Set on both result branches so the apply button can be pressed again.
                binding.applyCoupon.isClickable = true
            } else if (result is Resource.Error) {
                serviceMessage = result.message
                updateCouponInputError(true)
                binding.applyCoupon.isClickable = true
            }
        }

    }

    private fun setupUI() {
        // Taps outside don't close the sheet; the back and cancel buttons call dismiss.
        dialog?.setCanceledOnTouchOutside(false)
        binding.couponInput.setMaxLines(1, false)
        binding.couponInput.setHint(
            appTextKeys.COUPON_CODE.getLocaleText(
                tr.com.seldefen.pazarama.resources.R.string.pz_coupon_code.str()
            )
        )
        binding.title.setText(
            appTextKeys.ADD_COUPON_CODE,
            tr.com.seldefen.pazarama.resources.R.string.pz_basket_coupon_sheet_title.str()
        )
        binding.applyCoupon.setText(
            appTextKeys.ADD,
            tr.com.seldefen.pazarama.resources.R.string.pz_basket_coupon_add.str()
        )
        binding.cancelCoupon.setText(
            appTextKeys.CANCEL,
            tr.com.seldefen.pazarama.resources.R.string.pz_cancel.str()
        )
        binding.pzCouponsSheetFragmentDescription.setText(
            appTextKeys.ENTER_COUPON_CODE,
            tr.com.seldefen.pazarama.resources.R.string.pz_basket_coupon_sheet_description.str()
        )
    }

    private fun updateCouponInputError(isError: Boolean) {
        // Example: with isError true and serviceMessage empty, the localized empty-code text is
        // used; with isError false, the text is cleared to empty.
        val errorText = if (isError.not()) {
            ""
        } else if (serviceMessage.isNotEmpty()) {
            serviceMessage
        } else {
            appTextKeys.ENTER_COUPON_CODE_2.getLocaleText(
                tr.com.seldefen.pazarama.resources.R.string.pz_basket_coupon_input_empty_code.str()
            )
        }

        // The text goes first: turning the error on shows its line only when it has a text.
        binding.couponInput.setErrorText(errorText)
        binding.couponInput.setErrorActivated(isError)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setCLickListeners()
        // Observers bind to viewLifecycleOwner, which is only available once the view exists, so
        // this runs last in onViewCreated.
        setupObservers()
    }

    companion object {
        fun newInstance(callback: (Boolean) -> Unit): CouponsSheetFragment {
            val bottomSheet = CouponsSheetFragment()
            // The callback lives in a field rather than in the fragment's arguments, so it is not
            // part of any saved state.
            bottomSheet.callback = callback

            return bottomSheet
        }
    }
}
