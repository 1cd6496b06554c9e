/*
 * Shows a confirmation screen for a traffic penalty payment and starts the payment when the pay
 * button is pressed. Callers build the launch Intent with createIntent, and onCreate reads its
 * seven extras back through initViews and bindDebtDetails. The debt fills the payer, tax and
 * penalty sections, and information-input data, when present, overrides several of those fields.
 * Pressing pay builds payment parameters from the card and the debt total, then opens the GoMobile
 * dialog for a result. A successful result opens TPCResultActivity with the outcome, debt and
 * card.
 */
package com.mirabex.parakod.trafficPenalty.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.checkoutStamp.home.IdentityType
import com.mirabex.parakod.databinding.ActivityTpcConfirmationBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.enums.MsuPaymentType
import com.mirabex.parakod.enums.PaymentProcessTypeV2
import com.mirabex.parakod.go.GoMobileDialogActivity
import com.mirabex.parakod.go.PaymentArgs
import com.mirabex.parakod.paymentHelper.BasePaymentActivity
import com.mirabex.parakod.trafficPenalty.data.InformationInputRequest
import com.mirabex.parakod.trafficPenalty.data.PrePaymentRequest
import com.mirabex.parakod.trafficPenalty.data.PrePaymentResponse
import com.mirabex.parakod.trafficPenalty.data.TpcDebt
import com.mirabex.parakod.trafficPenalty.data.UserInfoResponse
import com.mirabex.parakod.walletObjects.PaymentCardMerged
import com.mirabex.parakod.walletObjects.PaymentParameters
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj
import java.text.SimpleDateFormat
import java.util.Locale

class TPCConfirmationActivity : BasePaymentActivity() {

    private val binding by contentView<ActivityTpcConfirmationBinding>(R.layout.activity_tpc_confirmation)
    

    private var origin: String? = null
    private var userInfo: UserInfoResponse? = null
    private var debt: TpcDebt? = null
    private var paymentCard: PaymentCardMerged? = null
    private var informationRequest: InformationInputRequest? = null
    private var prePaymentResponse: PrePaymentResponse? = null
    private var prePaymentRequest: PrePaymentRequest? = null

    companion object {
        fun createIntent(
            context: Context?,
            origin: String?,
            userInfo: UserInfoResponse?,
            debt: TpcDebt?,
            paymentCard: PaymentCardMerged?,
            informationRequest: InformationInputRequest?,
            prePaymentResponse: PrePaymentResponse?,
            prePaymentRequest: PrePaymentRequest?
        ): Intent {
            val bundle = Bundle()
            // Keys ext_0 to ext_6 must stay in step with readIntentExtras; any value may be null,
            // and a missing one reads back as null.
            bundle.putString("ext_0", origin)
            bundle.putSerializable("ext_1", userInfo)
            bundle.putSerializable("ext_2", debt)
            bundle.putSerializable("ext_3", paymentCard)
            bundle.putSerializable("ext_4", informationRequest)
            bundle.putSerializable("ext_5", prePaymentResponse)
            bundle.putSerializable("ext_6", prePaymentRequest)
            return Intent(context, TPCConfirmationActivity::class.java).putExtras(bundle)
        }
    }

    private fun readIntentExtras() {
        // The as? casts turn a missing or mistyped extra into null instead of throwing, which is
        // why every field here is nullable.
        origin = intent.extras?.get("ext_0") as? String
        userInfo = intent.extras?.getSerializable("ext_1") as? UserInfoResponse
        debt = intent.extras?.getSerializable("ext_2") as? TpcDebt
        paymentCard = intent.extras?.getSerializable("ext_3") as? PaymentCardMerged
        informationRequest = intent.extras?.getSerializable("ext_4") as? InformationInputRequest
        prePaymentResponse = intent.extras?.getSerializable("ext_5") as? PrePaymentResponse
        prePaymentRequest = intent.extras?.getSerializable("ext_6") as? PrePaymentRequest
    }

    private fun initViews() {
        setSupportActionBar(null)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            resources.getString(R.string.traffic_penalty_title),
            "",
            null
        )

        binding.layoutHeader.tvDescription.text = resources.getString(R.string.confirmation_desc)

        // Must run before the informationRequest check below, because bindDebtDetails is where the
        // extras are read; before it, informationRequest is still null.
        bindDebtDetails()

