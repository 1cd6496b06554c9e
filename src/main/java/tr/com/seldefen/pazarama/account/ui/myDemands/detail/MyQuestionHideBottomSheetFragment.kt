package tr.com.seldefen.pazarama.account.ui.myDemands.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountMyQuestionHideBottomSheetFragmentBinding
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Asks before a question is hidden from the user's list: OK runs the hide action and closes the
 * sheet, cancel only closes it.
 */
class MyQuestionHideBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_account_my_question_hide_bottom_sheet_fragment) {

    private val binding by viewBinding(PzAccountMyQuestionHideBottomSheetFragmentBinding::bind)

    /** Held only in memory: after the system recreates the sheet OK only closes it. */
    private var onConfirm: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            infoBottomSheetTitle.text = arguments?.getString(KEY_TITLE).orEmpty()
            infoBottomSheetText.text = arguments?.getString(KEY_DESCRIPTION).orEmpty()
            buttonOk.text = "OK".getStringFromLocale(resourceName = "pz_btn_ok")
            buttonCancel.text = "CANCEL".getStringFromLocale(resourceName = "pz_cancel")
            buttonOk.setOnSingleClickListener {
                onConfirm?.invoke()
                dismiss()
            }
            buttonCancel.setOnSingleClickListener { dismiss() }
        }
    }

    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_DESCRIPTION = "key_description"

        fun newInstance(title: String?, description: String?, onConfirm: () -> Unit) =
            MyQuestionHideBottomSheetFragment().apply {
                arguments = bundleOf(KEY_TITLE to title, KEY_DESCRIPTION to description)
                this.onConfirm = onConfirm
            }
    }
}
