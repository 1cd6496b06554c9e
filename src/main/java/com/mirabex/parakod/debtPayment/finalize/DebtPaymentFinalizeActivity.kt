package com.mirabex.parakod.debtPayment.finalize

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.util.extensions.contentView
import com.mirabex.parakod.R
import com.mirabex.parakod.cardDebtPayment.DebtPaymentResultActivity
import com.mirabex.parakod.cardDebtPayment.KrediKartBorcOdeOnayListAdapter
import com.mirabex.parakod.cardDebtPayment.KrediKartBorcOdeSimulateFlow
import com.mirabex.parakod.databinding.ActivityDebtPaymentFinalizeBinding
import com.mirabex.parakod.debtPayment.home.DebtPaymentHomeActivity
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.flows.DebtPaymentStep2Flow
import com.mirabex.parakod.flows.DebtPaymentStep3Flow
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.sealSDK.transaction.SealTransaction
import com.mirabex.parakod.splash.features.FeatureUtility
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.DebtPaymentStep2Request
import com.mirabex.parakod.walletObjects.DebtPaymentStep2RequestNewV2
import java.util.Locale

/**
 * Shows the simulated debt payment, then runs step 2 (and step 3 when the feature flag is off)
 * when the user confirms.
 */
class DebtPaymentFinalizeActivity : BaseWalletActivity() {

    companion object {
        /**
         * The key "ext_0" must match the one read in readModelFromIntent.
         */
        fun createIntent(context: Context, model: DebtPaymentFinalizeModelObj): Intent {
            return Intent(context, DebtPaymentFinalizeActivity::class.java)
                .putExtra("ext_0", model)
        }
    }

    private val binding by contentView<ActivityDebtPaymentFinalizeBinding>(R.layout.activity_debt_payment_finalize)
    private var model: DebtPaymentFinalizeModelObj? = null
    /**
     * Written by both startSimulation and startStep2Payment, each time from model.odTut.
     */
    private var paymentAmount: String = ""

    fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(LoginStatusEnum.SearchTransaction, getString(R.string.debt_payment), "", binding.toolbarLayout.toolbar)
    }

    fun listener() {
        binding.btnConfirm.setOnClickListener { startStep2Payment() }
    }

    private fun startSimulation() {
        showMdialog()
        hideRoot()
        val request = DebtPaymentStep2RequestNewV2()
        val requestObj = DebtPaymentStep2Request()
        model?.let { m ->
            // Amount is normalized to two decimals; falls back to zero when it can't be parsed
            paymentAmount = try {
                // Locale.US keeps '.' as the decimal separator whatever the device locale, so
                // 1234.5 becomes "1234.50".
                String.format(Locale.US, "%.2f", Utility.cleanAmount(m.odTut).toDouble())
            } catch (e: NumberFormatException) {
                L.logException(e)
                "0.00"
            }
            requestObj.apply {
                sorFlag = m.sorFlag
                AccountId = m.accountId
                PaymentAmountType = m.paymentType
                PaymentAmount = paymentAmount
                ekHesKul = m.ekHesKul
                kkETBrc = m.kkETBrc
            }

            request.apply {
                DebtPaymentStep2Request = requestObj
                CardToken = m.cardToken
                currencyCode = m.currencyCode
                // The top-level fields copy the nested request so both levels carry the same
                // account, type and amount.
                AccountId = requestObj.AccountId
                PaymentAmountType = requestObj.PaymentAmountType
                PaymentAmount = requestObj.PaymentAmount
            }
        }
        // If model is null the request still goes out with its fields unset.
        val flow = KrediKartBorcOdeSimulateFlow()
        flow.requestSimulation(request, object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                flow.apply {
                    simulationResponse?.let { res ->
                        showRoot()
                        if (res.isSuccess) {
                            binding.recyclerView.adapter = KrediKartBorcOdeOnayListAdapter(ctx, res.responseList)
                        } else {
                            // Simulation errors pass finishRunnable, while the payment steps pass
                            // null.
                            Utility.showResponseError(ctx, res.rError, finishRunnable)
                        }
                    }
                }
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, "", finishRunnable)
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx, flow.headerErrorResponse)
            }
        })
    }

    private fun startStep2Payment() {
        showMdialog()
        val request = DebtPaymentStep2RequestNewV2()
        val requestObj = DebtPaymentStep2Request()
        // The amount is recomputed from the model rather than reused from the simulation, using
        // the same formula.
        model?.let { m ->
            paymentAmount = try {
                String.format(Locale.US, "%.2f", Utility.cleanAmount(m.odTut).toDouble())
            } catch (e: NumberFormatException) {
                L.logException(e)
                "0.00"
            }
            requestObj.apply {
                sorFlag = m.sorFlag
                AccountId = m.accountId
                PaymentAmountType = m.paymentType
                // cleanAmount is applied again to the already formatted two-decimal amount.
                PaymentAmount = Utility.cleanAmount(paymentAmount)
                ekHesKul = m.ekHesKul
                kkETBrc = m.kkETBrc
            }

            request.apply {
                DebtPaymentStep2Request = requestObj
                CardToken = m.cardToken
                currencyCode = m.currencyCode
                AccountId = requestObj.AccountId
                PaymentAmountType = requestObj.PaymentAmountType
                PaymentAmount = Utility.cleanAmount(requestObj.PaymentAmount)
            }
        }
        DebtPaymentStep2Flow.request(request, object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                DebtPaymentStep2Flow.apply {
                    if (response.isSuccess) {
                        // When the flag is on, a successful step 2 goes straight to the result
                        // screen and step 3 is skipped.
                        if (FeatureUtility.isDebtPaymentEnabled) {
                            // Launched for result so onActivityResult can close this screen once
                            // the flow completes.
                            startActivityForResult(
                                DebtPaymentResultActivity.createIntent(ctx),
                                DebtPaymentHomeActivity.reqStartDebtPaymentActivity
                            )
                        } else {
                            startStep3Payment()
                        }
                    } else {
                        Utility.showErrorMessage(ctx, response.rError.description, null)
                    }
                }
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, "", null)
            }

            override fun unAuthorized() {
                Utility.showErrorWithReturn(ctx, DebtPaymentStep2Flow.headerError.errorText)
            }
        })
    }

    private fun startStep3Payment() {
        showMdialog()
        DebtPaymentStep3Flow.request(object : CustomWalletResponseStatusListener() {
            override fun Success() {
                dismissMdialog()
                DebtPaymentStep3Flow.apply {
                    if (response.isSuccess) {
                        startActivityForResult(
                            DebtPaymentResultActivity.createIntent(ctx),
                            DebtPaymentHomeActivity.reqStartDebtPaymentActivity
                        )
                    } else {
                        Utility.showResponseError(ctx, response.rError, null)
                    }
                }
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, "", null)
            }

            override fun unAuthorized() {
                Utility.showErrorWithReturn(ctx, DebtPaymentStep3Flow.headerError.errorText)
            }
        })
    }

    /**
     * The model must be read before startSimulation, which builds its request from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readModelFromIntent()
        init()
        listener()
        startSimulation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the result screen closes this screen and passes OK up; any other
        // result leaves it open.
        if (requestCode == DebtPaymentHomeActivity.reqStartDebtPaymentActivity && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Seal transaction state is cleared only when a confirmation handler is set.
        SealTransaction.apply {
            if (getConfirmationHandler() != null) {
                clearState()
            }
        }
    }

    fun readModelFromIntent() {
        intent?.let {
            // The extra is required: if it is missing, this non-null cast throws.
            model = it.getSerializableExtra("ext_0") as DebtPaymentFinalizeModelObj
        }
    }
}
