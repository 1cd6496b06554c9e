/*
 * Confirms a single dialog-center branch and submits it to start an application, with an e-wallet
 * opt-in checkbox. initData reads the branch list, dialogMode and step2Res from the extras written
 * by createIntent. It shows the first branch and enables Next right away. If the checkbox is left
 * unchecked, Next shows a warning dialog first and hands the submit to it as the callback. A
 * successful submit opens MoiPersonalInfosActivity with the same values the first screen passes.
 */
package com.mirabex.hub.ui.moi.branch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiDialogCenterBranchBinding
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.moi.MoiPersonalInfosActivity
import com.mirabex.hub.ui.moi.PHMoiBaseActivity
import com.mirabex.hub.ui.moi.models.ApplicationInfoRequest
import com.mirabex.hub.ui.moi.models.ApplicationInfoResponse
import com.mirabex.hub.ui.moi.models.BranchModel
import com.mirabex.hub.ui.moi.models.MoiStep2Response
import com.mirabex.hub.util.localizedString
import com.mirabex.hub.util.extensions.showErrorMessage

class MoiDialogCenterBranchActivity : PHMoiBaseActivity<ActivityMoiDialogCenterBranchBinding>() {

    override fun getLayoutId() = R.layout.activity_moi_dialog_center_branch
    lateinit var dialogBranches: ArrayList<BranchModel>
    private var dialogMode: Boolean = false
    lateinit var step2Res: MoiStep2Response


    override fun initData(savedInstanceState: Bundle?) {
        // The extras come in the order ext1, ext2, ext3, matching createIntent.
        dialogBranches = intent.getSerializableExtra(ext1Key) as ArrayList<BranchModel>
        dialogMode = intent.getBooleanExtra(ext2Key, false)
        step2Res = intent.getSerializableExtra(ext3Key) as MoiStep2Response
        // Only index 0 is used, so the list passed in must have at least one entry or this throws.
        // A null name is shown as blank.
        binding.branchLL.textBottom = dialogBranches[0].name ?: ""
        binding.nextTV.setEnabledCustom(true)
    }

    override fun setupViews() {
        binding.toolbar.tvTitle.text = getString(R.string.text_moi_title)
        binding.toolbar.tvSubtitle.text = getString(R.string.text_mi_dialog_center)
    }

    override fun listeners() {
        binding.nextTV.setOnClickListener {
            // When e-wallet is not chosen, submitApplication is passed to the warning dialog as
            // its callback instead of being called directly.
            if (!binding.eWalletCB.isChecked) {
                Utility.showMessageDialog(
                    selfActivity, localizedString(this, R.string.moi_e_wallet_warning)
                ) {
                    submitApplication()
                }
            } else {
                submitApplication()
            }
        }

        binding.toolbar.btnBack.setOnClickListener {
            finish()
        }

        binding.eWalletCB.setOnCheckedChangeListener { buttonView, isChecked ->

        }
    }

    private fun submitApplication() {
        showLoading()
        // The request uses the first branch's id and the e-wallet state as its second field. The
        // third field is always false here, whereas the branch chooser fills it from its
        // copyFromGAS checkbox.
        ApplicationInfoRequest(
            dialogBranches[0].id, binding.eWalletCB.isChecked, false
        ).let {
            PaymentHubService.getApplicationInfo(it, object :
                PaymentHubResponseHandler<ApplicationInfoResponse> {
                override fun onResponse(
                    error: Throwable?, response: ApplicationInfoResponse?
                ) {
                    dismissLoading()
                    // A failure and a response whose success flag is false are handled the same
                    // way: loading is dismissed and the error's message is shown.
                    if (response != null && response.success) {
                        startActivity(
                            MoiPersonalInfosActivity.newIntent(
                                applicationContext, dialogMode, step2Res, response
                            )
                        )
                    } else {
                        showErrorMessage(error?.message ?: "")
                    }
                }

            })
        }
    }

    companion object {
        fun createIntent(
            context: Context,
            branches: ArrayList<BranchModel>,
            dialogMode: Boolean,
            step2Response: MoiStep2Response
        ): Intent {
            MoiDialogCenterBranchActivity()
            // The extras are ordered to match the keys that initData reads.
            return Intent(context, MoiDialogCenterBranchActivity::class.java).putExtra(ext1Key, branches)
                .putExtra(ext2Key, dialogMode).putExtra(ext3Key, step2Response)
        }
    }
}
