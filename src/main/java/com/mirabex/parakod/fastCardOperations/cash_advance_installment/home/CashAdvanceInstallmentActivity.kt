/*
 * Loads a card's cash-advance installment entries and sends each tapped entry either to the
 * cancel-approval screen or to the installment listing screen. The card token and number arrive as
 * the "ext_1" and "ext_2" extras, set by either newIntent or createNavigation. onCreate sets up
 * the toolbar, reads the extras and calls loadInstallments. loadInstallments fills the shared
 * CashAdvanceGetInstallmentsFlow with the token and requests the list. The callback either binds
 * the list to the RecyclerView or shows an error dialog; the empty-list, failed-response and
 * exception dialogs all receive finishRunnable.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance_installment.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityCashAdvanceInstallementMainBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.enums.NAInstallTypeEnum
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.installment_listing.CashAdvanceInstallmentListActivity
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.process_confirm.CashAdvanceInstallmentApproveActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility

class CashAdvanceInstallmentActivity : BaseWalletActivity() {
    private val binding: ActivityCashAdvanceInstallementMainBinding by dataBinding(R.layout.activity_cash_advance_installement_main)
    /**
     * Both fields are set in onCreate before any use; the token goes into the request, and both
     * are passed on to the next screens.
     */
    lateinit var cardNo : String
    lateinit var token : String

    companion object {
        fun newIntent(context : Context ,token: String, cardNumber: String): Intent =
            Intent(context, CashAdvanceInstallmentActivity::class.java)
                .putExtra("ext_1", token)
                .putExtra("ext_2", cardNumber)

        /**
         * Builds the same extras as newIntent from a provider, for navigation that goes through
         * ActivityNavigation. The keys must match the ones onCreate reads.
         */
        fun createNavigation(provider: CardDetailNavigationDependencyProvider): ActivityNavigation {
            val extras = Bundle()
            extras.putString("ext_1", provider.getCardToken())
            extras.putString("ext_2", provider.getCardNumber())
            return ActivityNavigation(CashAdvanceInstallmentActivity::class.java, extras)
        }
    }
    interface CardDetailNavigationDependencyProvider {
        fun getCardToken(): String
        fun getCardNumber(): String

    }

    fun initialize() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setToolBar(LoginStatusEnum.SearchTransaction,
            getString(R.string.cash_advance_home_title),getString(R.string.cash_advance_installment_desc),binding.toolbarLayout.toolbar)
        binding.infoLayout.tvInfo.text = getString(R.string.cash_advance_installment_desc)
    }

    /**
     * The progress dialog goes up first, and every callback path dismisses it before touching the
     * UI.
     */
    fun loadInstallments() {
        showMdialog()
        val cashAdvanceGetInstallmentsFlow = CashAdvanceGetInstallmentsFlow.getInstance()
        cashAdvanceGetInstallmentsFlow.startRequest(token)
        cashAdvanceGetInstallmentsFlow.fetchInstallmentList(object :CustomWalletResponseStatusListener(){
            override fun Success() {
                dismissMdialog()
                // isSuccess is the status inside a parsed body, so a delivered response can still
                // carry an error, which is shown from rError.
                if(cashAdvanceGetInstallmentsFlow.response.isSuccess){
                    // A null or empty list shows the installment error dialog instead of an empty
                    // RecyclerView.
                    if(!cashAdvanceGetInstallmentsFlow.response.cashInstallmentList.isNullOrEmpty()){
                        binding.rvInstallments.layoutManager =
                            LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
                        binding.rvInstallments.adapter = CashAdvanceInstallmentAdapter(cashAdvanceGetInstallmentsFlow.response.cashInstallmentList){ _, firstInstullment->
                            // 1 == Belirtilen islemleri detyalariyle görüntüle
                            // diger      Bu islemin taksitlendirmesi iptal edilecek.
                            if(firstInstullment.cashTransactionType != 1){
                                // InstallmentInfoList is an inner class, so a temporary
                                // CashAdvanceInstallmentListRes is created only to build it. It is
                                // filled from the tapped entry's own interest, installment amount
                                // and count for the approve screen.
                                val installmentInfo =  CashAdvanceInstallmentListRes().InstallmentInfoList()
                                installmentInfo.interestAmount =firstInstullment.interestAmount
                                installmentInfo.installmentAmount =firstInstullment.installmentAmount
                                installmentInfo.installCount =firstInstullment.installCount
                                installmentInfo.cashInstallmentPlanGuid =""
                                // If totalInstallmentAmount is null, the next screen receives the
                                // text "null", because toString is called on the nullable result.
                                startActivity(
                                    CashAdvanceInstallmentApproveActivity.createIntent(
                                        context = ctx,
                                        installmentInfoItem = installmentInfo,
                                        cashInstallmentListItem = firstInstullment,
                                        cardNumber = cardNo,
                                        creditCardToken = token,
                                        processType = NAInstallTypeEnum.CancelInstallment,
                                        totalAmount = firstInstullment.totalInstallmentAmount?.stringValue.toString()
                                    ))
                            }else {
                                // taksitlendirme işlemlerini listeliyecek.
                                startActivity(
                                    CashAdvanceInstallmentListActivity.createIntent(
                                        ctx, firstInstullment, cardNo, token,
                                        firstInstullment.totalInstallmentAmount?.stringValue.toString()))
                            }
                        }
                    }
                    else{
                        Utility.showErrorDialog(ctx,getString(R.string.cash_advance_installment_error), finishRunnable)
                    }
                }else{
                    Utility.showResponseError(ctx, cashAdvanceGetInstallmentsFlow.response.rError, finishRunnable)
                }
            }

            // Reached when either Volley path delivers a null body.
            override fun Exception() {
                dismissMdialog()
                Utility.showErrorDialog(ctx, "", finishRunnable)
            }

            // Reached for any failed call that has a body, and shows the errorText parsed into the
            // flow. Unlike the other error paths, it passes no finishRunnable.
            override fun unAuthorized() {
                dismissMdialog()
                Utility.showErrorWithReturn(ctx, cashAdvanceGetInstallmentsFlow.headerErrorResponse.errorText)
            }

        })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash_advance_installement_main)
        initialize()
        // The elvis defaults make sure both lateinit fields are set before loadInstallments reads
        // token and the click handler reads cardNo.
        token = intent.getStringExtra("ext_1")?.let { it } ?: ""
        cardNo = intent.getStringExtra("ext_2")?.let { it } ?: ""
        loadInstallments()
    }

}
