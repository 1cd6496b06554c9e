package com.mirabex.parakod.hgsOgsPayments.general.transactions

import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityHgsOgsTransactionsBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.hgsOgsPayments.basvuru.step1.HGSOGSBasvuruStep1Activity
import com.mirabex.parakod.hgsOgsPayments.general.data.HGSOGSProcessObj
import com.mirabex.parakod.hgsOgsPayments.general.data.TollMenuType
import com.mirabex.parakod.hgsOgsPayments.general.main.HGSOGSandBasvuruSelectionActivity
import com.mirabex.parakod.hgsOgsPayments.general.transactions.flows.GenericFlow2
import com.mirabex.parakod.hgsOgsPayments.general.transactions.flows.GetHGSOGSTransactionsFlow
import com.mirabex.parakod.hgsOgsPayments.general.transactions.flows.HGSOGSTransactionsObj
import com.mirabex.parakod.hgsOgsPayments.general.transactions.flows.HGSOGSTransactionsRes
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.UrlConstants
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.login.AuthenticationActivity

/**
 * Lists toll menu items from the server and routes the chosen one onward, requiring login first.
 */
class HGSOGSTransactionSelectionActivity : BaseWalletActivity() {
    private val binding: ActivityHgsOgsTransactionsBinding by dataBinding(R.layout.activity_hgs_ogs_transactions)

    private lateinit var hgsOgsProcessObj: HGSOGSProcessObj

    private fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(LoginStatusEnum.SearchTransaction, str(R.string.txt_hgs_ogs_islemleri), "", binding.toolbarLayout.toolbar)
    }

    /**
     * Each row click replaces hgsOgsProcessObj with a new object carrying only the clicked item,
     * so no earlier choice leaks into the next screen. Throws if tollMenuItemsList is null.
     */
    private fun createAdapter(res: HGSOGSTransactionsRes) = HGSOGSTransactionsAdapter(selectedTransaction = null, transactionList = res.tollMenuItemsList!!, rowClickListener = { i, obj ->
        hgsOgsProcessObj = HGSOGSProcessObj().apply {
            selectedTransaction = obj
        }
        requireLogin()
    })

    /**
     * Logged-out users go to the login screen, and navigation resumes in onActivityResult under
     * request code 701, which must match the value checked there.
     */
    private fun requireLogin() {
        if (!ApplicationConstants.userStatus.isLogin()) {
            // 701: login screen request code
            startActivityForResult(Intent(this, AuthenticationActivity::class.java), 701)
        } else {
            navigateByTollType()
        }
    }

    private fun navigateByTollType() {
        // A null selection, or an id outside these three cases, opens nothing.
        when (hgsOgsProcessObj.selectedTransaction?.id) {
            TollMenuType.OGSHGSBasvuru -> {
                startActivity(HGSOGSBasvuruStep1Activity.createIntent(ctx, hgsOgsProcessObj))
            }
            TollMenuType.HGS -> {
                // Set before createIntent so the selection screen is built with the chosen system.
                hgsOgsProcessObj.selectedTransactionText = "HGS"
                startActivity(HGSOGSandBasvuruSelectionActivity.createIntent(ctx, hgsOgsProcessObj))
            }
            TollMenuType.OGS -> {
                hgsOgsProcessObj.selectedTransactionText = "OGS"
                startActivity(HGSOGSandBasvuruSelectionActivity.createIntent(ctx, hgsOgsProcessObj))
            }
        }
    }

    private fun listeners() {
    }

    private fun loadTransactions() {
        // The dialog stays up and the content stays hidden until a response arrives; only a
        // successful response shows the root again.
        showMdialog()
        hideRoot()
        val transactionsFlow = GetHGSOGSTransactionsFlow()
        transactionsFlow.execute(object : CustomWalletResponseStatusListener() {
            override fun unAuthorized() {
                Utility.showHeaderError(ctx, transactionsFlow.headerError)
            }

            override fun Success() {
                dismissMdialog()
                transactionsFlow.response?.let { res ->

                    if (res.isSuccess) {
                        showRoot()

                        // Throws if the list is null. An empty list shows an error with
                        // finishRunnable instead of building an adapter.
                        if (res.tollMenuItemsList!!.isNotEmpty()) {
                            // Sorts ascending by sortNumber, e.g. 3, 1, 2 becomes 1, 2, 3. The
                            // sort happens in place before the adapter reads the list.
                            res.tollMenuItemsList!!.sortWith(Comparator { o1, o2 -> o1.sortNumber - o2.sortNumber })
                            binding.recyclerTransactions.adapter = createAdapter(res)
                        } else
                            Utility.showErrorMessage(ctx, str(R.string.txt_uygun_islem_bulunamadi), finishRunnable)
                    } else {
                        Utility.showErrorMessage(ctx, res.rError.description, finishRunnable)
                    }

                }
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, str(R.string.error_desc), finishRunnable)
            }
        })
        val res = HGSOGSTransactionsRes()
        val tollMenuItemsUrl = UrlConstants.GetTollMenuItems
        val genericFlow = GenericFlow2<HGSOGSTransactionsRes, Any>(res, null, tollMenuItemsUrl, "TOLLOPERATIONS")
        genericFlow.execute(object : CustomWalletResponseStatusListener() {
            override fun unAuthorized() {
                Utility.showHeaderError(ctx, genericFlow.headerError)
            }

            override fun Success() {
                dismissMdialog()
                val res1 = genericFlow.response as HGSOGSTransactionsRes
                if (res1.isSuccess) {
                    showRoot()
                    val tollMenuItemsList: List<HGSOGSTransactionsObj>? = res1.tollMenuItemsList
                    if (tollMenuItemsList!!.isNotEmpty()) {
                        res1.tollMenuItemsList!!.sortWith(Comparator { o1, o2 -> o1.sortNumber - o2.sortNumber })
                        binding.recyclerTransactions.adapter = createAdapter(res1)
                    } else Utility.showErrorMessage(ctx, str(R.string.txt_uygun_islem_bulunamadi), finishRunnable)
                } else Utility.showErrorMessage(ctx, res1.rError.description, finishRunnable)
            }

            override fun Exception() {
                Utility.showErrorMessage(ctx, str(R.string.error_desc), finishRunnable)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            701 -> {
                // resultCode is not checked; the session state alone decides whether to close this
                // screen or continue with the row chosen before login.
                if (!ApplicationConstants.userStatus.isLogin()) finish() else navigateByTollType()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hgs_ogs_transactions)
        init()
        listeners()
        loadTransactions()
    }
}
