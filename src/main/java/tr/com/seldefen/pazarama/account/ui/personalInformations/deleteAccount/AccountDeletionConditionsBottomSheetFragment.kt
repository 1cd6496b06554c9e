/*
 * Bottom sheet that shows the account-deletion preliminary information: a header, a subheader and
 * a bullet list of messages through AccountDeletionConditionsAdapter. The response model travels
 * in the fragment arguments and is read lazily after the view exists. The two callbacks are stored
 * only in fields by newInstance. One button dismisses the sheet and then runs the keep-membership
 * callback, and the other dismisses it and then runs the continue-deletion callback.
 */
package tr.com.seldefen.pazarama.account.ui.personalInformations.deleteAccount

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentDeletionAccountConditionsBinding
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.AccountDeletionConditionsResponse
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

class AccountDeletionConditionsBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_account_fragment_deletion_account_conditions) {
    private val binding by viewBinding(PzAccountFragmentDeletionAccountConditionsBinding::bind)
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        AccountDeletionConditionsAdapter()
    }
    /**
     * The as? cast yields null when the key is absent or holds another type. The header, subheader
     * and list then all receive null.
     */
    private val uiModel: AccountDeletionConditionsResponse? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.get(TAG_MEMBERSHIP_CANCELLATION) as? AccountDeletionConditionsResponse
    }

    /**
     * These are not put into the arguments, so a fragment instance created without newInstance has
     * them null. Its buttons then only dismiss.
     */
    private var continueDeletionCallback: (() -> Unit)? = null
    private var continueMembershipCallback: (() -> Unit)? = null

    private fun initView() {
        binding.tvHeader.text = uiModel?.preliminaryInformation?.title
        binding.tvSubHeader.text = uiModel?.preliminaryInformation?.subTitle
        setupAdapter()
    }

    private fun listener() = with(binding) {
        btnCancel.setOnSingleClickListener {
            dismiss()
            continueMembershipCallback?.invoke()
        }
        tvContinue.setOnSingleClickListener {
            dismiss()
            continueDeletionCallback?.invoke()
        }
    }

    private fun setupAdapter() {
        binding.rvInfoList.adapter = adapter
        // A null messages list makes submitList clear the adapter, leaving the list empty rather
        // than failing.
        adapter.submitList(
            uiModel?.preliminaryInformation?.messages
        )
    }

    /**
     * initView and listener touch the view binding, so they can only run once the view has been
     * created here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        listener()
    }

    companion object {
        private const val TAG_MEMBERSHIP_CANCELLATION = "tag_membership_cancellation"

        fun newInstance(
            model: AccountDeletionConditionsResponse,
            continueDeletionCallback: () -> Unit,
            continueMembershipCallback: () -> Unit,
        ): AccountDeletionConditionsBottomSheetFragment =
            AccountDeletionConditionsBottomSheetFragment().apply {
                // The model is placed in the arguments under the companion key that uiModel later
                // reads back.
                arguments = bundleOf(TAG_MEMBERSHIP_CANCELLATION to model)
                this.continueDeletionCallback = continueDeletionCallback
                this.continueMembershipCallback = continueMembershipCallback
            }
    }
}
