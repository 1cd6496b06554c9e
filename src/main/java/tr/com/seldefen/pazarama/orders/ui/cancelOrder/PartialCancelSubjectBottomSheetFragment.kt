/*
 * Shows a bottom sheet where the user picks a cancellation reason for one order product and may
 * type an explanation, then hands the edited product back through the fragment result API.
 * newInstance stores the product and reason list in fields, and onViewCreated fills the list and
 * texts before attaching listeners. The adapter's selection callback writes whether a description
 * is required into the injected MakeDemandViewModel and reruns listeners. The text watcher reads
 * that flag to set the error state and the complete button. Pressing the button copies the
 * selection into the product, sends it under a fixed key and dismisses.
 */
package tr.com.seldefen.pazarama.orders.ui.cancelOrder

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.OrderCancelProduct
import tr.com.seldefen.pazarama.network.response.OrderCancelType
import tr.com.seldefen.pazarama.orders.R
import tr.com.seldefen.pazarama.orders.databinding.PzOrdersBottomSheetPartialCancelReasonBinding
import tr.com.seldefen.pazarama.orders.ui.demand.MakeDemandViewModel
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class PartialCancelSubjectBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_orders_bottom_sheet_partial_cancel_reason) {

    /**
     * Stays null unless newInstance sets it; every write goes through a safe call, so a null
     * product just yields a null result.
     */
    private var orderProduct: OrderCancelProduct? = null
    private var cancelSubjectList: List<OrderCancelType> = ArrayList()
    override val isCoverContent: Boolean = true
    /**
     * Obtained with Koin's inject; its isDescriptionRequired flag is the state shared by the
     * adapter callback and the text watcher.
     */
    private val viewModel: MakeDemandViewModel by inject()

    // The adapter reports whether the selected reason requires a description
    private val subjectListAdapter: PartialOrderCancelSubjectListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        PartialOrderCancelSubjectListAdapter {
            // Rerunning listeners clears the text with setText(""), which fires the watcher so the
            // error and button follow the newly selected reason; it also resets cancelExplanation
            // to an empty string.
            viewModel.isDescriptionRequired = it
            listeners()
        }
    }

    private val binding by viewBinding(PzOrdersBottomSheetPartialCancelReasonBinding::bind)

    private fun initViews() {
        with(binding) {
            header.text = PzDataManager.pazaramaAppTextKeys.WHAT_IS_CANCEL_REASON.getStringFromLocale(ResourcesR.string.pz_orders_cancel_reason)
            comment.text = PzDataManager.pazaramaAppTextKeys.WRITE_REVIEW.getStringFromLocale(ResourcesR.string.pz_seller_coment_no_option)
            with(rvCancelTypes) {
                layoutManager = LinearLayoutManager(rvCancelTypes.context)
                adapter = subjectListAdapter
                isNestedScrollingEnabled = true
            }
            // Preselects the product's current cancelType, or passes -1 when there is no product.
            subjectListAdapter.setItems(cancelSubjectList, orderProduct?.cancelType ?: -1)

            completeSelectionButton.text = PzDataManager.pazaramaAppTextKeys.COMPLETE_SELECTION.getStringFromLocale(R.string.pz_complete_selection)
            refundSubjectText.setHint(PzDataManager.pazaramaAppTextKeys.START_WRITING_REVIEW.getStringFromLocale(R.string.pz_refund_add_comment_hint_text))
            refundSubjectText.setErrorText(PzDataManager.pazaramaAppTextKeys.ENTER_DESCRIPTION.getStringFromLocale(ResourcesR.string.pz_enter_description))
        }
    }

    private fun listeners() {
        with(binding) {
            with(refundSubjectText) {
                editText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        val value = s.toString()
                        // Whichever branch below runs always overwrites this first value.
                        completeSelectionButton.isEnabled = text.isNotEmpty()
                        // Stored trimmed, so "  ok " is saved as "ok".
                        orderProduct?.cancelExplanation = value.trim()
                        refundSubjectText.setHint(PzDataManager.pazaramaAppTextKeys.START_WRITING_REVIEW.getStringFromLocale(ResourcesR.string.pz_refund_add_comment_hint_text))
                        // The count uses the untrimmed length, so "  ok " shows 5.
                        remaningLetterCount.text = getString(ResourcesR.string.pz_explanation_hint_extra, value.length)
                        // When a description is required, empty or whitespace-only text such as "
                        // " shows the error and disables the button; otherwise the button is
                        // enabled even for empty text.
                        if (viewModel.isDescriptionRequired) {
                            if (text.isEmpty() || text.trim().isEmpty()) {
                                setErrorActivated(true)
                                completeSelectionButton.isEnabled = false
                            } else {
                                setErrorActivated(false)
                                completeSelectionButton.isEnabled = true
                            }
                        } else {
                            setErrorActivated(false)
                            completeSelectionButton.isEnabled = true
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
                // Fires afterTextChanged once with empty text so the starting error and button
                // state match the current flag.
                this@with.setText("")
            }
            completeSelectionButton.setOnSingleClickListener {
                // Type and name come from the adapter's selection at click time, not at creation.
                orderProduct?.cancelType = subjectListAdapter.selectedItem.type
                orderProduct?.cancelName = subjectListAdapter.selectedItem.name
                // The receiver unpacks this bundle with fromResult; a null product is sent as
                // null.
                setFragmentResult(TAG_ORDER_CANCEL_PARTIAL_FOR_SUBJECT, bundleOf(KEY_ORDER_CANCEL_PARTIAL_FOR_SUBJECT to orderProduct))
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs first so the hint and error texts are set before the watcher first fires
        // from setText("").
        initViews()
        listeners()
    }

    companion object {
        const val TAG_CANCEL_SUBJECT = "tag_cancel_subject"
        const val TAG_ORDER_CANCEL_PARTIAL_FOR_SUBJECT = "TAG_ORDER_CANCEL_PARTIAL_FOR_SUBJECT"
        const val KEY_ORDER_CANCEL_PARTIAL_FOR_SUBJECT = "KEY_ORDER_CANCEL_PARTIAL_FOR_SUBJECT"
        /**
         * Returns null when the key is missing or the stored value is not an OrderCancelProduct.
         */
        internal fun fromResult(bundle: Bundle) = bundle.getParcelable<Parcelable>(KEY_ORDER_CANCEL_PARTIAL_FOR_SUBJECT) as? OrderCancelProduct

        /**
         * Both values are kept in plain fields rather than the fragment's arguments bundle, so
         * they must be passed here before the sheet is shown.
         */
        fun newInstance(orderProduct: OrderCancelProduct, cancelSubjectList: List<OrderCancelType>): PartialCancelSubjectBottomSheetFragment {
            return PartialCancelSubjectBottomSheetFragment().apply {
                this.orderProduct = orderProduct
                this.cancelSubjectList = cancelSubjectList
            }
        }
    }
}
