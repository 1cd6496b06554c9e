/*
 * Entry screen for restrictions that only routes the user onward. The back button closes it, and
 * two tappable areas open either the card restrictions screen or the withdraw-without-card
 * restrictions screen. onCreate wires the click handlers first and then sets the toolbar title,
 * both through the lazily inflated binding.
 */
package com.mirabex.parakod.restrictions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.util.extensions.lazyBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityRestrictionsLandingBinding
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.setClickListener

class RestrictionsLandingActivity : BaseWalletActivity() {

    private val binding by lazyBinding<ActivityRestrictionsLandingBinding>(R.layout.activity_restrictions_landing)

    companion object {

        // Callers start this screen with the returned Intent, which carries no extras.
        fun create(context: Context) = Intent(context, RestrictionsLandingActivity::class.java)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListeners()
        initUI()
    }

    private fun initListeners() {
        setClickListener(binding.toolbar.toolbarWatchBackButton) {
            finishRunnable.run()
        }
        setClickListener(binding.cardOperation) {
            startActivity(RestrictionsCardActivity.create(this))
        }
        setClickListener(binding.withoutCard) {
            startActivity(RestrictionsWithdrawActivity.create(this))
        }
    }

    private fun initUI() {
        binding.toolbar.toolbarTitle.text = getString(R.string.restrictions_landing_title)
    }
}
