/*
 * Screen that shows the residential address returned by step 3 of a multi-step flow and lets the
 * user move on. initData reads the step-2 response, the service list and a flag from the intent,
 * then sends step 3 at once and fills view f with the returned address. Button b opens the
 * address-change screen, but only after both responses exist. Button a sends step 4, and on
 * success opens the branch dialog screen with the stored step-2 response.
 */
package com.mirabex.hub.ui.moi.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityMoiAddressInfoBinding
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.moi.PHMoiBaseActivity
import com.mirabex.hub.ui.moi.branch.MoiDialogCenterInfoActivity
import com.mirabex.hub.ui.moi.models.MoiStep2Response
import com.mirabex.hub.ui.moi.models.MoiStep3Request
import com.mirabex.hub.ui.moi.models.MoiStep3Response
import com.mirabex.hub.ui.moi.models.MoiStep4Request
import com.mirabex.hub.ui.moi.models.MoiStep4Response
import com.mirabex.hub.ui.moi.models.ServiceKeyValueProducts
import com.mirabex.hub.util.extensions.showErrorMessage

class MoiAddressInfoActivity :
    PHMoiBaseActivity<ActivityMoiAddressInfoBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_moi_address_info

    companion object {
        /**
         * initData reads the three extras back under these same keys and types, so the two must
         * change together.
         */
        fun createIntent(context: Context, res: MoiStep2Response, selectedServices: ArrayList<ServiceKeyValueProducts>, extraFlag: Boolean): Intent {
            MoiAddressInfoActivity()
            return Intent(context, MoiAddressInfoActivity::class.java).putExtra(PHBaseActivity.ext1Key, res).putExtra(PHBaseActivity.ext2Key, selectedServices).putExtra(PHBaseActivity.ext3Key, extraFlag)
        }
        private const val LOAN_PRODUCT_KEY = "CRM_NEWCUST_RET_LOA"
        private const val DEPOSIT_ACCOUNT_KEY = "CRM_NEWCUST_DEP_ACC"
        private const val CREDIT_CARD_KEY = "CRM_NEWCUST_CRD_CARD"
        private const val SALARY_KEY = "CRM_NEWCUST_SALARY"
    }

    private var step3Response: MoiStep3Response? = null
    private var cardSelected: Boolean = false
    /**
     * Assigned in initData before submitStep3 runs; reading it earlier throws.
     */
    lateinit var selectedServices: ArrayList<ServiceKeyValueProducts>
    private var extraFlag: Boolean = false
    private var step2Response: MoiStep2Response? = null

    override fun initData(savedInstanceState: Bundle?) {
        binding.a.setEnabledCustom(true)

        // The non-null cast throws if the launch intent lacks this extra.
        step2Response = intent.getSerializableExtra(PHBaseActivity.ext1Key) as MoiStep2Response
        selectedServices = intent.getSerializableExtra(PHBaseActivity.ext2Key) as ArrayList<ServiceKeyValueProducts>
        extraFlag = intent.getBooleanExtra(PHBaseActivity.ext3Key, false)
        // True only if an entry with the credit-card key exists and its isSelected is true; a
        // missing entry or a null isSelected gives false.
        cardSelected = selectedServices.firstOrNull { it.key.equals(CREDIT_CARD_KEY) }?.isSelected
            ?: false
        submitStep3()
    }

    override fun setupViews() {
        binding.e.tvTitle.text = getString(R.string.text_moi_title)
        binding.e.tvSubtitle.text = getString(R.string.text_moi_adress)
    }

    override fun listeners() {
        binding.b.setOnClickListener(::onChangeAddressClicked)
        binding.a.setOnClickListener(::onSubmitClicked)
        binding.e.btnBack.setOnClickListener(::onCloseClicked)
    }

    private fun onChangeAddressClicked(view: View) {
        // step3Response stays null until step 3 succeeds, so a tap before then, or after a failed
        // call, does nothing.
        if (step2Response != null && step3Response != null) {
            startActivity(MoiChangeAddressActivity.createIntent(this, step3Response!!, selectedServices, cardSelected, step2Response!!))
        }
    }

    private fun onSubmitClicked(view: View) {
        submitStep4()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    /**
     * Services
     */

    private fun submitStep3() {
        showLoading()
        val productKeys = arrayListOf<String>()
        // Adds a key for every entry, whatever its isSelected, and turns null keys into "", so the
        // list length always equals selectedServices.size.
        selectedServices.forEach { productKeys.add(it.key ?: "") }
        // After the keys and extraFlag come the isSelected values for loan, credit card, salary
        // and deposit, in that order. A flag is null when no entry has that key, and with
        // duplicate keys the first entry wins.
        PaymentHubService.moiStep3(MoiStep3Request(productKeys, extraFlag, selectedServices.firstOrNull { it.key.equals(LOAN_PRODUCT_KEY) }?.isSelected, selectedServices.firstOrNull { it.key.equals(CREDIT_CARD_KEY) }?.isSelected, selectedServices.firstOrNull { it.key.equals(SALARY_KEY) }?.isSelected, selectedServices.firstOrNull { it.key.equals(DEPOSIT_ACCOUNT_KEY) }?.isSelected), object : PaymentHubResponseHandler<MoiStep3Response> {
            override fun onResult(error: Throwable?, data: MoiStep3Response?) {
                // Runs on both outcomes, so the spinner never stays up after a reply.
                dismissLoading()
                if (data != null && data.success) {
                    step3Response = data
                    // A null address shows as empty text.
                    binding.f.setTextBottom(data.residentalAddress ?: "")
                } else {
                    // When the call returns success=false with no Throwable, the message is an
                    // empty string.
                    showErrorMessage(error?.message ?: "")
                }
            }
        })
    }

    private fun submitStep4() {
        showLoading()

        // The request uses only fixed empty and null values, so it does not depend on
        // step3Response or the selected services.
        PaymentHubService.moiStep4(MoiStep4Request("", "", null, null, "", null), object : PaymentHubResponseHandler<MoiStep4Response> {
            override fun onResult(error: Throwable?, data: MoiStep4Response?) {
                dismissLoading()
                if (data != null && data.success) {
                    // The next screen opens only if step2Response is set; otherwise a successful
                    // reply has no visible effect.
                    step2Response?.let {
                        startActivity(
                            MoiDialogCenterInfoActivity.createIntent(
                                applicationContext,
                                data.branches,
                                data.dialogBranches,
                                data.isGkt ?: false,
                                cardSelected,
                                it,
                            )
                        )
                    }
                } else {
                    showErrorMessage(error?.message ?: "")
                }
            }

        })

    }


}
