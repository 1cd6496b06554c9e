/*
 * Runs a two-step points transfer between two cards. Once the view exists, it sends the transfer
 * request to one endpoint and shows the returned summary. The confirm button sends the same
 * request fields to the approve endpoint, and a successful reply opens a success activity for a
 * result. The two steps share the view model's summary-step flag: each submit sets it before its
 * call, and bindResult reads it to decide how a Success is shown. An OK result from the success
 * activity also finishes the host activity with OK.
 */
package com.mirabex.parakod.maximilTransfer.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.FragmentMaximilTransferSummaryBinding
import com.mirabex.parakod.maximilTransfer.flow.MaximilTransferPointsFlow
import com.mirabex.parakod.maximilTransfer.viewModel.MaximilTransferPointsViewModel
import com.mirabex.parakod.maximum_wallet.BaseFragment
import com.mirabex.parakod.network.NetworkResult
import com.mirabex.parakod.sealSDK.transaction.SealTransaction
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.Utility

class MaximilTransferSummaryFragment : BaseFragment() {
    /**
     * The view model is scoped to this fragment and built by its factory from the flow's shared
     * instance, so both requests and their results pass through one view model.
     */
    private val viewModel by viewModels<MaximilTransferPointsViewModel> {
        MaximilTransferPointsViewModel.MaximilTransferPointsViewModelFactory(MaximilTransferPointsFlow.getInstance)
    }
    /**
     * Non-null only between onCreateView and onDestroyView, so read it through getBinding.
     */
    private var binding: FragmentMaximilTransferSummaryBinding? = null

    private var senderCardNo: String? = null
    private var receiverCardNo: String? = null
    private var description: String? = null
    private var amount: String? = null

    companion object {
        /**
         * Links the success activity's result to the check in onActivityResult.
         */
        private const val TRANSACTION_FLOW_REQUEST_CODE = 701
        /**
         * Stores the four values both in the arguments bundle and in the fields. onViewCreated
         * later overwrites the fields from the arguments, so the bundle keys here must match the
         * ones read there.
         */
        fun newInstance(senderCardNo: String?, receiverCardNo: String?, amount: String?, description: String?): MaximilTransferSummaryFragment {
            return MaximilTransferSummaryFragment().apply {
                arguments = bundleOf("SENDER_CARD_NO_KEY" to senderCardNo, "RECEIVER_CARD_NO_KEY" to receiverCardNo,
                    "AMOUNT_KEY" to amount, "DESCRIPTION_KEY" to description)
                setSenderCardNo(senderCardNo)
                setReceiverCardNo(receiverCardNo)
                setAmount(amount)
                setDescription(description)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMaximilTransferSummaryBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read back from the arguments, so a fragment the system recreated asks for the same summary.
        arguments?.let {
            setSenderCardNo(it.getString("SENDER_CARD_NO_KEY"))
            setReceiverCardNo(it.getString("RECEIVER_CARD_NO_KEY"))
            setAmount(it.getString("AMOUNT_KEY"))
            setDescription(it.getString("DESCRIPTION_KEY"))
        }
        setHeaderText()
        listeners()
        observeResult()
        // Sent last, after the observer is attached, so the loading and summary results reach
        // handleResult.
        submitTransfer()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both values must match; any other result, such as a cancelled success screen, leaves
        // this fragment showing.
        if (resultCode == Activity.RESULT_OK && requestCode == TRANSACTION_FLOW_REQUEST_CODE) {
            activity?.setResult(Activity.RESULT_OK, Intent())
            activity?.finish()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
        with(SealTransaction) {
            // The shared SealTransaction state is cleared on leaving the view only when a
            // confirmation handler is registered.
            if (getConfirmationHandler() != null) {
                clearState()
            }
        }
    }

    private fun onConfirmClicked() {
        submitApprove()
    }

    private fun observeResult() {
        // Observing with the view lifecycle owner stops delivery after onDestroyView, when
        // getBinding would throw.
        viewModel.getTransferResult().observe(viewLifecycleOwner) { result ->
            handleResult(result!!)
        }
    }

    private fun handleResult(result: NetworkResult<*>) {
        updateLoadingState(result)
        // A failure's error is read as a flow Result, and its rError description, which may be
        // null, is shown with the base fragment's error listener. Loading and other result types
        // only change the loading state.
        when (result) {
            is NetworkResult.Success -> bindResult(result.response as MaximilTransferPointsFlow.Result?)
            is NetworkResult.UnAuthorized -> Utility.showHeaderError(activity, result.unAuthorizedError)
            is NetworkResult.Failure -> Utility.showErrorMessage(
                activity,
                (result.error as MaximilTransferPointsFlow.Result?)?.rError?.description,
                errorListener
            )

            else -> {}
        }
    }

    private fun listeners() = with(getBinding()) {
        btnBack.setOnClickListener { onBackClicked() }
        btnConfirm.setOnClickListener { onConfirmClicked() }
    }

    private fun setDescription(it: String?) {
        this.description = it
    }

    private fun setAmount(it: String?) {
        this.amount = it
    }

    private fun setReceiverCardNo(it: String?) {
        this.receiverCardNo = it
    }

    private fun setSenderCardNo(it: String?) {
        this.senderCardNo = it
    }


    private fun onBackClicked() {
        activity?.onBackPressed()
    }

    // The first response shows the summary; the approval response opens the success screen.
    private fun bindResult(result: MaximilTransferPointsFlow.Result?) = with(getBinding()) {
        if (viewModel.isSummaryStep()) {
            tvSenderCardNo.text = result?.senderCardNo
            tvAmount.text = result?.maxiMilAmount?.toInt().toString()
            tvReceiverCardNo.text = result?.receiverCardNo
            tvReceiverName.text = result?.receiverEmbossName
            tvDescription.text = result?.description
        } else {
            startActivityForResult(MaximilTransferSuccessActivity.createIntent(requireContext(), result), TRANSACTION_FLOW_REQUEST_CODE)
        }
    }

    /**
     * Throws IllegalStateException when called outside the view lifecycle, so it must only run
     * from view callbacks.
     */
    private fun getBinding(): FragmentMaximilTransferSummaryBinding {
        return binding
            ?: throw IllegalStateException("Trying to access the binding outside of the view lifecycle.")
    }

    private fun submitApprove() {
        // The flag is cleared before the request so its Success is routed to the success screen
        // instead of rebinding the summary.
        viewModel.setSummaryStep(false)
        viewModel.transferPoints(
            UrlConstants.MaximilesTransferPointApprove,
            MaximilTransferPointsFlow.MaximilTransferReq(senderCardNo, receiverCardNo, description, amount?.toDoubleOrNull())
        )
    }

    private fun submitTransfer() {
        viewModel.setSummaryStep(true)
        viewModel.transferPoints(
            UrlConstants.MaximilesTransferPoint,
            MaximilTransferPointsFlow.MaximilTransferReq(senderCardNo, receiverCardNo, description, amount?.toDoubleOrNull())
        )
    }

    private fun updateLoadingState(result: NetworkResult<*>) = with(getBinding()) {
        // The summary content shows only on Success, so it is hidden while loading and after an
        // error.
        rlRoot.isVisible = result is NetworkResult.Success
        when (result) {
            NetworkResult.Loading -> showLoading()
            else -> hideLoading()
        }
    }

    private fun setHeaderText() {
        getBinding().header.tvHeaderInfo.text = getString(R.string.maximil_transfer_header_info2)
    }
}
