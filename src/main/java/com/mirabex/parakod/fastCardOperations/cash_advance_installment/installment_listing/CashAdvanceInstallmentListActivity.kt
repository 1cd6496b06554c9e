/*
 * Lets the user pick one installment plan for a cash-advance entry and then approve it or open its
 * payment plan. The entry, total amount, card number and card token arrive as intent extras ext_1
 * to ext_4, which createIntent sets. initialize reads them, builds the plan list and disables both
 * buttons. A row tap stores the chosen plan in installmentItem, moves the single checked flag to
 * that row and enables the buttons. Their handlers in listeners then pass installmentItem and the
 * entry on.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance_installment.installment_listing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityCashAdvanceListingBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.enums.NAInstallTypeEnum
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.home.CashAdvanceInstallmentListRes.CashInstallmentListItem
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.home.CashAdvanceInstallmentListRes.InstallmentInfoList
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.installment_plan.CashAdvancePaymentPlanActivity
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.process_confirm.CashAdvanceInstallmentApproveActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.RowClickListener

class CashAdvanceInstallmentListActivity : BaseWalletActivity() {

    private val binding: ActivityCashAdvanceListingBinding by dataBinding(R.layout.activity_cash_advance_listing)
    lateinit var adapter: CashInstallmentSelectInstAdapter
    /**
     * Only a row tap assigns this, and the buttons stay disabled until then, so their handlers
     * never read it unset.
     */
    lateinit var installmentItem: InstallmentInfoList
    lateinit var cashInstallmentListItem: CashInstallmentListItem
    lateinit var totalAmount: String
    lateinit var cardNo: String
    lateinit var cardToken: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_cash_advance_listing)

        initialize()

        listeners()
    }

    fun initialize() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_pay_gray_filter_search)
        setSupportActionBar(toolbar)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            str(R.string.cash_advance_installment_title),
            "",
            toolbar
        )

        // A missing ext_1 makes this cast throw, so the screen has to be started through
        // createIntent.
        cashInstallmentListItem =
            intent.getSerializableExtra("ext_1") as CashInstallmentListItem
        // Missing string extras become empty strings, so these lateinit fields are always set.
        totalAmount = intent.getStringExtra("ext_2") ?: ""
        cardNo = intent.getStringExtra("ext_3") ?: ""
        cardToken = intent.getStringExtra("ext_4") ?: ""

        binding.recyclerViewInstallments.layoutManager = LinearLayoutManager(applicationContext, RecyclerView.VERTICAL, false)
        // The adapter gets the entry's plan list and the entry itself, which it reads for the
        // interest flag.
        adapter = CashInstallmentSelectInstAdapter(
            ctx,
            cashInstallmentListItem.installmentInfoList,
            cashInstallmentListItem,
            object : RowClickListener<InstallmentInfoList> {
                override fun onRowClick(position: Int, item: InstallmentInfoList) {
                    setButtonsEnabled(true)
                    installmentItem = item
                    // Clearing and then setting keeps at most one plan checked.
                    // notifyDataSetChanged rebinds every row, so the checkbox of the plan checked
                    // before is cleared as well.
                    adapter.clearSelection()
                    adapter.getItem(position).isChecked = true
                    adapter.notifyDataSetChanged()
                }
            })
        binding.recyclerViewInstallments.adapter = adapter
        binding.recyclerViewInstallments.isNestedScrollingEnabled = false

        // The buttons start disabled because installmentItem has no value until a plan is tapped.
        setButtonsEnabled(false)

        /* Faiz var mı */
        if (cashInstallmentListItem.IsCashInterest.not())
            // For entries without cash interest the interest-info block is hidden, and otherwise
            // it stays as laid out.
            binding.layoutInterestInfo.visibility = View.GONE
    }

    fun listeners() {
        binding.buttonApprove.setOnClickListener {
            // Passes Installment as the operation type, along with the total amount read from
            // ext_2.
            startActivity(CashAdvanceInstallmentApproveActivity.createIntent(
                ctx,
                installmentItem,
                cashInstallmentListItem,
                cardNo,
                cardToken,
                NAInstallTypeEnum.Installment,
                totalAmount
            ))
        }
        binding.buttonPaymentPlan.setOnClickListener {
            startActivity(CashAdvancePaymentPlanActivity.newIntent(
                ctx,
                installmentItem,
                cashInstallmentListItem,
                cardNo,
                cardToken));
        }

    }

    /**
     * Enabled, clickable and the background are set together, pink when on and light gray when
     * off, so how the buttons look always matches their state.
     */
    fun setButtonsEnabled(isEnable: Boolean) {
        if (isEnable) {
            with(binding.buttonPaymentPlan) {
                isEnabled = true
                isClickable = true
                setBackgroundResource(R.drawable.rounded_dark_pink_background)
            }
            with(binding.buttonApprove) {
                isEnabled = true
                isClickable = true
                setBackgroundResource(R.drawable.rounded_pink_background)
            }
        } else  {
            with(binding.buttonPaymentPlan) {
                isClickable = false
                isEnabled = false
                setBackgroundResource(R.drawable.rounded_light_gray_background)
            }
            with(binding.buttonApprove) {
                isClickable = false
                isEnabled = false
                setBackgroundResource(R.drawable.rounded_light_gray_background)
            }
        }
    }

    companion object {
        /**
         * These keys must match the ones initialize reads, and the entry travels as a Serializable
         * extra.
         */
        fun createIntent(
            context: Context,
            installmentInfoList: CashInstallmentListItem,
            cardNo: String,
            token: String,
            totalAmount: String
        ): Intent {
            return Intent(context, CashAdvanceInstallmentListActivity::class.java)
                .putExtra("ext_1", installmentInfoList)
                .putExtra("ext_2", totalAmount)
                .putExtra("ext_3", cardNo)
                .putExtra("ext_4", token)
        }
    }
}
