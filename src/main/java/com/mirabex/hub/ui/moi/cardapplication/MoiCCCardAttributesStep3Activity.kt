/*
 * Shows the card preferences the applicant chose as a read-only summary and sends the final
 * approval. The preference response arrives as a serializable extra under "res". initData stores
 * it in creditCardPrefenceApproveModel, then bindDetails fills the rows and builds the agreement
 * link. The approve button follows the agreement checkbox, which the user can tick by hand or
 * which the result from MoiAgreementActivity can set. A successful approval call ends the screen
 * with RESULT_OK, while closing ends it without setting a result.
 */
package com.mirabex.hub.ui.moi.cardapplication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiCccardAttributesStep3Binding
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.moi.PHMoiBaseActivity
import com.mirabex.hub.ui.moi.formandotp.MoiAgreementActivity
import com.mirabex.hub.ui.moi.models.MoiCreditCardApproveResponse
import com.mirabex.hub.ui.moi.models.MoiCreditCardPrefenceApproveResponse
import com.mirabex.hub.util.extensions.showErrorMessage

class MoiCCCardAttributesStep3Activity : PHMoiBaseActivity<ActivityMoiCccardAttributesStep3Binding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_moi_cccard_attributes_step3
    }

    /**
     * Assigned in initData before bindDetails runs; every later read depends on that assignment,
     * including the agreement link's click.
     */
    lateinit var creditCardPrefenceApproveModel: MoiCreditCardPrefenceApproveResponse

    override fun initData(extraData: Bundle?) {
        // The cast throws if the "res" extra is missing or of another type, so this screen must be
        // started through createIntent.
        creditCardPrefenceApproveModel =
            intent.getSerializableExtra("res") as MoiCreditCardPrefenceApproveResponse

        bindDetails()
    }

    override fun setupViews() {
        binding.toolbar.tvTitle.setText(getString(R.string.text_moi_cc_app_title))
        binding.toolbar.tvInfo.setText(getString(R.string.cc_card_title_attributes_lower))
    }

    override fun listeners() {
        binding.toolbar.ivClose.setOnClickListener { onCloseClick(this) }
        binding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            this.onAgreeCheckedChanged(isChecked)
        }
        binding.btnApprove.setOnClickListener { onSubmitClick(this) }
    }

    private fun onCloseClick(activity: MoiCCCardAttributesStep3Activity) {
        activity.finish()
    }

    private fun onAgreeCheckedChanged(isChecked: Boolean) {
        // Setting isChecked from onActivityResult also lands here, because the listener fires on
        // any change of the checked state, so the button stays in step with the box either way.
        binding.btnApprove.setEnabledCustom(isChecked)
    }

    private fun onSubmitClick(activity: MoiCCCardAttributesStep3Activity) {
        activity.showLoading()

        // Loading stays shown until the callback arrives, and it is dismissed first on both the
        // success and the failure path.
        PaymentHubService.moiCreditCardApprove("",
            object : PaymentHubResponseHandler<MoiCreditCardApproveResponse> {
                override fun onResponse(
                    t: Throwable?,
                    response: MoiCreditCardApproveResponse?
                ) {
                    activity.dismissLoading()
                    // Only an explicit success flag counts; a null response or success false falls
                    // through to the error branch. The message comes from the throwable's message,
                    // then its localized message, and is empty when no throwable was passed.
                    if (response?.success == true) {
                        // The result is set before finish so the caller receives RESULT_OK.
                        activity.setResult(RESULT_OK)
                        activity.finish()
                    } else {
                        activity.showErrorMessage(
                            t?.message ?: t?.localizedMessage.orEmpty()
                        )
                    }
                }

            })
    }

    private fun setupAgreementText() {
        val text = SpannableStringBuilder(
            resources.getString(
                R.string.moi_kart_basvuru_bilgi_talep_formu
            )
        )
        // The click span and the color span both cover characters 0 to 25 of the string, so only
        // that leading part acts as the link.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The contract text reaches MoiAgreementActivity through setPendingContent rather
                // than through the intent, and a null contract becomes an empty string.
                MoiAgreementActivity.setPendingContent(
                    creditCardPrefenceApproveModel.creditCardContract.orEmpty()
                )
                MoiAgreementActivity.createIntent(
                    selfActivity,
                    getString(R.string.info_form),
                    ""
                ).also {
                    startActivityForResult(it, requestCodeFirst)
                }
            }
        }, 0, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this, R.color.balance_color
                )
            ), 0, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.cbAgreement.text = text
        // Without LinkMovementMethod the ClickableSpan would not receive taps inside the checkbox
        // text.
        binding.cbAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindDetails() {
        binding.ttcStatementCurrency.setTextBottom(this.creditCardPrefenceApproveModel.stmtCurrencyCode.orEmpty())
        binding.ttcStatementDeliveryType.setTextBottom(this.creditCardPrefenceApproveModel.stmtDeliveryType.orEmpty())
        binding.ttcStatementDay.setTextBottom(this.creditCardPrefenceApproveModel.stmtDay.orEmpty())

        // The value is compared case-insensitively: "TRUE" shows evet and "False" shows hayir,
        // both upper-cased, while null or any other value leaves the row unset.
        this.creditCardPrefenceApproveModel.autoCardLimitIncrease?.lowercase()?.let {
            if (it == "true") {
                binding.ttcAutoLimitIncrease.setTextBottom(getString(R.string.evet).uppercase())
            } else if (it == "false") {
                binding.ttcAutoLimitIncrease.setTextBottom(getString(R.string.hayir).uppercase())
            }
        }
        binding.ttcCardDeliveryAddress.setTextBottom(this.creditCardPrefenceApproveModel.cardDeliveryAdress.orEmpty())

        var shoppingItems: String = ""
        // Each item is prefixed with a newline, so ["A", "B"] gives "\nA\nB" with a leading line
        // break, and an empty list gives empty text.
        for (item in this.creditCardPrefenceApproveModel.eShoppingPreference) {
            shoppingItems += "\n" + item
        }
        binding.ttcShoppingPreference.setTextBottom(shoppingItems)

        // Built here rather than in setupViews because the link's click handler reads the model
        // assigned just before.
        setupAgreementText()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for requestCodeFirst is handled. A missing "check" extra or null data
        // unchecks the box, and the checkbox listener then updates the approve button.
        if (resultCode == RESULT_OK)
            if (requestCodeFirst == requestCode) {
                val check: Boolean = data?.getBooleanExtra("check", false) ?: false
                binding.cbAgreement.isChecked = check
            }
    }


    /**
     * The extra key "res" must match the key initData reads.
     */
    companion object {
        // A throwaway instance is created here; only its class is used.
        fun createIntent(context: Context, res: MoiCreditCardPrefenceApproveResponse) =
            Intent(context, MoiCCCardAttributesStep3Activity()::class.java).putExtra("res", res)
    }
}
