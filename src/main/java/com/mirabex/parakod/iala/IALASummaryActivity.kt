/*
 * Shows a summary for one record and lets the user approve it, but only for a logged-in user.
 * onCreate hides the content, then either checks the record at once or starts the login screen for
 * a result. onActivityResult closes the screen if login still has not happened, and otherwise runs
 * the check. A successful check fills in the masked card number and info text and shows the
 * content. Approving runs a separate flow, and on success an info dialog opens the result screen.
 * Error responses and exceptions show a message together with finishRunnable.
 */
package com.mirabex.parakod.iala

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityIalaUpdateLimitBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.iala.flows.IALAApproveFlow
import com.mirabex.parakod.iala.flows.IALACheckFlow
import com.mirabex.parakod.iala.flows.IALACheckRes
import com.mirabex.parakod.iala.result.MainNewResultActivity
import com.mirabex.parakod.iala.result.MainNewResultObj
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.login.AuthenticationActivity

class IALASummaryActivity : BaseWalletActivity() {

    private val binding by contentView<ActivityIalaUpdateLimitBinding>(R.layout.activity_iala_update_limit)
    /**
     * The record id sent to the check flow. It is set once in onCreate.
     */
    private var recordId = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when the launching intent has no record id.
        recordId = intent.getLongExtra(ARG_RECORD_ID, 0)

        init()
        listeners()
        // init and listeners run first, so the toolbar and buttons are set up even while the
        // content is hidden and login is pending.
        checkLoginAndLoad()


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are only passed to the superclass.
        if (requestCode == REQUEST_CODE_LOGIN) {
            // The login state is read from ApplicationConstants, not from resultCode. Leaving the
            // login screen without logging in closes this screen too.
            if (!ApplicationConstants.userStatus.isLogin)
                finish()
            else
                checkIala()
        }
    }

    private fun init() {

        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            str(R.string.iala_summary_header),
            "",
            binding.toolbarLayout.toolbar
        )

        binding.headerInfo.tvInfo.text = str(R.string.iala_summary_headerInfoText)
    }

    private fun listeners() {

        binding.buttonsLayout.btnCancel.setOnClickListener { finish() }
        // Approving sends the approval without repeating the status check.
        binding.buttonsLayout.btnApprove.setOnClickListener { approveIala() }

    }

    private fun bindCheckResult(res: IALACheckRes) {

        binding.tvMaskedCardNo.text = res.maskedCardNo
        binding.tvInfoText.text = res.infoText
    }


    /* *
    * ------------------------------------------------------------------------------------
    *
    *                                Service calls
    *
    * ------------------------------------------------------------------------------------
    * */

    private fun checkLoginAndLoad() {
        // The content stays hidden until a successful check calls showRoot.
        hideRoot()
        if (ApplicationConstants.userStatus.isLogin)
            checkIala()
        else
            startActivityForResult(
                Intent(ctx, AuthenticationActivity::class.java),
                REQUEST_CODE_LOGIN
            )
    }

    private fun approveIala() {
        showMdialog()

        val approveFlow = IALAApproveFlow()
        approveFlow.approve(object : CustomWalletResponseStatusListener() {

            override fun Success() {
                dismissMdialog()

                val o = approveFlow.responseObj
                // A null response object only dismisses the progress dialog and shows nothing
                // else.
                if (o != null) {
                    if (o.isSuccess) {
                        // The info dialog's runnable opens the result screen. This activity is not
                        // finished, so it remains underneath.
                        Utility.showInfoDialog(this@IALASummaryActivity.ctx, "Başarılı", this@IALASummaryActivity.str(R.string.iala_approve_success), Runnable{ openResultScreen() } )
                    } else {
                        Utility.showResponseError(ctx, o.rError, finishRunnable)
                    }
                }
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, approveFlow.headerError)
            }
        })
    }

    private fun openResultScreen() {

        val resultObj = MainNewResultObj(
            infoMessage = str(R.string.process_succeed),
            buttonTarget = 3
        )

        // The result object carries the success message and the button target set just above.
        val intent = MainNewResultActivity.createIntent(this.ctx, resultObj)
        startActivity(intent)

    }

    private fun checkIala() {

        showMdialog()

        val checkFlow = IALACheckFlow()
        checkFlow.checkStatus(recordId, object : CustomWalletResponseStatusListener() {

            override fun Success() {

                val res = checkFlow.checkResult
                if (res != null) {
                    // The content is revealed and bound only when the response reports success. A
                    // failed response shows the error together with finishRunnable.
                    if (res.isSuccess) {
                        showRoot()
                        dismissMdialog()
                        bindCheckResult(res)
                    } else {
                        Utility.showResponseError(ctx, res.rError, finishRunnable)
                    }
                }
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }

            override fun unAuthorized() {
                // Uses the header error from the same flow that got the unauthorized response.
                Utility.showHeaderError(ctx, checkFlow.headerError)
            }
        })
    }


    /* *
    * ------------------------------------------------------------------------------------
    *
    *                                Static
    *
    * ------------------------------------------------------------------------------------
    * */
    companion object {

        private const val ARG_RECORD_ID = "ext_0"
        /**
         * Identifies the login screen's result in onActivityResult.
         */
        private const val REQUEST_CODE_LOGIN = 701

        /**
         * Callable from Java as a static method. It stores the record id under the key that
         * onCreate reads.
         */
        @JvmStatic
        fun createIntent(context: Context, recordId: Long) : Intent {
            return Intent(context, IALASummaryActivity::class.java)
                .putExtra(
                    ARG_RECORD_ID,
                    recordId
                )
        }

    }

}
