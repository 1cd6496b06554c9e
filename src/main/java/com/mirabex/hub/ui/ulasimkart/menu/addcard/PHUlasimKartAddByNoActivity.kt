/*
 * Lets the user add a transit card for a given city by typing its number and an optional name. The
 * City arrives as a serialized intent extra and sets the logo, the maximum input length and the
 * length range that enables the add button. Pressing the button builds an AddCardRequest and sends
 * it through PaymentHubService.addCard while a loading indicator is shown. On success a dialog
 * confirms the addition and then opens PHUlasimKartEkleSuccessActivity with the same City. On
 * failure the server's error message is shown.
 */
package com.mirabex.hub.ui.ulasimkart.menu.addcard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.UlasimKartEkleKartnoBinding
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.model.base.BaseResponseMaximum
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.ulasimkart.AddCardRequest
import com.mirabex.hub.ui.ulasimkart.City
import com.mirabex.hub.util.CustomTextWatcher
import com.mirabex.hub.util.extensions.viewBinding
import com.mirabex.hub.util.getStringResource
import com.squareup.picasso.Picasso

class PHUlasimKartAddByNoActivity : PHBaseActivity() {
    private val binding: UlasimKartEkleKartnoBinding by viewBinding(R.layout.ulasim_kart_ekle_kartno)
    /**
     * Set in onCreate before initUI runs, so every later handler can read it without a null check.
     */
    lateinit var cityObj: City

    private val toolbarTitle: MaksimumTextView by lazy {
        findViewById(R.id.tvBaseToolbar)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ulasim_kart_ekle_kartno)
        title = getStringResource(R.string.ulasim_city_list_title)
        setupToolbar(R.layout.toolbar_ph_steps_bagis)
        toolbarTitle.text = getStringResource(R.string.ulasim_city_list_title)
        supportActionBar?.show()
        // The extra key must match the one used in createIntent below; the cast fails if the extra
        // is missing or is not a City.
        cityObj = (intent.getSerializableExtra(ext1Key) as City)
        initUI()
    }

    private fun initUI() {
        binding.btnAddCard.setOnClickListener { submitAddCard() }
        // The button starts disabled because the text watcher only reacts to edits, so an
        // untouched empty field would otherwise leave it clickable.
        binding.btnAddCard.setEnabledCustom(false)
        // Skips the image request when no logo is given, leaving the view's default image in
        // place.
        if (cityObj.Logo != "") {
            Picasso.get()
                .load(cityObj.Logo)
                .placeholder(R.drawable.kampanya_placeholder)
                .into(binding.ivCityLogo)
        }

        // The length filter caps typing at the maximum, so the watcher's range check can only fail
        // on the lower bound; with a minimum of 10 and a maximum of 16, nine characters keep the
        // button disabled and the seventeenth keystroke is rejected.
        binding.etCardNo.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(cityObj.CardNoMaxLength))
        binding.etCardNo.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // The add button is enabled only while the card number length is within the city's limits
                binding.btnAddCard.setEnabledCustom(s.toString().length in cityObj.CardNoMinLength..cityObj.CardNoMaxLength)
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only the card number length is checked before this point; the name is sent as typed, even
     * when empty.
     */
    private fun submitAddCard() {
        requestAddCard(
            AddCardRequest(
                binding.etCardNo.text.toString(),
                binding.etCardName.text.toString(),
                cityObj.Id
            )
        )

    }

    private fun requestAddCard(request: AddCardRequest) {
        showLoading()
        PaymentHubService.addCard(request,
            object :
                PaymentHubResponseHandler<BaseResponseMaximum?> {
                override fun onResponse(error: Throwable?, response: BaseResponseMaximum?) {
                    // Runs first in the callback so the indicator is dismissed on both success and
                    // error paths.
                    dismissLoading()
                    if (error == null) {
                        // The empty title leaves only the confirmation message, and the trailing
                        // lambda is what opens the success screen.
                        Utility.showTitledDialog(
                            getSelfActivity(),
                            "",
                            getString(R.string.ulasim_city_card_added)
                        ) {
                            startActivity(
                                PHUlasimKartEkleSuccessActivity.createIntent(
                                    getSelfActivity(),
                                    cityObj)
                            )
                        }
                    } else
                        showError(
                            response?.rError?.errorMessage ?: ""
                        ) { }
                }
            })
    }

    companion object {
        /**
         * Stores the City under ext1Key, which onCreate reads back.
         */
        fun createIntent(context: Context, cityObj: City): Intent =
            Intent(context, PHUlasimKartAddByNoActivity::class.java).putExtra(
                PHBaseActivity.ext1Key,
                cityObj
            )
    }
}
