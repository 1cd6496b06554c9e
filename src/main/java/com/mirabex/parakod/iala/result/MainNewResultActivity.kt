/*
 * Shows a result screen built from a MainNewResultObj passed in the intent extra ext_0, with
 * buttons that open a tab of the home page. Callers build the intent with createIntent. onCreate
 * reads the extra back, init then sets each view's visibility from the object, and listeners wires
 * the clicks. Both steps need resultObj, so they run only after it is assigned. Back presses are
 * ignored.
 */
package com.mirabex.parakod.iala.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.util.extensions.bindingLazy
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityGenericNewResultBinding
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity

class MainNewResultActivity : BaseWalletActivity() {
    /**
     * Assigned in onCreate from the intent extra. Reading it before then throws.
     */
    private lateinit var resultObj: MainNewResultObj
    private val binding: ActivityGenericNewResultBinding by bindingLazy(R.layout.activity_generic_new_result)
    companion object {
        // The extra key must match the one read in onCreate.
        fun createIntent(context: Context, resultObj: MainNewResultObj): Intent {
            return Intent(context, MainNewResultActivity::class.java)
                .putExtra("ext_0", resultObj)
        }
    }

    private fun init() {
        // The info text is hidden when the message is null or empty and shown with the message
        // otherwise.
        if (resultObj.infoMessage.isNullOrEmpty()) {
            binding.infoText.setVisibility(View.GONE)
        } else {
            binding.infoText.setVisibility(View.VISIBLE)
            binding.infoText.setText(resultObj.infoMessage)
        }
        // Null and false both hide the button and only true shows it. The payments and cards flags
        // below follow the same rule.
        when (resultObj.hasCampaign) {
            null -> {
                binding.campaignButton.setVisibility(View.GONE)
            }
            true -> {
                binding.campaignButton.setVisibility(View.VISIBLE)
            }
            false -> {
                binding.campaignButton.setVisibility(View.GONE)
            }
        }
        when (resultObj.hasPayments) {
            null -> {
                binding.paymentsButton.setVisibility(View.GONE)
            }
            true -> {
                binding.paymentsButton.setVisibility(View.VISIBLE)
            }
            false -> {
                binding.paymentsButton.setVisibility(View.GONE)
            }
        }
        when (resultObj.hasCards) {
            null -> {
                binding.cardsButton.setVisibility(View.GONE)
            }
            true -> {
                binding.cardsButton.setVisibility(View.VISIBLE)
            }
            false -> {
                binding.cardsButton.setVisibility(View.GONE)
            }
        }
        // Any non-null buttonTarget shows the button. The value itself is only looked at when the
        // button is clicked.
        when (resultObj.buttonTarget) {
            null -> {
                binding.targetButton.setVisibility(View.GONE)
            }
            else -> {
                binding.targetButton.setVisibility(View.VISIBLE)
            }
        }
    }
    private fun listeners(){
        // The campaign, payments and cards buttons open home tabs 1, 2 and 3.
        binding.campaignButton.setOnClickListener { openHomeTabOne(this, it) }
        binding.paymentsButton.setOnClickListener { openHomeTabTwo(this, it) }
        binding.cardsButton.setOnClickListener { openHomeTabThree(this, it) }
        binding.targetButton.setOnClickListener{openButtonTarget(this, it)}
    }
    private fun openHomeTabOne(activity: MainNewResultActivity, it: View) {
        activity.startActivity(HomePageActivity.createIntent(activity.ctx, 1))
    }
    private fun openHomeTabTwo(activity: MainNewResultActivity, it: View) {
        activity.startActivity(HomePageActivity.createIntent(activity.ctx, 2))
    }
    private fun openHomeTabThree(activity: MainNewResultActivity, it: View) {
        activity.startActivity(HomePageActivity.createIntent(activity.ctx, 3))
    }
    private fun openButtonTarget(activity: MainNewResultActivity, it:View){
        // The target value picks the home tab directly: buttonTarget 2 starts HomePageActivity on
        // tab 2. Values other than 1, 2 or 3 match no branch and start nothing.
        when (activity.resultObj.buttonTarget){
            1 -> {
                activity.startActivity(HomePageActivity.createIntent(activity.ctx, 1))
            }
            2 -> {
                activity.startActivity(HomePageActivity.createIntent(activity.ctx, 2))
            }
            3 -> {
                activity.startActivity(HomePageActivity.createIntent(activity.ctx, 3))
            }
        }
    }
    /**
     * Super is not called, so the default back action does not finish this screen.
     */
    override fun onBackPressed(){
        //Do nothing
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generic_new_result)
        // The cast throws if the extra is missing or has another type, so the activity should be
        // started through createIntent.
        resultObj = intent.getSerializableExtra("ext_0") as MainNewResultObj
        // resultObj is assigned on the line above, so init and listeners can both read it.
        init()
        listeners()
    }

}
