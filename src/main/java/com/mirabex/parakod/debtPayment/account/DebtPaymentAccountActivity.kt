/*
 * Lets the user pick one debt account from a list passed in the launching intent and returns it as
 * the activity result. onCreate reads the list, sets up the toolbar and a disabled confirm button,
 * builds the adapter, then wires the listeners. Each step uses a lateinit field filled by the one
 * before, so this order must hold. A row tap marks the account in the adapter and enables
 * confirmation; confirming puts the chosen account under the same "ext_1" key and finishes with
 * RESULT_OK.
 */
package com.mirabex.parakod.debtPayment.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityDebtPaymentAccountBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.walletObjects.DebtAccounts
import java.util.ArrayList

class DebtPaymentAccountActivity : BaseWalletActivity() {
    private val binding: ActivityDebtPaymentAccountBinding by dataBinding(R.layout.activity_debt_payment_account)
    lateinit var accountList: ArrayList<DebtAccounts>
    lateinit var adapter: DebtPaymentAccountAdapter
    lateinit var selectedItem: DebtAccounts

    companion object {
        fun createIntent(context: Context, list: ArrayList<DebtAccounts>): Intent =
            Intent(context, DebtPaymentAccountActivity::class.java)
                .putExtra("ext_1", list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debt_payment_account)
        readExtras()
        init()
        setupRecyclerView()
        listener()
    }

    fun init() {
        binding.run {
            setSupportActionBar(toolbarLayout.toolbar)
            setToolBar(
                LoginStatusEnum.SearchTransaction,
                getString(R.string.debt_payment), "",toolbarLayout.toolbar
            )
            // Stays disabled until a row is tapped, so the confirm handler never reads
            // selectedItem before it is set.
            buttonConfirm.setEnabledCustom(false)
        }
    }

    fun listener() {
        binding.run {
            adapter.setOnItemClick { item ->
                adapter.selectItem(item)
                selectedItem = item
                buttonConfirm.setEnabledCustom(true)
            }
            // Returns the chosen account to the caller
            buttonConfirm.setOnClickListener {
                // Reuses the launching intent, so "ext_1" now holds a single account rather than
                // the list it held on entry.
                intent.putExtra("ext_1", selectedItem)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    fun setupRecyclerView() {
        adapter = DebtPaymentAccountAdapter()
        adapter.setItems(accountList)
        binding.recyclerView.adapter = adapter
    }


    fun readExtras() {
        val list = intent.getSerializableExtra("ext_1") as ArrayList<DebtAccounts>
        accountList = list
    }
}
