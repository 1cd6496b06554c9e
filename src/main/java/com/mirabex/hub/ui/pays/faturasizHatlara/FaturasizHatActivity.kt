/*
 * Hosts the two-step unbilled-line top-up flow in a swipe-disabled ViewPager2, which moves between
 * pages only through its next and back buttons. On the first page, next copies the step-one
 * fragment's selections into FHSingleton. It then either jumps straight to step two for operator
 * key "3" or asks step one to run its pre-load check. On the second page, next asks step two to
 * submit the payment. A static instance and lookup helpers in the companion let other classes
 * reach the activity and map operator keys to names and process types. Static references are
 * cleared in onDestroy.
 */
package com.mirabex.hub.ui.pays.faturasizHatlara

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityFaturasizHatBinding
import com.mirabex.hub.anadolusigorta.enums.PaymentProcessTypeV2
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.pays.faturasizHatlara.fragments.FaturasizHatStep1Fragment
import com.mirabex.hub.ui.pays.faturasizHatlara.fragments.FaturasizHatStep2Fragment
import com.mirabex.hub.util.extensions.viewBinding

class FaturasizHatActivity : PHBaseActivity() {

    val binding: ActivityFaturasizHatBinding by viewBinding(R.layout.activity_faturasiz_hat)

    companion object {
        private var instance: FaturasizHatActivity? = null
        private var requestCode = 1050

        fun getInstance(): FaturasizHatActivity? = instance

        fun vodafoneRequestCode(): Int = 1051

        fun getRequestCode(): Int {
            return requestCode
        }

        // Key 2 becomes "Vodafone"; keys other than 1 to 3 give an empty name.
        fun getOperatorName(key: Int): String {
            return when (key.toString()) {
                "1" -> "Turkcell"
                "2" -> "Vodafone"
                "3" -> "Turk Telekom"
                else -> ""
            }
        }

        // Keys other than 1 to 3 fall back to the Turkcell TL top-up type rather than failing.
        fun getPaymentProcessType(key: Int): PaymentProcessTypeV2 {
            return when (key.toString()) {
                "1" -> PaymentProcessTypeV2.GsmTurkcellTLYukleme
                "2" -> PaymentProcessTypeV2.GsmVodafoneTLYukleme
                "3" -> PaymentProcessTypeV2.GsmTurkTelekomTLYukleme
                else -> PaymentProcessTypeV2.GsmTurkcellTLYukleme
            }
        }
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = FaturasizHatViewPagerAdapter(this)
        binding.viewPager.isUserInputEnabled = false
    }

    private fun listeners() {
        binding.btnNext.setOnClickListener { onNextClicked(it) }

        binding.header.btnBack.setOnClickListener { onBackClicked(it) }
    }

    private fun onNextClicked(v: View) {

        val currentItem = binding.viewPager.currentItem

        if (currentItem == 0) {
            // Each !! throws if the step-one fragment is not registered or has not set that value
            // yet.
            FHSingleton.selectedBrand = FaturasizHatStep1Fragment.instance
                ?.selectedOperator!!
            FHSingleton.selectedPrice = FaturasizHatStep1Fragment.instance?.selectedPriceList!!
            FHSingleton.resultCardModel = FaturasizHatStep1Fragment.instance
                ?.resultCardModel!!
            FHSingleton.checkBeforeLoadForGsmRequest =
                FaturasizHatStep1Fragment.instance?.checkBeforeLoadRequest!!

            // Operator key "3" skips checkBeforeLoad and opens step two directly, then tells step
            // two its page changed.
            if (FHSingleton.selectedBrand.key == "3") {
                showSecondStep()
                FaturasizHatStep2Fragment.getInstance()?.pagerListener?.onPageChanged()
            } else {
                FaturasizHatStep1Fragment.instance?.checkBeforeLoad()
            }
        } else if (currentItem == 1) {
            FaturasizHatStep2Fragment.getInstance()?.submitPayment()
        }

    }

    private fun onBackClicked(v: View) {

        onBackPressed()

    }

    fun setButtonEnabled(isEnabled: Boolean) {
        binding.btnNext.isEnabled = isEnabled
    }

    fun showSecondStep() {
        binding.btnNext.text = getString(R.string.btn_onayla)
        binding.viewPager.currentItem = 1
        binding.ivProgress.setImageResource(R.drawable.progress_2_2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request code 1050 closes the flow and forwards RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == getRequestCode()) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onBackPressed() {
        // On page 1, back returns to page 0 and restores the first-step progress image and button
        // label instead of leaving.
        when (binding.viewPager.currentItem) {
            0 -> super.onBackPressed()

            1 -> {
                binding.viewPager.currentItem = 0
                binding.ivProgress.setImageResource(R.drawable.progress_2_1)
                binding.btnNext.text = getString(R.string.btn_devam)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faturasiz_hat)

        instance = this

        setupViewPager()
        listeners()

        binding.header.tvToolbarTitle.text = getString(R.string.pay_hat_title)
    }

    override fun onDestroy() {
        super.onDestroy()
        FaturasizHatStep1Fragment.instance = null
        FaturasizHatStep2Fragment.setInstance(null)
        // The identity check keeps a newer activity's registration if it has already replaced this
        // one.
        if (instance === this) instance = null
    }

}
