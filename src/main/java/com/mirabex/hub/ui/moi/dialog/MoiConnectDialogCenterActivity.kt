/*
 * Runs the consent step before a video call. It loads a document from PaymentHubService and turns
 * the start of cbOnBtn1's label into a link that opens that document in MoiAgreementActivity.
 * Continue stays enabled only while cbOnBtn1 is ticked, and the agreement screen's answer comes
 * back through onActivityResult to set that box. Continue sends a VideoInfoRequest built from
 * cbVideoRequest. On success it opens MoiCallDialogCenterActivity with the response. A loading
 * indicator is shown around each network call and dismissed when its handler runs.
 */
package com.mirabex.hub.ui.moi.dialog

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox

import androidx.core.content.ContextCompat

import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiDialogCenterConnectInfoBinding
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.PHMoiBaseActivity
import com.mirabex.hub.ui.moi.formandotp.MoiAgreementActivity
import com.mirabex.hub.ui.moi.models.FaceIdDocumentResponse
import com.mirabex.hub.ui.moi.models.VideoInfoRequest
import com.mirabex.hub.ui.moi.models.VideoInfoResponse
import com.mirabex.hub.util.extensions.showMessage

class MoiConnectDialogCenterActivity : PHMoiBaseActivity<ActivityMoiDialogCenterConnectInfoBinding>() {

    /**
     * This is assigned just before setupContractSpan runs, so the link that reads it exists only
     * once the field is set; a null document is stored as an empty string.
     */
    lateinit var contract: String

    override fun getLayoutId(): Int = R.layout.activity_moi_dialog_center_connect_info

    override fun initData(bundle: Bundle?) {
        loadContract()
    }

    override fun setupViews() {
        binding.toolbar.tvTitle.text = getString(R.string.text_moi_title)
        binding.toolbar.tvSubtitle.text = getString(R.string.moi_identity_rec_title)
    }

    override fun listeners() = with(binding) {
        btnContinue.setOnClickListener {
            onContinueClick(it)
        }
        toolbar.btnBack.setOnClickListener {
            onBackClick(it)
        }
        cbOnBtn1.setOnCheckedChangeListener { _, _ ->
            updateContinueButton()
        }
    }

    /**
     * The link is built only on a successful response; otherwise cbOnBtn1 keeps its layout text
     * and the error's message is shown.
     */
    private fun loadContract() {
        showLoading()
        PaymentHubService.getFaceIdDocument(
            "",
            object : PaymentHubResponseHandler<FaceIdDocumentResponse> {
                override fun onResponse(
                    e: Throwable?,
                    response: FaceIdDocumentResponse?
                ) {
                    dismissLoading()
                    if (response != null && response.success) {
                        contract = response.document ?: ""
                        setupContractSpan()
                    } else {
                        showMessage(e?.message.orEmpty())
                    }
                }
            })
    }

    private fun requestVideoInfo(request: VideoInfoRequest) {
        showLoading()
        PaymentHubService.getVideoInfo(request, object : PaymentHubResponseHandler<VideoInfoResponse> {
            override fun onResponse(e: Throwable?, response: VideoInfoResponse?) {
                dismissLoading()
                if (response != null && response.success) {
                    // cbVideoRequest is read again when the response arrives, so a change made
                    // while the request is in flight reaches the call screen even though the
                    // request carried the earlier value.
                    startActivity(
                        MoiCallDialogCenterActivity.createIntent(
                            applicationContext,
                            response,
                            binding.cbVideoRequest.isChecked
                        )
                    )
                } else {
                    showMessage(e?.message.orEmpty())
                }
            }
        })
    }

    /**
     * getBooleanExtra defaults to false, so a result without "check" unticks the box, and only a
     * null intent leaves it unchanged. updateContinueButton is called explicitly because setting
     * isChecked to the value it already has fires no change listener.
     */
    private fun restoreCheckState(data: Intent?, cbAgreement: CheckBox) {
        when (data?.getBooleanExtra("check", false)) {
            true -> cbAgreement.isChecked = true
            false -> cbAgreement.isChecked = false
            else -> {
            }
        }
        updateContinueButton()
    }

    private fun onContinueClick(view: View) {
        requestVideoInfo(VideoInfoRequest(binding.cbVideoRequest.isChecked))
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun setupContractSpan() {
        val contractFull = resources.getString(R.string.permission_moi_contract2)
        val spannable = SpannableStringBuilder(contractFull)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Starting for a result with requestCodeFirst lets onActivityResult route the
                // agreement screen's answer back to cbOnBtn1.
                startActivityForResult(
                    MoiAgreementActivity.createIntent(
                        selfActivity,
                        getString(R.string.info_form),
                        contract
                    ),
                    PHBaseActivity.requestCodeFirst
                )
            }
        }
        // The first 69 characters of the text act as the agreement link
        spannable.setSpan(clickableSpan, 0, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The color span covers the same range as the clickable span, so the tinted text is
        // exactly the tappable text.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.balance_color)),
            0,
            69,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.cbOnBtn1.text = spannable
        // Without a LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        binding.cbOnBtn1.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Only cbOnBtn1 decides the button state; cbVideoRequest has no effect on it.
     */
    private fun updateContinueButton() = with(binding) {
        if (cbOnBtn1.isChecked) {
            btnContinue.setEnabledCustom(true)
        } else {
            btnContinue.setEnabledCustom(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with data and requestCodeFirst updates the checkbox; a cancelled
        // agreement screen leaves it as it was.
        if (resultCode == RESULT_OK && data != null) {
            when (requestCode) {
                PHBaseActivity.requestCodeFirst -> {
                    restoreCheckState(data, binding.cbOnBtn1)
                }
            }
        }
    }

    companion object {

    }
}
