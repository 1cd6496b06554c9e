/*
 * Confirmation screen shown after a card is added, offering two exits: the done button passes this
 * activity and 0 to PaymentHubInit.backHandler, and the menu button opens PHUlasimKartMenuActivity
 * for the city whose Id came in the "cityObj" extra.
 */
package com.mirabex.hub.ui.ulasimkart.menu.addcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.UlasimKartEkleSuccessBinding
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.ulasimkart.City
import com.mirabex.hub.ui.ulasimkart.menu.PHUlasimKartMenuActivity
import com.mirabex.hub.util.extensions.viewBinding

class PHUlasimKartEkleSuccessActivity : PHBaseActivity() {
    private val binding: UlasimKartEkleSuccessBinding by viewBinding(R.layout.ulasim_kart_ekle_success)

    lateinit var cityObj: City
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ulasim_kart_ekle_success)
        // The key must match the one written in createIntent; a missing extra makes the cast fail.
        cityObj = intent.getSerializableExtra("cityObj") as City
        binding.btnDone.setOnClickListener { onDoneClicked() }
        binding.btnCardMenu.setOnClickListener { onMenuClicked() }
    }

    private fun onDoneClicked() {
        // Does nothing when no back handler has been registered.
        PaymentHubInit.backHandler?.invoke(this, 0)
    }

    private fun onMenuClicked() {
        startActivity(PHUlasimKartMenuActivity.createIntent(getSelfActivity(), cityObj.Id))
    }

    companion object {
        fun createIntent(context: Context, cityObj: City): Intent =
            Intent(context, PHUlasimKartEkleSuccessActivity::class.java).putExtra("cityObj", cityObj)
    }
}
