/*
 * A bottom sheet that asks for a coupon code and reports the result through a callback.
 * onViewCreated first fills in the labels and then wires the listeners. Apply passes the input's
 * text and cancel passes null, and both then dismiss the sheet. The callback lives only in a field
 * set by newInstance and is not stored in the fragment arguments.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.plusCouponBottomSheet

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.sharedPlatform.R
import tr.com.seldefen.pazarama.sharedPlatform.databinding.PzSharedPlusCouponBottomSheetBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class PlusCouponBottomSheetDialogFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_shared_plus_coupon_bottom_sheet) {

    private val binding by viewBinding(PzSharedPlusCouponBottomSheetBinding::bind)

    private var callback: ((String?) -> Unit)? = null

    override fun getTheme(): Int {
        return tr.com.seldefen.pazarama.resources.R.style.PzBottomSheetDialog_OverKeyboard
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setViews()
        listeners()
    }

    /**
     * Each label pairs a locale key with a string resource from the shared resources module, which
     * is used as the fallback text.
     */
    private fun setViews() = binding.run {
        couponInput.run {
            setMaxLines(1, false)
            setHint(
                "COUPON_CODE".getLocaleText(
                    str(tr.com.seldefen.pazarama.resources.R.string.pz_coupon_code)
                )
            )
        }
        title.setText(
            "LOYALTY_TITLE_ADD_COUPON_CODE",
            str(tr.com.seldefen.pazarama.resources.R.string.pz_plus_add_coupon_code_title)
        )
        applyCoupon.setText(
            "ADD",
            str(tr.com.seldefen.pazarama.resources.R.string.pz_add)
        )
        cancelCoupon.setText(
            "CANCEL",
            str(tr.com.seldefen.pazarama.resources.R.string.pz_cancel)
        )
    }

    private fun listeners() = binding.run {
        // Clears the error state once the input is emptied
        couponInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // If s is null, toString() gives "null" rather than an empty string, so the error
                // state stays on.
                if (s.toString().isEmpty())
                    couponInput.setErrorActivated(false)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        cancelCoupon.setOnSingleClickListener {
            // Null here marks a cancel, so callers can tell it apart from an applied code. If no
            // callback was set, the sheet only dismisses.
            callback?.invoke(null)
            dismiss()
        }
        applyCoupon.setOnSingleClickListener {
            // The callback runs before dismiss, so it reads the input while the sheet is still
            // showing.
            callback?.invoke(couponInput.text)
            dismiss()
        }
    }

    companion object {
        /**
         * This is the only place the callback is set, so instances created any other way report
         * nothing.
         */
        fun newInstance(callback: ((String?) -> Unit)?) =
            PlusCouponBottomSheetDialogFragment().apply {
                this.callback = callback
            }
    }
}
