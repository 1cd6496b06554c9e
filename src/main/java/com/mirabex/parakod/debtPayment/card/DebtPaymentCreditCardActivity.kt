/*
 * Lets the user pick one credit card, given as PaymentInfo entries under "ext_0" in the launching
 * intent, and returns it as the activity result. onCreate runs readExtras, init, setupRecyclerView
 * and listener in that order, because each later step uses a lateinit field set by an earlier one.
 * A row tap marks the card in the adapter and enables confirmation. Confirming puts the chosen
 * card back under "ext_0" and finishes with RESULT_OK.
 */
package com.mirabex.parakod.debtPayment.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityDebtPaymentCreditCardBinding
import com.mirabex.parakod.debtPayment.home.PaymentInfo
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import java.util.ArrayList

class DebtPaymentCreditCardActivity : BaseWalletActivity() {
    private val binding: ActivityDebtPaymentCreditCardBinding by dataBinding(R.layout.activity_debt_payment_credit_card)
    lateinit var cardList: ArrayList<PaymentInfo>
    lateinit var adapter: DebtPaymentCreditCardAdapter
    lateinit var selectedItem: PaymentInfo

    companion object {
        fun createIntent(context: Context, list: ArrayList<PaymentInfo>): Intent =
            Intent(context, DebtPaymentCreditCardActivity::class.java)
                .putExtra("ext_0", list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debt_payment_credit_card)
        readExtras()
        init()
        setupRecyclerView()
        listener()
    }

    fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setToolBar(
            LoginStatusEnum.SearchTransaction,
            getString(R.string.debt_payment), "",binding.toolbarLayout.toolbar
        )
        // Stays disabled until a card is tapped, so selectedItem is set before the confirm handler
        // can read it.
        binding.buttonConfirm.setEnabledCustom(false)
    }

    fun listener() {
        adapter.setOnItemClick { item ->
            adapter.selectItem(item)
            selectedItem = item
            binding.buttonConfirm.setEnabledCustom(true)
        }
        // Returns the chosen card to the caller
        binding.buttonConfirm.setOnClickListener {
            // Overwrites the card list in the launching intent with the single chosen card, then
            // returns that same intent.
            intent.putExtra("ext_0", selectedItem)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    fun setupRecyclerView() {
        adapter = DebtPaymentCreditCardAdapter()
        adapter.setItems(cardList)
        binding.recyclerView.adapter = adapter
    }


    fun readExtras() {
        val list = intent.getSerializableExtra("ext_0") as ArrayList<PaymentInfo>
        cardList = list
    }
}
