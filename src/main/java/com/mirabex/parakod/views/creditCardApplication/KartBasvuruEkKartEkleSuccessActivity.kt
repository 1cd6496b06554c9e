/*
 * Shows the confirmation screen after an additional-card application, with the application id and
 * the delivery branch code and name taken from the launching intent. createIntent packs both
 * values under the keys ext_0 and ext_1, and onCreate reads them back. init then fills the toolbar
 * and the details text, and listeners wires up the home button. Leaving sets RESULT_OK and opens
 * the home page on its first tab.
 */
package com.mirabex.parakod.views.creditCardApplication

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.mirabex.hub.util.extensions.bindContentView
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityKartBasvuruEkKartEkleSuccessBinding
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.walletObjects.MainCardDeliveryBranchObj

class KartBasvuruEkKartEkleSuccessActivity : BaseWalletActivity() {

    private val binding: ActivityKartBasvuruEkKartEkleSuccessBinding by bindContentView(R.layout.activity_kart_basvuru_ek_kart_ekle_success)
    private var applicationId: Long? = null
    private var deliveryBranch: MainCardDeliveryBranchObj? = null

    companion object {

        /**
         * onCreate requires ext_1 to hold a MainCardDeliveryBranchObj, and this builder always
         * puts one there.
         */
        fun createIntent(
            context: Context,
            applicationId: Long,
            deliveryBranchObj: MainCardDeliveryBranchObj
        ) = Intent(context, KartBasvuruEkKartEkleSuccessActivity::class.java)
            .putExtra("ext_0", applicationId)
            .putExtra("ext_1", deliveryBranchObj)

        private fun navigateToHome(it: KartBasvuruEkKartEkleSuccessActivity, view: View) {
            it.setResult(Activity.RESULT_OK)
            val i = Intent(it, HomePageActivity::class.java)
            i.putExtra("TabIndex", 0)
            // CLEAR_TOP finishes any activities above an existing HomePageActivity in the task
            // before it is shown.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            it.startActivity(i)
            it.finish()
        }
    }

    private fun init() {
        binding.toolbar.tvBaseToolbar.text =
            resources.getString(
                R.string.ek_kart_basvuru
            )
        binding.toolbar.tvBaseToolbar.gravity = Gravity.CENTER_HORIZONTAL
        // Margins are in pixels: 20 on the right, and the other sides are set to 0.
        setViewMargins(binding.toolbar.tvBaseToolbar, 0, 0, 20, 0)
        val ident = applicationId.toString()
        val cityCode = "${deliveryBranch?.code}"
        val cityName = "${deliveryBranch?.name}"
        binding.tvSuccessDetails.text = resources.getString(
            R.string.ek_kart_basvuru_success_details,
            ident,
            "$cityCode / $cityName"
        )
        binding.toolbar.btnBack.visibility = View.GONE

    }

    private fun listeners() {
        binding.btnGoHome.setOnClickListener {
            navigateToHome(
                this,
                it
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when ext_0 is missing.
        applicationId = intent.getLongExtra("ext_0", 0)
        deliveryBranch =
            intent.getSerializableExtra("ext_1") as MainCardDeliveryBranchObj
        init()
        listeners()
    }
}
