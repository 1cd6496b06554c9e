/*
 * Bottom sheet that lets the user order questions newest-first or oldest-first. newInstance stores
 * the current order and a callback directly on the instance. onViewCreated then fills the texts,
 * checks the box for the current order and attaches the click handlers. Choosing either option
 * unchecks the other box, reports the choice through the callback and dismisses the sheet.
 */
package tr.com.seldefen.pazarama.rateAndReview.ui.components

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.network.request.QuestionFilterTypes
import tr.com.seldefen.pazarama.rateAndReview.R
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewQaTypeBottomSheetFragmentBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class QAOrderBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_rate_and_review_qa_type_bottom_sheet_fragment) {
    private val binding by viewBinding(PzRateAndReviewQaTypeBottomSheetFragmentBinding::bind)

    /**
     * Optional; when it is null a selection still updates the boxes and dismisses the sheet, but
     * nothing is reported.
     */
    private var onOrderSelected: ((QuestionFilterTypes) -> Unit)? = null
    /**
     * Stays NEWEST unless newInstance sets another value.
     */
    private var currentSelected: QuestionFilterTypes = QuestionFilterTypes.NEWEST

    companion object {
        fun newInstance(
            currentSelected: QuestionFilterTypes,
            onOrderSelected: ((QuestionFilterTypes) -> Unit)?
        ): QAOrderBottomSheetFragment {
            val currentPositionBottomSheetFragment =
                QAOrderBottomSheetFragment()

            currentPositionBottomSheetFragment.currentSelected = currentSelected
            currentPositionBottomSheetFragment.onOrderSelected = onOrderSelected
            return currentPositionBottomSheetFragment
        }
    }

    private fun initSelected() = with(binding) {
        // Only the box for the current order is set here; the other box keeps whatever checked
        // state the layout gives it.
        when (currentSelected) {
            QuestionFilterTypes.NEWEST -> {
                newestCheckBox.isChecked = true
            }
            QuestionFilterTypes.OLDEST -> {
                oldestCheckBox.isChecked = true
            }
        }
    }

    // The text key is the name of the matching app text property
    private fun initView() = with(binding) {
        newestText.setText(
            appTextKeys::MOST_RECENT.name,
            str(tr.com.seldefen.pazarama.resources.R.string.pz_most_recent)
        )
        oldestText.setText(
            appTextKeys::THE_OLDEST.name,
            str(tr.com.seldefen.pazarama.resources.R.string.pz_the_oldest)
        )
    }

    private fun listeners() = with(binding) {
        closeQuestionBottomSheet.setOnSingleClickListener { dismiss() }
        // Row taps are forwarded to the checkboxes, so a row tap and a direct box tap run the same
        // handler below.
        qaLayoutNewest.setOnClickListener { newestCheckBox.performClick() }
        qaLayoutOldest.setOnClickListener { oldestCheckBox.performClick() }
        newestCheckBox.setOnClickListener {
            oldestCheckBox.isChecked = false
            // Setting true again is needed because a click on an already checked box has just
            // toggled it off. For example, with NEWEST current, tapping newest would otherwise
            // leave both boxes unchecked; the callback still fires with NEWEST.
            newestCheckBox.isChecked = true
            onOrderSelected?.invoke(QuestionFilterTypes.NEWEST)
            dismiss()
        }
        oldestCheckBox.setOnClickListener {
            newestCheckBox.isChecked = false
            oldestCheckBox.isChecked = true
            onOrderSelected?.invoke(QuestionFilterTypes.OLDEST)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts and the initial check state are applied first, and the click handlers are attached
        // afterwards.
        initView()
        initSelected()
        listeners()
    }
}
