/*
 * Runs the first step of a two-choice picker: it loads a brand list, then a product list for the
 * chosen brand, and passes both to FaturasizHatOdemeStep2Activity. onCreate requests components
 * for the institution type, and the first returned component becomes the brand card at index 0 of
 * binding.components. Picking a brand in FHListActivity returns through onActivityResult, which
 * calls loadComponents again with the brand key and places a product card at index 1. The continue
 * button is enabled only after a product comes back, so brandItem and productItem are both set
 * before Step 2 starts.
 */
package com.mirabex.hub.ui.pays.faturasizHatOdeme

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityFaturasizHatOdemeStep1Binding
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.enums.InstitutionType
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.components.PHCardComponent
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.extensions.bindContentView

class FaturasizHatOdemeStep1Activity : PHBaseActivity() {

    val binding by bindContentView<ActivityFaturasizHatOdemeStep1Binding>(R.layout.activity_faturasiz_hat_odeme_step_1)
    /**
     * Records whether the product card at index 1 exists, so a later brand choice removes the old
     * card before adding a new one.
     */
    var cardAdded: Boolean = false

    lateinit var brandItem: PHItem
    lateinit var productItem: PHItem

    /**
     * This one PHItem is changed in place on every loadComponents call, so each request carries
     * the key and value of the latest call.
     */
    private var requestItem: PHItem = PHItem()
    private var serviceMethod: String = "GetComponents"
    /**
     * These codes tell the brand and product results apart in onActivityResult; each card's click
     * listener passes its own code.
     */
    val brandRequestCode: Int = 201
    val productRequestCode: Int = 202

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled list, changes nothing and keeps the current
        // choices and button state.
        if (resultCode == Activity.RESULT_OK && requestCode == brandRequestCode) {
            if (data != null) {
                brandItem = data.getSerializableExtra(PHBaseActivity.ext1Key) as PHItem
                val card = binding.components.getChildAt(0) as PHCardComponent
                card.binding.tvTitle.text = brandItem.value
                // The old product no longer matches the new brand, so continue stays disabled
                // until a product is picked from the reloaded list.
                binding.btnDevam.isEnabled = false
                showDialogSafely()
                loadComponents(brandItem.key!!)
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == productRequestCode) {
            data?.let {
                productItem = it.getSerializableExtra(ext1Key) as PHItem
                // Index 1 is safe here because a product result can only come from the card that
                // the brand branch of loadComponents added at that index.
                val card = binding.components.getChildAt(1) as PHCardComponent
                card.binding.tvTitle.text = productItem.value
                binding.btnDevam.isEnabled = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faturasiz_hat_odeme_step_1)
        instance = this
        cardAdded = false
        showDialogSafely()
        listeners()
        // The institution-type value is the key that routes loadComponents to its brand branch.
        loadComponents(InstitutionType.FATURASİZ_HAT.value.toString())
        binding.btnDevam.isEnabled = false
        binding.toolbar.tvTitle.text = getString(R.string.pay_hat_odeme_title)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer instance from being cleared when an older one is
        // destroyed after it.
        if (instance === this) instance = null
    }

    /**
     * Posts a GetComponents request and builds a card from the response; the key picks both the
     * request key and the branch. A key containing the institution-type value is sent as
     * "InstitutionType" and yields the brand card at index 0, and any other key is sent as
     * "Institution" and yields the product card appended after it.
     */
    private fun loadComponents(key: String) {

        if (key.contains(InstitutionType.FATURASİZ_HAT.value.toString())) {
            requestItem.key = "InstitutionType"
        } else {
            requestItem.key = "Institution"
        }
        requestItem.value = key

        val request = mapOf<String, PHItem>("KeyValue" to requestItem)

        // The endpoint path depends on PaymentHubInit.isMaximum, while the request body is the
        // same in both cases.
        PaymentHubService.postComponents(
            request,
            if (PaymentHubInit.isMaximum) "/Maximum/Hub/Service.svc/$serviceMethod" else "hub/$serviceMethod",
            object : PaymentHubResponseHandler<GetComponentsRes> {
                override fun onResponse(error: Throwable?, res: GetComponentsRes?) {
                    if (error == null && res != null) {
                        dismissLoading()
                        // Only the first component in the response is used.
                        val component = res.components.first()
                        if (key.contains(InstitutionType.FATURASİZ_HAT.value.toString())) {

                            val card = PHCardComponent(this@FaturasizHatOdemeStep1Activity, component)
                            card.setOnClickListener {
                                startActivityForResult(
                                    FHListActivity.createIntent(
                                        this@FaturasizHatOdemeStep1Activity,
                                        component.items,
                                        component.label ?: "",
                                        card.resources.getString(R.string.fh_list_choose_brand)
                                    ),
                                    brandRequestCode
                                )

                            }
                            binding.components.addView(card, 0)
                        } else {
                            // Picking another brand replaces the product card, so it always lists
                            // the current brand's items.
                            if (cardAdded) binding.components.removeViewAt(1)
                            val card = PHCardComponent(this@FaturasizHatOdemeStep1Activity, component)
                            card.setOnClickListener {
                                startActivityForResult(
                                    FHListActivity.createIntent(
                                        this@FaturasizHatOdemeStep1Activity,
                                        component.items,
                                        component.label ?: "",
                                        card.resources.getString(R.string.fh_list_choose_product)
                                    ),
                                    productRequestCode
                                )

                            }
                            binding.components.addView(card)
                            cardAdded = true
                        }

                    } else {
                        dismissLoading()

                        try {
                            // When res or its error message is null, the !! throws, and the catch
                            // shows the generic error text instead; both dialogs finish the
                            // activity once they are dismissed.
                            Utility.showErrorDialog(selfActivity, res?.rError?.message!!) {
                                PaymentHubLogger.d(resources.getString(R.string.error_desc))
                                finish()
                            }
                        } catch (e: Exception) {
                            Utility.showErrorDialog(selfActivity, resources.getString(R.string.error_desc)) {
                                PaymentHubLogger.d(resources.getString(R.string.error_desc))
                                finish()
                            }
                        }
                    }
                }
            })
    }


    private fun listeners() {

        binding.btnDevam.setOnClickListener {
            startActivity(
                FaturasizHatOdemeStep2Activity.createIntent(
                    this,
                    brandItem,
                    productItem
                )
            )
        }

        binding.toolbar.btnBack.setOnClickListener { onBackPressed() }

    }

    companion object {
        private var instance: FaturasizHatOdemeStep1Activity? = null
    }
}
