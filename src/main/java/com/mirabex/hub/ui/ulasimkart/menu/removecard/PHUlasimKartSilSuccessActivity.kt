/*
 * Shows a fixed success layout and wires its two buttons. The return button hands this activity
 * and 0 to the host's back handler registered on PaymentHubInit. The city list button opens
 * PHUlasimKartCityList on top of this screen. createIntent is the way callers start it.
 */
package com.mirabex.hub.ui.ulasimkart.menu.removecard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.UlasimKartSilSuccessBinding
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.ulasimkart.citylist.PHUlasimKartCityList
import com.mirabex.hub.util.extensions.viewBinding

class PHUlasimKartSilSuccessActivity : PHBaseActivity() {

    private val binding: UlasimKartSilSuccessBinding by viewBinding(this, R.layout.ulasim_kart_sil_success)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ulasim_kart_sil_success)
        setListeners()
    }

    private fun setListeners(){
        binding.btnReturn.setOnClickListener { v ->
            PaymentHubInit.backHandler?.invoke(this@PHUlasimKartSilSuccessActivity, 0)
        }

        binding.btnCityList.setOnClickListener { v ->
            startActivity(PHUlasimKartCityList.createIntent(
                this@PHUlasimKartSilSuccessActivity.getSelfActivity(),
                true,
                true))
        }
    }

    companion object {

        fun createIntent(context: Context): Intent {
            // No extras are attached, so this screen needs no input from its caller.
            return Intent(context, PHUlasimKartSilSuccessActivity::class.java)
        }
    }
}
