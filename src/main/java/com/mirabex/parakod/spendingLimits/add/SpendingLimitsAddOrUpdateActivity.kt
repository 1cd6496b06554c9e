package com.mirabex.parakod.spendingLimits.add

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.FaceLiftResponseListener
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.spendingLimits.home.model.SpendingHomeCardItem
import com.mirabex.parakod.spendingLimits.home.model.SpendingHomeCategoryItem
import com.mirabex.parakod.spendingLimits.home.model.SpendingHomeTotalItem
import com.mirabex.parakod.utils.showToast
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

/**
 * Sets or removes one spending goal (a card's, a category's or the total): an amount field, save
 * and delete. Either call ends the screen with RESULT_OK when it succeeds.
 */
class SpendingLimitsAddOrUpdateActivity : BaseWalletActivity() {

    private val flow = SpendingLimitsAddOrUpdateFlow()
    private lateinit var goalType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        goalType = intent.getStringExtra(EXTRA_GOAL_TYPE) ?: TYPE_TOTAL
        val amount = EditText(this).apply { inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL }
        val save = Button(this).apply { setText(android.R.string.ok) }
        val delete = Button(this).apply { setText(R.string.str_sil) }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(amount)
            addView(save)
            addView(delete)
        })
        save.setOnClickListener { flow.update(SpendingGoalReq(goalType, amount.text.toString()), finishOnSuccess) }
        delete.setOnClickListener { flow.delete(SpendingGoalReq(goalType, null), finishOnSuccess) }
    }

    private val finishOnSuccess = object : FaceLiftResponseListener<BaseResponseObj> {
        override fun onSuccess(response: BaseResponseObj) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        override fun onFail() = showToast(getString(R.string.error_desc))

        override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) = showToast(getString(R.string.error_desc))
    }

    companion object {
        private const val EXTRA_GOAL_TYPE = "goalType"
        private const val TYPE_CARD = "Card"
        private const val TYPE_CATEGORY = "Category"
        private const val TYPE_TOTAL = "Total"

        fun cardNavigation(item: SpendingHomeCardItem) = navigation(TYPE_CARD)

        fun categoryNavigation(item: SpendingHomeCategoryItem) = navigation(TYPE_CATEGORY)

        fun totalNavigation(item: SpendingHomeTotalItem) = navigation(TYPE_TOTAL)

        // The home items carry no fields yet, so only their kind is passed on.
        private fun navigation(type: String) = ActivityNavigation(
            SpendingLimitsAddOrUpdateActivity::class.java,
            bundleOf(EXTRA_GOAL_TYPE to type)
        )
    }
}
