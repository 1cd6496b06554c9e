package tr.com.seldefen.pazarama.rateAndReview.ui

import android.os.Bundle
import android.view.View
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.request.CommentOrderFilter
import tr.com.seldefen.pazarama.rateAndReview.R
import tr.com.seldefen.pazarama.rateAndReview.databinding.PzRateAndReviewFragmentCommentOrderBinding
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * The sort order of the review lists. The current order is checked when the sheet opens; picking
 * an order hands it to the caller and closes the sheet.
 */
class RateReviewCommentOrderDialogFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_rate_and_review_fragment_comment_order) {

    private val binding by viewBinding(PzRateAndReviewFragmentCommentOrderBinding::bind)

    private var currentOrder: CommentOrderFilter = CommentOrderFilter.DEFAULT
    private var onOrderSelected: ((CommentOrderFilter) -> Unit)? = null

    private fun buttonsByOrder() = with(binding) {
        mapOf(
            CommentOrderFilter.DEFAULT to pzRateAndReviewOrderDefault,
            CommentOrderFilter.NEWEST to pzRateAndReviewOrderNewest,
            CommentOrderFilter.OLDEST to pzRateAndReviewOrderOldest,
            CommentOrderFilter.ASC_POINT to pzRateAndReviewOrderAscPoint,
            CommentOrderFilter.DESC_POINT to pzRateAndReviewOrderDescPoint
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val buttons = buttonsByOrder()
        buttons.forEach { (order, button) -> button.text = order.value }
        buttons[currentOrder]?.isChecked = true
        buttons.forEach { (order, button) ->
            button.setOnClickListener {
                onOrderSelected?.invoke(order)
                dismiss()
            }
        }
        binding.pzBackButton.setOnSingleClickListener { dismiss() }
    }

    companion object {
        fun newInstance(
            currentOrder: CommentOrderFilter,
            onOrderSelected: (CommentOrderFilter) -> Unit
        ) = RateReviewCommentOrderDialogFragment().apply {
            this.currentOrder = currentOrder
            this.onOrderSelected = onOrderSelected
        }
    }
}
