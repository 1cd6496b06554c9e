/*
 * Shows one city transport card with its city's payment options and lets the user pick one before
 * moving on to pay. onCreate reads the Card from the intent and takes the city's option list, then
 * init wires the list adapter, the card details and the load button. A list click marks the chosen
 * option and stores its amount, total and fee in the lateinit fields. The load button reads those
 * fields, so it stays disabled until an option is picked.
 */
package com.mirabex.hub.ui.ulasimkart.loadmoney

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.PhActivityUlasimcardMoneyloadBinding
import com.mirabex.hub.anadolusigorta.enums.PaymentProcessTypeV2
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentBillObject
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardModelV2
import com.mirabex.hub.model.Amount
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.ulasimkart.Card
import com.mirabex.hub.ui.ulasimkart.PaymentOption
import com.mirabex.hub.ui.ulasimkart.menu.PHUlasimCardCustomerCardListActivity
import com.mirabex.hub.util.localizedString
import com.mirabex.hub.util.extensions.dataBinding
import com.squareup.picasso.Picasso

class PHUlasimKartLoadMoneyActivity : PHBaseActivity() {

    companion object {
        /**
         * The extra key "cityCard" must match the key onCreate reads back with
         * getSerializableExtra.
         */
        fun createIntent(context: Context, cityCard: Card): Intent = Intent(context, PHUlasimKartLoadMoneyActivity::class.java)
            .putExtra("cityCard", cityCard)
        /**
         * Position indexes itemList directly, so the adapter must show itemList in the same order.
         * For example, picking position 1 after position 0 first clears every flag, then sets only
         * option 1's flag. notifyDataSetChanged then redraws the rows so only the new pick shows
         * as selected.
         */
        private fun onPaymentOptionClick(activity: PHUlasimKartLoadMoneyActivity, adapterView: AdapterView<*>, view: View, position: Int, id: Long) {
            activity.clearSelection(activity.itemList)
            activity.itemList[position].Amount.isSelected = true
            activity.amount = activity.itemList[position].Amount
            activity.totalAmount = activity.itemList[position].TotalAmount
            activity.feeAmount = activity.itemList[position].FeeAmount
            (activity.binding.lvPaymentOptions.adapter as PHUlasimKartBakiyeAdapter).notifyDataSetChanged()
            activity.binding.btnLoad.setEnabledCustom(true)
        }
        /**
         * Reads amount, totalAmount and feeAmount, which only onPaymentOptionClick sets; the
         * disabled button keeps this from running before they are initialized. The payment card's
         * amount is the option's total value, while all three amounts also go to the next screen.
         */
        private fun onLoadButtonClick(activity: PHUlasimKartLoadMoneyActivity, view: View) {
            val paymentBillObject = PaymentBillObject()
            paymentBillObject.SubscriberNo = activity.cityCard.Number

            val card = PaymentCardModelV2()
            card.amount = activity.totalAmount.value
            card.title = ""
            card.type = PaymentProcessTypeV2.UlasimKart

            val intent = PHUlasimCardCustomerCardListActivity.createIntent(activity.getSelfActivity(), card, activity.cityCard, activity.amount, activity.totalAmount, activity.feeAmount)
            activity.startActivity(intent)
        }
    }

    private val binding: PhActivityUlasimcardMoneyloadBinding by dataBinding(R.layout.ph_activity_ulasimcard_moneyload)

    /**
     * Looked up by id on first access, so it must not be read before a view with that id exists;
     * onCreate reads it only after setupToolbar.
     */
    private val toolbar: MaksimumTextView by lazy {
        findViewById(R.id.tvBaseToolbar) as MaksimumTextView
    }

    lateinit var cityCard: Card
    lateinit var itemList: ArrayList<PaymentOption>
    /**
     * These three stay uninitialized until an option is clicked, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var amount: Amount
    lateinit var totalAmount: Amount
    lateinit var feeAmount: Amount

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ph_activity_ulasimcard_moneyload)
        title = localizedString(this, R.string.ulasim_city_list_title)
        setupToolbar(R.layout.toolbar_ph_steps_bagis)
        toolbar.setText(localizedString(this, R.string.ulasim_load_money))
        supportActionBar?.show()

        // The cast throws if the extra is missing or is not a Card, so this screen should be
        // launched through createIntent.
        cityCard = intent.getSerializableExtra("cityCard") as Card
        // itemList is the city's own list, so selection flags are written onto the card's
        // PaymentOption objects, not onto copies.
        itemList = cityCard.City.PaymentOptions
        init()
    }

    fun init() {
        val arrayAdapter = PHUlasimKartBakiyeAdapter(getSelfActivity(), itemList)
        binding.lvPaymentOptions.adapter = arrayAdapter

        binding.lvPaymentOptions.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            onPaymentOptionClick(this, parent, view, position, id)
        }

        binding.layoutCard.tvCardName.setText(cityCard.Name)
        binding.layoutCard.tvCardNumber.setText(cityCard.Number)
        binding.tvCityName.setText(cityCard.City.Name)
        binding.layoutCard.tvBalance.setText(cityCard.Balance.text)
        Picasso.get().load(cityCard.City.Logo).into(binding.layoutCard.ivCityLogo)

        binding.btnLoad.setOnClickListener { view ->
            onLoadButtonClick(this, view)
        }
        // Loading stays disabled until a payment option is picked
        binding.btnLoad.setEnabledCustom(false)
    }

    // Unmarks every payment option before a new one is selected
    fun clearSelection(paymentOptionList: ArrayList<PaymentOption>) {
        // Clears the flag on every option, so at most one stays selected after a click.
        for (po in paymentOptionList) {
            po.Amount.isSelected = false
        }
    }
}
