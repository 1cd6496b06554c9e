/*
 * Lists the payment plans passed in the "data" extra and returns the index of the tapped plan.
 * onCreate reads the extra into paymentPlanItems. init then gives the list to a new adapter,
 * attaches the adapter and registers the tap callback. The callback finishes with RESULT_OK and
 * the index under "selectedItemPosition".
 */
package com.mirabex.parakod.mtvandtaxpayment.home.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.util.extensions.contentBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityMtvselectPaymentPlanBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.mtvandtaxpayment.home.adapter.MTVSelectPaymentPlanRecyclerAdapter
import com.mirabex.parakod.walletObjects.PaymentPlanItemV2

class MTVSelectPaymentPlanActivity : BaseWalletActivity() {
    lateinit var adapter: MTVSelectPaymentPlanRecyclerAdapter

    private var paymentPlanItems: ArrayList<PaymentPlanItemV2>? = null

    private val binding: ActivityMtvselectPaymentPlanBinding by contentBinding(R.layout.activity_mtvselect_payment_plan)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // readIntentData must come before init, which hands paymentPlanItems to the adapter.
        readIntentData()
        init()
    }

    private fun init() {
        setSupportActionBar(binding.toolbarLayout.toolbar)

        setToolBar(LoginStatusEnum.NonLogin, resources.getString(R.string.mtv_title), "", binding.toolbarLayout.toolbar)

        adapter = MTVSelectPaymentPlanRecyclerAdapter()

        // Items are set before the adapter is attached because the adapter's list is lateinit, and
        // attaching can make the RecyclerView count items.
        submitPaymentPlans()
        bindAdapter()
        setupClickListener()
    }

    private fun setupClickListener() {
        adapter.setOnItemClick { pos ->
            val intent = Intent()
            // The index points into the caller's own "data" list, because the adapter shows that
            // list in order.
            intent.putExtra("selectedItemPosition", pos)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun submitPaymentPlans() {
        paymentPlanItems?.let {
            adapter.setItems(it)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun readIntentData() {
        // A missing extra, or a value that is not an ArrayList, makes this cast throw.
        paymentPlanItems = intent.getSerializableExtra("data") as ArrayList<PaymentPlanItemV2>
    }

    private fun bindAdapter() {
        binding.paymentPlanRecyclerView.apply {
            adapter = this@MTVSelectPaymentPlanActivity.adapter
        }
    }
}
