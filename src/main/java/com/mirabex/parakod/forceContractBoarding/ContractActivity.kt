/*
 * Shows the agreements passed in the intent, one AgreementView each, and sends an approval request
 * once every view validates. init merges the agreements from the host extra and the list extra
 * into one list and adds a view per item in that order. The approve button counts valid views,
 * then approveAgreements pairs each agreement with the child at the same index. On success the
 * screen sets RESULT_OK and finishes, while the toolbar back button finishes without a result and
 * the system back press does nothing.
 */
package com.mirabex.parakod.forceContractBoarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.util.extensions.activityBinding
import com.mirabex.parakod.utils.childViews
import tr.com.seldefen.pazarama.utils.runSafely
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityContractBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.PazaramaAgreement
import com.mirabex.parakod.walletObjects.PazaramaLoginResponseHost
import com.mirabex.parakod.walletObjects.PazaramaResponseHost

class ContractActivity : BaseWalletActivity() {

    private val binding: com.mirabex.parakod.databinding.ActivityContractBinding by activityBinding(R.layout.activity_contract)
    /**
     * Read lazily from the intent on first use; the as? cast gives null when the extra is missing
     * or of another type.
     */
    val agreementsExtra by lazy { loadAgreementsFromIntent(this) }
    val hostExtra by lazy { loadHostFromIntent(this) }

    companion object {
        /**
         * These keys tie createIntent to the two loaders below, so changing one side requires
         * changing the other.
         */
        private const val KEY_AGREEMENTS = "ext_1"
        private const val KEY_HOST = "ext_2"

        @JvmStatic
        fun createIntent(
            context: Context,
            agreements: ArrayList<PazaramaAgreement>?,
            host: PazaramaResponseHost<PazaramaLoginResponseHost>?
        ): Intent {
            return Intent(context, ContractActivity::class.java)
                .putExtra(KEY_AGREEMENTS, agreements)
                .putExtra(KEY_HOST, host)
        }
    }

    /**
     * Index order here must match the child order of binding.b, because approveAgreements pairs
     * agreements with views by position.
     */
    private val agreements = ArrayList<PazaramaAgreement>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init must run before any approve click, since the click handler compares the agreement
        // count with the views that init adds.
        init()
        listeners()
    }

    // Back press is ignored on this screen.
    override fun onBackPressed() {
    }

    fun init() {
        setSupportActionBar(binding.c.d)
        setToolBar(LoginStatusEnum.SearchTransaction, "Sözleşmeler", "", binding.c.d)

        // Host agreements come first, then the list extra; both are added without removing
        // duplicates, so two from the host and one extra give three views.
        hostExtra?.data?.agreements?.takeIf { it.isNotEmpty() }?.let {
            agreements.addAll(it)
        }
        agreementsExtra?.takeIf { it.isNotEmpty() }?.let {
            agreements.addAll(it)
        }

        agreements.forEach { ag ->
            binding.b.addView(AgreementView(ctx, ag))
        }
    }

    fun listeners() {
        // Finishing through this button leaves the activity result at the Android default of
        // RESULT_CANCELED.
        runSafely { bindBackButton(this) }

        binding.a.setOnClickListener { view ->
            onApproveClicked(this, view)
        }
    }

    private fun loadAgreementsFromIntent(activity: ContractActivity): ArrayList<PazaramaAgreement>? {
        return activity.intent.getSerializableExtra(KEY_AGREEMENTS) as? ArrayList<PazaramaAgreement>
    }

    private fun loadHostFromIntent(activity: ContractActivity): PazaramaResponseHost<PazaramaLoginResponseHost>? {
        return activity.intent.getSerializableExtra(KEY_HOST) as? PazaramaResponseHost<PazaramaLoginResponseHost>
    }

    private fun bindBackButton(activity: ContractActivity) {
        activity.binding.c.b.setOnClickListener { view ->
            onBackClicked(activity, view)
        }
    }

    private fun onBackClicked(activity: ContractActivity, view: View) {
        runSafely { finishActivity(activity) }
    }

    private fun finishActivity(activity: ContractActivity) {
        activity.finish()
    }

    private fun onApproveClicked(activity: ContractActivity, view: View) {
        var acceptedCount = 0

        val lnrAgreements = activity.binding.b
        lnrAgreements.childViews.forEach {
            // validate runs on every child, with no early exit; every child must be an
            // AgreementView for this cast.
            if ((it as AgreementView).validate()) {
                acceptedCount++
            }
        }

        // Approval is sent only when every agreement view validates.
        if (activity.agreements.size == acceptedCount) {
            // With three agreements and only two valid views, acceptedCount is 2 and no request is
            // sent.
            activity.approveAgreements()
        }
    }

    fun approveAgreements() {
        // The dialog is dismissed only in the Success callback.
        showMdialog()
        // Falls back to the user id held in ApplicationConstants when the host extra has none.
        val userId = hostExtra?.data?.userId ?: ApplicationConstants.pazaramaLoginResponse.data?.userId
        val approvedItems = ArrayList<PazaramaAgreement>()
        agreements.forEachIndexed { idx, ag ->
            if (binding.b.getChildAt(idx) is AgreementView) {
                // Accepted agreements whose id contains "0000" are not sent.
                if ((binding.b.getChildAt(idx) as AgreementView).isAccepted() && ag.id?.contains("0000") == false) {
                    approvedItems.add(ag)
                }
            }
        }
        val req = ApproveAgreementsReq(
            userId = userId,
            agreementIdList = approvedItems.mapNotNull { it.id }
        )
        val flow = ApproveAgreementsFlow()
        // The callbacks read flow.approveResponse or flow.errorResponse, which the flow fills
        // before calling back.
        flow.approveAgreements(req, object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, "", null)
            }

            override fun Success() {
                this@ContractActivity.dismissMdialog()
                // A reply that is not successful keeps the screen open and shows its rError.
                if (flow.approveResponse?.isSuccess == true) {
                    val accessToken = flow.approveResponse
                        ?.pazaramaResponse
                        ?.data
                        ?.accessToken

                    val refreshToken = flow.approveResponse
                        ?.pazaramaResponse
                        ?.data
                        ?.refreshToken

                    if (accessToken.isNullOrBlank()) {
                        val currentTokenFromIntent = hostExtra?.data?.accessToken
                        val currentRefreshTokenFromIntent = hostExtra?.data?.refreshToken
                    }

                    // RESULT_OK tells the caller that approval succeeded.
                    setResult(RESULT_OK)
                    finish()
                } else {
                    Utility.showResponseError(ctx, flow.approveResponse?.rError, null)
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.errorResponse)
            }
        })
    }
}
