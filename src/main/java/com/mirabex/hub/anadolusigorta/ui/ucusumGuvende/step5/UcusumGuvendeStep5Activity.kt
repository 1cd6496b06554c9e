/*
 * Runs the fifth step. On creation it may fetch booking details once using the Pnr and Phone
 * extras. It then lets the user pick an account in SelectAccountActivity and has the view model
 * check its iban. handleState enables or disables the continue button from the check result and
 * copies booking data and the iban into the shared UcusumGuvendeSingletons instance. Continue
 * opens step 6 for a result; an OK from step 6 finishes this screen with OK, while an OK from
 * account selection goes to onAccountSelected.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseActivity
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.databinding.ActivityUcusumGuvendeStep5Binding
import com.mirabex.hub.anadolusigorta.ui.selectAccount.SelectAccountActivity
import com.mirabex.hub.anadolusigorta.ui.selectAccount.model.AccountsModel
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.UcusumGuvendeSingletons
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.BookingDetailsFromEntasRequest
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model.IbanCheckModelRequest
import com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.step6.UcusumGuvendeStep6Activity
import com.mirabex.hub.anadolusigorta.utils.AnadoluSigortaUtility
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.network.PaymentHubInit

class UcusumGuvendeStep5Activity : BaseActivity<UcusumGuvendeStep5ViewModel, ActivityUcusumGuvendeStep5Binding>() {

    /**
     * Set only from the account-selection result, and read again when a successful iban check
     * arrives.
     */
    private var selectedAccount: AccountsModel? = null

    companion object {
        fun createIntent(context: Context) = Intent(context, UcusumGuvendeStep5Activity()::class.java)
    }

    private fun init() {
        with(binding!!) {
            toolbar.tvScreenTitle.text = getString(R.string.ucusumguvende_toolbar)
            toolbar.tvSubScreenTitle.text = getString(R.string.toolbar_steps) + " 5/6"

            // The global flag is cleared before the request, so booking details are fetched once
            // each time the flag is set, not on every recreation of this screen.
            if (PaymentHubInit.shouldFetchBookingDetails){
                PaymentHubInit.shouldFetchBookingDetails = false


                // createIntent adds no extras, so these fall back to empty strings unless the
                // launching intent carries them.
                val pNR: String = intent.getStringExtra("Pnr") ?: ""
                val phone: String = intent.getStringExtra("Phone") ?: ""

                viewModel?.getBookingDetailsFromEntas(
                    BookingDetailsFromEntasRequest(
                        pNR,
                        phone,
                    )
                )

            }

            listenerForToolbar(toolbar.ivStepsToolbar)
            listener()
        }
    }

    private fun listener() {
        with(binding!!) {

            tvSelectAccount.setOnClickListener {
                openAccountSelection()
            }

            btnDevam.setOnClickListener {
                openStep6()
            }
        }
    }

    private fun openAccountSelection() {
        startActivityForResult(
            SelectAccountActivity.createIntent(this),
            ForResultCodes.selectAccountRequestCode
        )
    }

    private fun onAccountSelected(intent: Intent?) {
        // Precondition: the result must hold a "selectedAccount" extra, because the cast to
        // non-null AccountsModel throws on null.
        selectedAccount = intent?.getSerializableExtra("selectedAccount") as AccountsModel
        selectedAccount.let { account ->
            with(binding!!) {
                llPartnerName.visibility = View.VISIBLE
                tvPartnerName.text = account?.name
                // The button is enabled at once, before the iban check replies; a failed check
                // later disables it again.
                btnDevam.isEnabled = true
                account?.let {
                    viewModel?.checkIban(IbanCheckModelRequest(it.iban.orEmpty()))
                }
            }
        }

    }

    private fun openStep6() {
        startActivityForResult(
            UcusumGuvendeStep6Activity.startNewIntent(this),
            ForResultCodes.resultCode1000
        )
    }

    override fun handleState(state: VMState) {

        state.let {
            when (it) {
                is UcusumGuvendeStep5State.NetworkError -> showError(it.message)
                is UcusumGuvendeStep5State.IbanCheck -> {
                    it.response?.let { res ->
                        if (res.status == true) {
                            AnadoluSigortaUtility.setButtonEnabled(binding!!.btnDevam, true)
                            // After a successful check, the selected account's iban is stored in
                            // the singleton's flightDate.
                            UcusumGuvendeSingletons.getInstance()?.flightDate =
                                selectedAccount?.iban!!
                        } else if (res.status == false) {
                            AnadoluSigortaUtility.setButtonEnabled(binding!!.btnDevam, false)
                            res.rError?.let { err -> showError(err.message) }
                        }

                    }
                }

                is UcusumGuvendeStep5State.BookingDetailsFromEntas -> {
                    it.details?.let { res ->
                        UcusumGuvendeSingletons.getInstance()?.flightList = res.flightInfo
                        UcusumGuvendeSingletons.getInstance()?.items = res.customers
                    }
                }
                else -> {}
            }
        }
    }

    override fun createViewModel() = UcusumGuvendeStep5ViewModel()

    override fun getLayoutId() = R.layout.activity_ucusum_guvende_step5

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Non-OK results, such as a cancelled account selection, are ignored, which keeps the
        // previous selection and button state.
        if (resultCode == Activity.RESULT_OK) {
            when{
                requestCode == ForResultCodes.resultCode1000 -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                requestCode == ForResultCodes.selectAccountRequestCode -> {
                    onAccountSelected(data)
                }

                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }
}
