package tr.com.seldefen.pazarama.lottery.plus.ui.bottomSheets

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.view.isVisible
import tr.com.seldefen.pazarama.extensions.isNotNullOrBlank
import tr.com.seldefen.pazarama.extensions.loadUrl
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.lottery.R
import tr.com.seldefen.pazarama.lottery.databinding.PzPlusCanceledBottomSheetFragmentBinding
import tr.com.seldefen.pazarama.lottery.plus.adapters.PlusManageMemberAdapter
import tr.com.seldefen.pazarama.network.request.PlusUserRequest
import tr.com.seldefen.pazarama.network.response.CancellationInformationQueryResponse
import tr.com.seldefen.pazarama.network.response.bottomSheetType
import tr.com.seldefen.pazarama.network.response.cancellationStatus
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * The Plus membership sheets around cancellation, plan change and invoices. The texts, icon and
 * price lines come from [CancellationInformationQueryResponse]; [bottomSheetType] picks the
 * buttons. A confirming button hands the request back through positiveAction (continue/OK) or
 * negativeClick (cancel the plan change or the cancellation); every button closes the sheet first.
 */
class PlusCanceledBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_plus_canceled_bottom_sheet_fragment) {

    private val binding by viewBinding(PzPlusCanceledBottomSheetFragmentBinding::bind)

    // Set only through newInstance, as fields: a sheet rebuilt by the system has no callbacks.
    private var type: cancellationStatus = cancellationStatus.NONE
    private var selectedOperation: bottomSheetType = bottomSheetType.NONE
    private var request: PlusUserRequest? = null
    private var info: CancellationInformationQueryResponse? = null
    private var positiveAction: ((PlusUserRequest?) -> Unit)? = null
    private var negativeClick: ((PlusUserRequest?) -> Unit)? = null

    private val memberAdapter by lazy(LazyThreadSafetyMode.NONE) { PlusManageMemberAdapter() }

    companion object {
        fun newInstance(
            type: cancellationStatus,
            selectedOperation: bottomSheetType,
            request: PlusUserRequest?,
            cancellationInformationQueryResponse: CancellationInformationQueryResponse?,
            positiveAction: (PlusUserRequest?) -> Unit,
            negativeClick: (PlusUserRequest?) -> Unit
        ) = PlusCanceledBottomSheetFragment().apply {
            this.type = type
            this.selectedOperation = selectedOperation
            this.request = request
            this.info = cancellationInformationQueryResponse
            this.positiveAction = positiveAction
            this.negativeClick = negativeClick
        }
    }

    private fun setupUi() = with(binding) {
        if (info?.icon.isNotNullOrBlank()) plusEmoji.loadUrl(info?.icon)
        cancelTitle.text = Html.fromHtml(info?.title.orEmpty())
        cancelTextSubTitle.text = Html.fromHtml(info?.pageInfo?.subTitle.orEmpty())
        cancelTextDescription.text = Html.fromHtml(info?.pageInfo?.description.orEmpty())

        val priceLines = info?.pageInfo?.priceInformations
        memberPriceRl.isVisible = !priceLines.isNullOrEmpty()
        memberInfoRcyclerView.adapter = memberAdapter
        memberAdapter.setItems(priceLines)

        // A cancellation asks to continue or give up; a plan change or cancellation that is
        // pending can be withdrawn; the rest only inform.
        val isCancellation = selectedOperation == bottomSheetType.CANCELLATION
        val isWithdrawal = selectedOperation == bottomSheetType.APPROVE ||
                selectedOperation == bottomSheetType.CANCELOFCANCEL ||
                selectedOperation == bottomSheetType.NOTPAYPLANCHANGE
        llCancellation.isVisible = isCancellation
        llPlan.isVisible = isWithdrawal
        okButton.isVisible = !isCancellation && !isWithdrawal
    }

    private fun setClickListeners() = with(binding) {
        okButton.setOnSingleClickListener {
            dismiss()
            positiveAction?.invoke(request)
        }
        continueButton.setOnSingleClickListener {
            dismiss()
            positiveAction?.invoke(request)
        }
        cancelButton.setOnSingleClickListener { dismiss() }
        cancelPlanButton.setOnSingleClickListener {
            dismiss()
            negativeClick?.invoke(request)
        }
        applyButton.setOnSingleClickListener {
            dismiss()
            negativeClick?.invoke(request)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setClickListeners()
    }
}
