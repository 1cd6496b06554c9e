/*
 * Shows a rounded bottom sheet that warns about a plus plan change and asks the user for a yes or
 * no answer. newInstance builds the fragment and stores the optional text model, which
 * onViewCreated renders through setupUi before it wires the two buttons. Each button closes the
 * sheet and then reports the choice through the lambda given at construction.
 */
package tr.com.seldefen.pazarama.lottery.plus.ui.bottomSheets

import android.os.Bundle
import android.text.Html
import android.view.View
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusPlanChangeWarningBottomSheetFragmentBinding
import tr.com.seldefen.pazarama.lottery.plus.viewModel.PlusManageViewModel
import tr.com.seldefen.pazarama.network.response.PlanChangeRequestText
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class PlusPlanChangeWarningBottomSheetFragment(private val onButtonClick: (isContinue:Boolean) -> Unit) : RoundedBottomSheetDialogFragment(R.layout.pz_plus_plan_change_warning_bottom_sheet_fragment) {
    private val binding by viewBinding(PzPlusPlanChangeWarningBottomSheetFragmentBinding::bind)
    /**
     * Set only by newInstance before the sheet is shown; when it stays null, the icon is skipped
     * and every text view gets an empty string.
     */
    private var planChangeRequestText: PlanChangeRequestText? = null
    private val viewModel: PlusManageViewModel by inject()

    private fun setClickListener() {
        with(binding) {
            // okButton carries the YES label and reports true, while continueButton carries the NO
            // label and reports false.
            okButton.setOnSingleClickListener {
                // dismiss is requested before the callback runs, so the caller reacts after the
                // sheet has been asked to close.
                dismiss()
                onButtonClick(true)
            }
            continueButton.setOnSingleClickListener {
                dismiss()
                onButtonClick(false)
            }
        }
    }

    private fun setupUi() {
        with(binding) {
            // The icon is loaded only for a non-blank URL; otherwise plusEmoji is left untouched.
            if (planChangeRequestText?.icon.isNotNullOrBlank()) {
                plusEmoji.loadUrl(planChangeRequestText?.icon)
            }
            // Title, description and confirm text are parsed as HTML, so any markup in them is
            // shown as styling rather than as literal tags.
            tvCancelTitle.text = Html.fromHtml(planChangeRequestText?.title ?: "")
            tvCancelTextSubTitle.text = Html.fromHtml(planChangeRequestText?.description ?: "")
            cancelTextDescription.text = Html.fromHtml(planChangeRequestText?.confirmText ?: "")
            // Both labels are looked up through an app text key, with the pz_yes or pz_no resource
            // name also passed to getStringFromLocale.
            okButton.text =
                getStringFromLocale(
                    PzDataManager.getPazaramaAppTextKeys().YES,
                    null,
                    tr.com.seldefen.pazarama.resources.R.string::class.java,
                    "pz_yes",
                    null
                )
            continueButton.text =
                getStringFromLocale(
                    PzDataManager.getPazaramaAppTextKeys().NO,
                    null,
                    tr.com.seldefen.pazarama.resources.R.string::class.java,
                    "pz_no",
                    null
                )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, so the binding can reach the views; the text is filled in
        // before the click listeners are set.
        setupUi()
        setClickListener()
    }

    companion object {
        fun newInstance(
            onButtonClick: (isContinue: Boolean) -> Unit,
            planChangeRequestText: PlanChangeRequestText? = null
        ): PlusPlanChangeWarningBottomSheetFragment {
            val fragment = PlusPlanChangeWarningBottomSheetFragment(onButtonClick)
            // Assigned after construction because the constructor takes only the callback.
            fragment.planChangeRequestText = planChangeRequestText
            return fragment
        }
    }
}