        if (informationRequest == null) {
            binding.layoutPayerInfo.layoutInfoMessage.visibility = View.GONE
            binding.layoutPayerInfo.layoutContactInfo.visibility = View.GONE
        } else {
            // The info message stays hidden unless the pre-payment response explicitly sets
            // isShowInfoMessage; a null response counts as false.
            binding.layoutPayerInfo.layoutInfoMessage.visibility = View.GONE
            if (prePaymentResponse?.isShowInfoMessage == true) {
                binding.layoutPayerInfo.infoMessageView.tvInfoMessage.text = prePaymentResponse?.infoMessage
                binding.layoutPayerInfo.layoutInfoMessage.visibility = View.VISIBLE
            }
            binding.layoutPayerInfo.layoutContactInfo.visibility = View.VISIBLE
        }

        binding.btnPay.setOnClickListener {
            startPayment()
        }
    }

    private fun startPayment() {
        // The card token falls back to an empty string when no card was passed; the amount is the
        // debt total's value converted to text.
        val paymentParameter = PaymentParameters(
            paymentCard?.cardToken ?: "",
            debt?.totalAmount?.value.toString(),
            null,
            null,
            "1",
            "",
            "",
            null,
            null,
            null,
            null,
            null,
        )
        val goMobileArgs = PaymentArgs()
        goMobileArgs.selectedCard = paymentCard
        goMobileArgs.paymentReqObj = SendOrderForPaymentReqObj(
            PaymentProcessTypeV2.TrafficPenalty,
            MsuPaymentType.TrafficPenalty,
            null,
            paymentParameter
        )

        val intentToOpenGoMobilePage =
            GoMobileDialogActivity.createIntent(ctx, goMobileArgs)
        // 701 is the request code that onActivityResult matches to pick up the GoMobile result.
        startActivityForResult(intentToOpenGoMobilePage, 701)
    }

    @SuppressLint("SetTextI18n")
    private fun bindDebtDetails() {
        readIntentExtras()

        if (debt != null) {
            // A null userInfo or identity type falls into the 0 branch; any value other than 0 or
            // 1 leaves the identity label and value as laid out.
            when (userInfo?.identityType ?: 0) {
                0 -> {
                    binding.layoutPayerInfo.tvIdentityLabel.text = "TCKN"
                    // Without information input the identity number comes from the debt, otherwise
                    // from userInfo; either way the row is hidden when userInfo has no citizenId,
                    // even if the debt supplied one.
                    if (informationRequest == null) {
                        binding.layoutPayerInfo.tvIdentityValue.text = debt!!.citizenId
                    } else {
                        binding.layoutPayerInfo.tvIdentityValue.text = userInfo?.citizenId
                    }
                    if (userInfo?.citizenId == null || userInfo?.citizenId!!.isEmpty())
                        binding.layoutPayerInfo.layoutIdentity.visibility = View.GONE
                }

                1 -> {
                    binding.layoutPayerInfo.tvIdentityLabel.text = "YKN"
                    binding.layoutPayerInfo.tvIdentityValue.text = userInfo?.ykn
                    if (userInfo?.ykn == null || userInfo?.ykn!!.isEmpty())
                        binding.layoutPayerInfo.layoutIdentity.visibility = View.GONE
                }
            }

            // A non-empty vkn always shows the tax id row; outside the my-vehicle origin, a VKN
            // identity type also hides the identity row.
            if (userInfo?.vkn != null && userInfo?.vkn!!.isNotEmpty()) {
                if (origin != getString(R.string.str_my_vehicle)) {
                    if (userInfo?.identityType == IdentityType.VKN.value)
                        binding.layoutPayerInfo.layoutIdentity.visibility = View.GONE
                }

                binding.layoutPayerInfo.layoutTaxId.visibility = View.VISIBLE
            }

            // Without information input the tax id text comes from the debt, and a non-empty value
            // shows the row; with information input the text is userInfo's vkn.
            if (informationRequest == null) {
                if (debt!!.taxId.isNotEmpty())
                    binding.layoutPayerInfo.layoutTaxId.visibility = View.VISIBLE
                binding.layoutPayerInfo.tvTaxId.text = debt!!.taxId
            } else {
                binding.layoutPayerInfo.tvTaxId.text = userInfo?.vkn
            }

            // For the my-vehicle origin the name comes from userInfo; other origins use the debt's
            // full name, or with information input the pre-payment request's first and last name
            // joined by a space.
            if (origin != getString(R.string.str_my_vehicle)) {
                if (informationRequest == null) {
                    binding.layoutPayerInfo.tvFullName.text = debt!!.fullName
                } else {
                    binding.layoutPayerInfo.tvFullName.text = prePaymentRequest?.firstName + " " + prePaymentRequest?.lastName
                }
            } else {
                binding.layoutPayerInfo.tvFullName.text = userInfo?.firstName + " " + userInfo?.lastName
            }

            // A foreign debt without information input, outside the my-vehicle origin, shows the
            // identity row again and relabels it YKN with the debt's citizenId, overriding the
            // identity-type branch above.
            if (debt!!.isForeign && informationRequest == null) {
                if (origin != getString(R.string.str_my_vehicle)) {
                    binding.layoutPayerInfo.layoutIdentity.visibility = View.VISIBLE
                    binding.layoutPayerInfo.tvIdentityLabel.text = "YKN"
                    binding.layoutPayerInfo.tvIdentityValue.text = debt!!.citizenId
                }
            }

            binding.layoutPayerInfo.tvPlate.text = debt!!.plate
            binding.layoutTaxDetail.tvTaxName.text = debt!!.tax?.taxCode?.toString() + " - " + debt!!.tax?.shortName
            binding.layoutTaxDetail.tvTaxOffice.text = debt!!.taxOfficeNumber.toString() + " - " + debt!!.taxOfficeName
            // The period renders as start month/start year, a dash, then end month/end year.
            binding.layoutTaxDetail.tvTaxPeriod.text =
                debt!!.taxPeriod?.startMonth?.toString() + "/" + debt!!.taxPeriod?.startYear?.toString() + " - " + debt!!.taxPeriod?.endMonth?.toString() + "/" + debt!!.taxPeriod?.endYear?.toString()
            binding.layoutTaxDetail.tvTaxAmount.text = debt!!.tax?.amount?.stringValue
            binding.layoutTaxDetail.tvIntAndDiscName.text =
                debt!!.intAndDisc?.taxCode?.toString() + " - " + debt!!.intAndDisc?.shortName
            binding.layoutTaxDetail.tvIntAndDiscAmount.text = debt!!.intAndDisc?.amount?.stringValue
            binding.layoutTaxDetail.tvDueDate.text = debt!!.dueDate
            binding.layoutTaxDetail.tvTotalAmount.text = debt!!.totalAmount?.stringValue

            // announcementDate and arrangementDate must be in dd.MM.yyyy form for parse to
            // succeed; they are shown as day, Turkish abbreviated month name and year.
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale("tr"))
            val sdf_ = SimpleDateFormat("dd MMM yyyy", Locale("tr"))
            binding.layoutPenaltyDetail.tvAnnouncementDate.text = sdf_.format(sdf.parse(debt!!.announcementDate))
            binding.layoutPenaltyDetail.tvArrangementDate.text = sdf_.format(sdf.parse(debt!!.arrangementDate))
            // Here serial and sequence numbers are joined by a hyphen; the information-input block
            // below may replace this text.
            binding.layoutPenaltyDetail.tvPenaltyNumber.text = debt!!.serialNumber + "-" + debt!!.sequenceNumber

            binding.layoutPenaltyDetail.tvTaxName.text = paymentCard?.cardNo
        }

        // Runs after the debt block, so with information input its identity number, plate and
        // penalty number replace the debt's values, and they are set even when debt is null.
        if (informationRequest != null) {
            informationRequest?.run {
                binding.layoutPayerInfo.tvIdentityValue.text = identityNo
                binding.layoutPayerInfo.tvPlate.text = penalty?.plate
                if (identityType == IdentityType.VKN.value)
                    binding.layoutPayerInfo.layoutTaxId.visibility = View.VISIBLE
                // The entered identity number is shown as tax id only when userInfo's identity
                // type is VKN, replacing the vkn set earlier.
                if (userInfo?.identityType == IdentityType.VKN.value)
                    binding.layoutPayerInfo.tvTaxId.text = identityNo
                // Empty address or phone hides its row, but the text is still assigned.
                if (address.isNullOrEmpty())
                    binding.layoutPayerInfo.layoutAddress.visibility = View.GONE
                if (phone.isNullOrEmpty())
                    binding.layoutPayerInfo.layoutPhone.visibility = View.GONE
                binding.layoutPayerInfo.tvAddress.text = address
                binding.layoutPayerInfo.tvPhone.text = phone
                // Serial and sequence are joined with no separator here, unlike the hyphen used
                // for the debt's number.
                binding.layoutPenaltyDetail.tvPenaltyNumber.text = penalty?.serialNumber + penalty?.sequenceNumber.toString()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code, or a result other than RESULT_OK, does nothing and leaves the
        // user on this screen.
        if (requestCode == 701 && resultCode == Activity.RESULT_OK) {
            val result = GoMobileDialogActivity.getResponseFromIntent(data)
            // The boolean tells TPCResultActivity whether the screen was opened from the
            // my-vehicle origin; CLEAR_TOP is added to the result intent.
            startActivity(
                TPCResultActivity
                    .createIntent(
                        ctx,
                        origin == getString(R.string.str_my_vehicle),
                        result,
                        debt,
                        paymentCard
                    )
                    ?.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        }
    }

    
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews reads the extras and binds every view; nothing is restored from
        // savedInstanceState.
        initViews()
    }
}
