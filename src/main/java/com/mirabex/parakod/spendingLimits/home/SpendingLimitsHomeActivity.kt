package com.mirabex.parakod.spendingLimits.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.spendingLimits.add.SpendingLimitsAddOrUpdateActivity
import com.mirabex.parakod.spendingLimits.home.model.GetPFMSpendingGoalResponse
import com.mirabex.parakod.spendingLimits.home.model.SpendingHomeCardItem
import com.mirabex.parakod.spendingLimits.home.model.SpendingHomeCategoryItem
import com.mirabex.parakod.spendingLimits.home.model.SpendingHomeTotalItem
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * The spending limits page (deep link 37, its push, the notifications list): reads the customer's
 * spending goals and offers the three kinds of limit (total, card, category), each opening its
 * add/update screen; a goal saved or deleted there reads the goals again. The goals answer carries
 * no field that the tree reads yet, so only its outcome is shown.
 */
class SpendingLimitsHomeActivity : BaseWalletActivity() {

    private val flow = SpendingLimitsHomeFlow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isActive = true
        setContentView(R.layout.activity_spending_limits_home)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        setToolBar(LoginStatusEnum.Login, getString(R.string.expense_spending_limits), "", toolbar)

        findViewById<View>(R.id.item1).setOnClickListener {
            open(SpendingLimitsAddOrUpdateActivity.totalNavigation(SpendingHomeTotalItem()))
        }
        findViewById<View>(R.id.item2).setOnClickListener {
            open(SpendingLimitsAddOrUpdateActivity.cardNavigation(SpendingHomeCardItem()))
        }
        findViewById<View>(R.id.item3).setOnClickListener {
            open(SpendingLimitsAddOrUpdateActivity.categoryNavigation(SpendingHomeCategoryItem()))
        }
        loadGoals()
    }

    override fun onDestroy() {
        super.onDestroy()
        isActive = false
    }

    private fun open(navigation: ActivityNavigation) {
        val intent = Intent(this, navigation.activityClass)
        navigation.extras?.let { intent.putExtras(it) }
        startActivityForResult(intent, REQUEST_GOAL)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_GOAL && resultCode == Activity.RESULT_OK) {
            loadGoals()
        }
    }

    private fun loadGoals() {
        showMdialog()
        flow.getSpendingGoals(object : FaceLiftResponseListener<GetPFMSpendingGoalResponse> {
            override fun onSuccess(response: GetPFMSpendingGoalResponse) {
                dismissMdialog()
                if (!response.isSuccess) {
                    Utility.showResponseError(ctx, response.rError, null)
                }
            }

            override fun onFail() {
                dismissMdialog()
                Utility.showErrorMessage(ctx, getString(R.string.error_desc), finishRunnable)
            }

            override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                dismissMdialog()
                Utility.handleUnauthorized(ctx, headerErrorResponse)
            }
        })
    }

    companion object {
        private const val REQUEST_GOAL = 1

        @JvmField
        var isActive = false

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, SpendingLimitsHomeActivity::class.java)
    }
}
