/*
 * A confirmation screen shown after a limit increase request: it sets its info text from a fixed
 * string resource, and its button opens the home page. createIntent stores the given Long under
 * the "ext_1" extra.
 */
package com.mirabex.parakod.cardsettings.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.util.extensions.dataBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityCardLimitIncreaseSuccessBinding
import com.mirabex.parakod.home.HomePageActivity
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity

class CardLimitIncreaseSuccessActivity : BaseWalletActivity() {
    private val binding: Lazy<ActivityCardLimitIncreaseSuccessBinding> =
        dataBinding(R.layout.activity_card_limit_increase_success)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        listeners()
    }
    private fun init() {
        binding.value.tvInfo.text = getString(R.string.text_limit_artir_talep)
    }
    private fun listeners() {
        binding.value.btn.setOnClickListener {
            // Starts the home page on top of this screen without finishing it.
            startActivity(HomePageActivity.createIntent(this))
        }
    }

    companion object {

        fun createIntent(context: Context, value: Long): Intent
                = Intent(context, CardLimitIncreaseSuccessActivity::class.java)
            .putExtra("ext_1", value)

    }
}
