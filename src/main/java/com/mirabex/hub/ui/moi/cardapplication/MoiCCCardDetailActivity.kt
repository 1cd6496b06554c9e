/*
 * Shows the details of one credit card product and collects two agreement confirmations before the
 * application moves on. onCreate reads the card id and fetches the card detail. Only on success
 * does it fill the description, fee, image and the two agreement links. Each link opens
 * MoiAgreementActivity with its own request code, and the returned check flag sets the matching
 * checkbox; the continue button is enabled only while both boxes are ticked. Continuing fetches
 * the applicant's individual info and opens MoiCCCardAttributesActivity, and that activity's OK
 * result finishes this screen with RESULT_OK as well.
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
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiCardAppSelectionBinding
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.formandotp.MoiAgreementActivity
import com.mirabex.hub.ui.moi.models.MoiCardInfo
import com.mirabex.hub.ui.moi.models.MoiCreditCardDetailRequest
import com.mirabex.hub.ui.moi.models.MoiCreditCardDetailResponse
import com.mirabex.hub.ui.moi.models.MoiCreditCardInvidualInfoResponse
import com.mirabex.hub.util.extensions.lazyBinding
import com.mirabex.hub.util.extensions.showErrorMessage

class MoiCCCardDetailActivity : PHBaseActivity() {

    companion object {
        /**
         * cardObj and id go under ext1Key and ext2Key, which onCreate reads back; without the id
         * extra, the detail request uses 0.
         */
        fun createIntent(context: Context, cardObj: MoiCardInfo, id: Int): Intent {
            return Intent(context, MoiCCCardDetailActivity::class.java)
                .putExtra(ext1Key, cardObj)
                .putExtra(ext2Key, id)
        }
    }

    /**
     * Set only on a successful detail response, in the same step that installs the agreement links
     * that read it, so a link click always finds it assigned.
     */
    private lateinit var creditCardInfoForm: String
    private var cardId = 0
    private lateinit var cardInfo: MoiCardInfo
    private val binding by lazyBinding<ActivityMoiCardAppSelectionBinding>(R.layout.activity_moi_card_app_selection)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_moi_card_app_selection)

        // The id is later sent in string form, for example 42 becomes "42".
        cardId = intent.getIntExtra(ext2Key, 0)
        cardInfo = intent.getSerializableExtra(ext1Key) as MoiCardInfo
        fetchCardDetail(MoiCreditCardDetailRequest(cardId.toString()))

        listeners()

        bindTitles()
    }

    fun bindTitles() {
        binding.toolbar.tvTitle.setText(getString(R.string.text_moi_cc_app_title))
        binding.toolbar.tvInfo.setText(getString(R.string.phmy_personal_information_title))
    }

    private fun fetchCardDetail(request: MoiCreditCardDetailRequest) {
        showLoading()
        PaymentHubService.getCreditCardDetail(request,
            object : PaymentHubResponseHandler<MoiCreditCardDetailResponse> {
                override fun onResponse(t: Throwable?, response: MoiCreditCardDetailResponse?) {
                    dismissLoading()
                    // Details are joined with two newlines after each entry, and then the fee
                    // sentence with feeAmount is added after two more newlines. For details ["A",
                    // "B"] the text becomes "A\n\nB\n\n\n\n" followed by the fee sentence.
                    if (response != null && response.success) {
                        val sb = StringBuilder()
                        for (item in response.details) {
                            sb.append(item + "\n\n")
                        }
                        binding.tvCardDetail.setText(sb.toString())
                        // The text is read back from the view just set, so the fee line always
                        // follows the joined details.
                        binding.tvCardDetail.text?.let { text ->
                            binding.tvCardDetail.setText(text.toString() + "\n\nYıllık kart ücreti ₺${response.feeAmount}'dir.")
                        }

                        creditCardInfoForm = response.creditCardInfoForm.orEmpty()
                        Glide.with(selfActivity).load(response.cardImageUrl)
                            .into(binding.ivCard)

                        setupAgreementTexts()
                    } else {
                        // A null response or success false shows the throwable's message, or an
                        // empty message when no throwable was passed.
                        this@MoiCCCardDetailActivity.showErrorMessage(t?.message.orEmpty())
                    }
                }
            })
    }

    /**
     * Callers pass non-null data, so when the "check" extra is missing the default false applies
     * and the box is unchecked; the button state is then recomputed from both boxes.
     */
    private fun restoreCheckState(data: Intent?, firstCheck: CheckBox) {
        val check = data?.getBooleanExtra("check", false)
        if (check == true) {
            firstCheck.isChecked = true
        } else if (check == false) {
            firstCheck.isChecked = false
        }
        this.binding.btnContinue.setEnabledCustom(this.bothChecked())
    }


    private fun listeners() {
        // A change in either box recomputes the button from both, so unticking one disables
        // continue even if the other stays ticked.
        binding.cbFirst.setOnCheckedChangeListener { _, _ ->
            binding.btnContinue.setEnabledCustom(bothChecked())
        }
        binding.cbSecond.setOnCheckedChangeListener { _, _ ->
            binding.btnContinue.setEnabledCustom(bothChecked())
        }
        binding.toolbar.ivClose.setOnClickListener { onBackClick(this) }
        binding.btnContinue.setOnClickListener { onContinueClick(this) }

    }

    private fun onBackClick(activity: MoiCCCardDetailActivity) {
        activity.onBackPressed()
    }

    private fun onContinueClick(activity: MoiCCCardDetailActivity) {
        activity.fetchIndividualInfo()
    }

    private fun fetchIndividualInfo() {
        showLoading()
        PaymentHubService.getCreditCardInvidualInfo("",
            object : PaymentHubResponseHandler<MoiCreditCardInvidualInfoResponse> {
                override fun onResponse(
                    t: Throwable?,
                    response: MoiCreditCardInvidualInfoResponse?
                ) {
                    dismissLoading()

                    // On success the individual-info response is passed to
                    // MoiCCCardAttributesActivity. Its result comes back under resultCode1000 and
                    // is handled in onActivityResult.
                    if (response != null && response.success) {
                        MoiCCCardAttributesActivity.createIntent(
                            selfActivity,
                            response
                        ).also {
                            startActivityForResult(
                                it,
                                ForResultCodes.resultCode1000
                            )
                        }
                    } else {
                        this@MoiCCCardDetailActivity.showErrorMessage(t?.message.orEmpty())
                    }
                }
            })
    }

    private fun setupAgreementTexts() {
        val text = SpannableStringBuilder(
            resources.getString(
                R.string.moi_kart_basvuru_bilgi_talep_formu
            )
        )
        // The first link covers characters 0 to 63 and reports back under requestCodeFirst. The
        // second covers characters 0 to 57 of its own string and uses requestCodeSecond. Both open
        // the same form, so only the request code decides which checkbox the result updates.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                MoiAgreementActivity.createIntent(
                    selfActivity,
                    getString(R.string.info_form),
                    creditCardInfoForm
                ).also {
                    startActivityForResult(it, requestCodeFirst)
                }
            }
        }, 0, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this, R.color.balance_color
                )
            ), 0, 63, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.cbFirst.text = text
        // LinkMovementMethod lets taps reach the ClickableSpan inside the checkbox label.
        binding.cbFirst.movementMethod = LinkMovementMethod.getInstance()

        val text2 = SpannableStringBuilder(
            resources.getString(
                R.string.moi_kart_basvuru_bilgi_talep_formu2
            )
        )
        text2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                MoiAgreementActivity.createIntent(
                    selfActivity,
                    getString(R.string.info_form),
                    creditCardInfoForm
                ).also {
                    startActivityForResult(it, requestCodeSecond)
                }
            }
        }, 0, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text2.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this, R.color.balance_color
                )
            ), 0, 57, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.cbSecond.text = text2
        binding.cbSecond.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Gate for the continue button, used by both checkbox listeners and by restoreCheckState.
     */
    fun bothChecked(): Boolean {
        return this.binding.cbFirst.isChecked && this.binding.cbSecond.isChecked
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK results are handled. A cancelled agreement leaves both boxes unchanged,
        // and a cancelled attributes step keeps this screen open.
        if (resultCode == RESULT_OK)
            if (requestCode == requestCodeFirst) {
                data?.also {
                    binding.cbFirst.let { firstActivity -> restoreCheckState(it, firstActivity) }
                }
            } else if (requestCode == requestCodeSecond) {
                data?.also {
                    binding.cbSecond.let { secondCheck -> restoreCheckState(it, secondCheck) }
                }
            } else if (requestCode == ForResultCodes.resultCode1000) {
                // The attributes step's success is passed up as RESULT_OK to this screen's own
                // caller before finishing.
                setResult(RESULT_OK)
                finish()
            }
    }
}
