package com.mirabex.hub.ui.pays.faturasizHatOdeme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityFaturasizHatOdemeStep3Binding
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.model.CardItem
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.components.PHLabelComponent
import com.mirabex.hub.ui.list.PHListActivity
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.extensions.viewBinding

/**
 * Third step of the payment flow. onCreate loads the screen through loadQueryPayment. The query
 * response fills in labels, a card picker and a product picker. When both picks have come back,
 * continue posts the validation request and opens the summary screen with the returned components.
 */
class FaturasizHatOdemeStep3Activity : PHBaseActivity() {
    val binding: ActivityFaturasizHatOdemeStep3Binding by viewBinding(R.layout.activity_faturasiz_hat_odeme_step3)

    /**
     * onCreate fills these from the ext1Key, ext2Key and ext3Key extras, the same keys newIntent
     * writes. This happens before init runs, which reads gsmProduct.
     */
    lateinit var brandItem: PHItem
    lateinit var gsmProduct: PHItem
    lateinit var phoneNumber: String

    /**
     * Assigned only when a CARD component with a non-null card list arrives. cardDeposit stays
     * hidden until then, so its click listener can only run after this is set.
     */
    lateinit var cardList: ArrayList<CardItem>
    lateinit var selectedCardItem: CardItem

    /**
     * Assigned only when a GROUPLABELLIST component with products arrives. cardGroupList stays
     * hidden until then, so its click listener can only run after this is set.
     */
    lateinit var productList: ArrayList<Component>
    lateinit var selectedProduct: Component

    /**
     * Set by onCardResult and onProductResult and never reset, so once both are true the continue
     * button stays enabled.
     */
    private var cardSelected = false
    private var productSelected = false

    /**
     * These codes tell onActivityResult whether a result came from the card picker or the product
     * picker.
     */
    private val cardRequestCode = 102
    private val productRequestCode = 103

    /**
     * Each suffix is appended to one of two prefixes chosen by PaymentHubInit.isMaximum. For
     * example, the non-Maximum query path is "hub/GetQueryPayment".
     */
    private val queryPaymentPath = "GetQueryPayment"
    private val validatePaymentPath = "GetValidatePayment"

    /**
     * Sets the title to the product value and hides both pickers until the query response reveals
     * them. The info text uses the package string only when the value starts with "Paket". A null
     * value compares as not true, so it falls back to the TL string.
     */
    fun init() {
        binding.viewAppBar.tvTitle.text = gsmProduct.value
        binding.cardGroupList.visibility = View.GONE
        binding.cardDeposit.visibility = View.GONE
        binding.tvInfo.text = resources.getString(
            if (gsmProduct.value?.startsWith("Paket") == true) R.string.fh_step_3_package_info else R.string.fh_step_3_tl_info
        )
    }

    fun listeners() {
        binding.viewAppBar.buttonBack.setOnClickListener { onBackPressed() }
        binding.cardGroupList.setOnClickListener {
            startActivityForResult(
                FaturasizHatOdemeChooseProductActivity.createIntent(
                    this, gsmProduct, productList
                ), productRequestCode
            )
        }
        binding.cardDeposit.setOnClickListener {
            startActivityForResult(
                PHListActivity.newIntent(
                    this, cardList, resources.getString(R.string.donation_card_title)
                ), cardRequestCode
            )
        }
        // The loading dialog shown here is dismissed in submitPayment's handler, on both success
        // and error.
        binding.btnContinue.setOnClickListener {
            showDialogSafely()
            submitPayment()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picker results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A RESULT_OK with no data is treated as an error: a dialog is shown, and
                // dismissing it finishes this activity.
                cardRequestCode -> {
                    if (data != null) onCardResult(data)
                    else {
                        Utility.showErrorDialog(getSelfActivity(), getString(R.string.error_card_data)) {
                            PaymentHubLogger.d(resources.getString(R.string.error_desc))
                            finish()
                        }
                    }
                }

                productRequestCode -> {
                    if (data != null) onProductResult(data)
                    else
                        Utility.showErrorDialog(getSelfActivity(), getString(R.string.product_info_error)) {
                            PaymentHubLogger.d(resources.getString(R.string.error_desc))
                            finish()
                        }
                }
            }
            // The flags are set by the result handlers above, so this sees the pick just made.
            updateContinueButton()
        }
    }

    fun onCardResult(data: Intent) {
        cardSelected = true
        // The picker returns its choice under ext1Key, and the cast expects a CardItem.
        selectedCardItem = data.getSerializableExtra(ext1Key) as CardItem
        // Replaces the placeholder button text with the chosen card's name, number and expiry.
        binding.includeDeposit.tvButtonName.visibility = View.GONE
        binding.includeDeposit.linearCardInfo.visibility = View.VISIBLE
        binding.includeDeposit.tvCardName.text = selectedCardItem.name
        binding.includeDeposit.tvCardNumber.text = selectedCardItem.number
        binding.includeDeposit.tvCardDate.text = selectedCardItem.expiry
    }

    fun onProductResult(data: Intent) {
        productSelected = true
        selectedProduct = data.getSerializableExtra(ext1Key) as Component
        // Shows the chosen product's name on the group list card.
        binding.cardGroupList.setText(selectedProduct.name!!)
    }

    // The continue button is enabled only once both a card and a product have been picked
    fun updateContinueButton() {
        if (cardSelected && productSelected) {
            binding.btnContinue.isEnabled = true
        }
    }

    /**
     * Builds a single "KeyValue" array of three items: the service id from gsmProduct.key, the
     * phone number, and a fixed query code.
     */
    fun loadQueryPayment() {
        val phItemQueryCode = PHItem("QueryCode", "301")
        val phItemphoneNumber = PHItem("PhoneNumber", phoneNumber)
        val phItemCounterPartyServiceId = PHItem("CounterPartyServiceId", gsmProduct.key)
        val phItems = mapOf(
            "KeyValue" to arrayOf(
                phItemCounterPartyServiceId,
                phItemphoneNumber,
                phItemQueryCode
            )
        )
        // For example, with isMaximum true the method becomes
        // "/Maximum/Hub/Service.svc/GetQueryPayment".
        PaymentHubService.postComponents(
            request = phItems,
            method = if (PaymentHubInit.isMaximum) "/Maximum/Hub/Service.svc/$queryPaymentPath" else "hub/$queryPaymentPath",
            handler = object : PaymentHubResponseHandler<GetComponentsRes> {
                override fun onResult(e: Throwable?, res: GetComponentsRes?) {
                    dismissLoading()
                    // On an error or a null response, it first tries the server's rError
                    // description. If res, rError or the description is null, the !! throws and
                    // the catch shows the generic error_desc text instead. Either dialog logs and
                    // finishes the activity when dismissed.
                    if (e != null || res == null) {
                        try {
                            Utility.showErrorDialog(getSelfActivity(), res?.rError?.description!!) {
                                PaymentHubLogger.d(resources.getString(R.string.error_desc))
                                finish()
                            }
                        } catch (e: Exception) {
                            Utility.showErrorDialog(getSelfActivity(), resources.getString(R.string.error_desc)) {
                                PaymentHubLogger.d(resources.getString(R.string.error_desc))
                                finish()
                            }
                        }
                        return
                    }
                    // Each component is handed to addComponent in response order, so labels appear
                    // in that order.
                    res.components.forEach { addComponent(component = it) }
                }
            }
        )
    }

    /**
     * Reads selectedProduct and selectedCardItem, which exist only after both picker results. It
     * is reached only through btnContinue, which updateContinueButton enables once both flags are
     * set.
     */
    fun submitPayment() {
        val phItems = mapOf(
            "KeyValue" to listOf(
                PHItem("LabelList", selectedProduct.id?.toString()),
                PHItem("Card", selectedCardItem.id),
                PHItem("ReasonType", "Collectable")
            )
        )
        // The path is chosen by the same isMaximum switch as the query, using the validate suffix.
        PaymentHubService.postComponents(
            request = phItems,
            method = if (PaymentHubInit.isMaximum) "/Maximum/Hub/Service.svc/$validatePaymentPath" else "hub/$validatePaymentPath",
            handler = object : PaymentHubResponseHandler<GetComponentsRes> {
                override fun onResult(e: Throwable?, res: GetComponentsRes?) {
                    dismissLoading()
                    if (e != null || res == null) {
                        try {
                            Utility.showErrorDialog(getSelfActivity(), res?.rError?.description!!) {
                                PaymentHubLogger.d(resources.getString(R.string.error_desc))
                                finish()
                            }
                        } catch (e: Exception) {
                            Utility.showErrorDialog(getSelfActivity(), resources.getString(R.string.error_desc)) {
                                PaymentHubLogger.d(resources.getString(R.string.error_desc))
                                finish()
                            }
                        }
                        return
                    }
                    // On success, it opens the summary with the returned components and the
                    // product value, or "" if that value is null. This activity is not finished,
                    // so back returns here.
                    startActivity(
                        FaturasizHatOdemeSummaryActivity.createIntent(
                            this@FaturasizHatOdemeStep3Activity,
                            res.components,
                            gsmProduct.value ?: ""
                        )
                    )
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding delegate is built from the same layout id, so its views match the layout set
        // here.
        setContentView(R.layout.activity_faturasiz_hat_odeme_step3)

        brandItem = intent.getSerializableExtra(ext1Key) as PHItem
        gsmProduct = intent.getSerializableExtra(ext2Key) as PHItem
        phoneNumber = intent.getStringExtra(ext3Key).toString()

        // The loading dialog is shown before the query starts, and the query handler dismisses it.
        showDialogSafely()
        init()
        listeners()
        loadQueryPayment()
    }

    /**
     * A LABEL component is added to componentContainer. A CARD component reveals the deposit
     * picker and stores its cards. A GROUPLABELLIST component titles and reveals the product
     * picker and stores its products. If a card or product list is missing, an error dialog
     * finishes the activity. Any other type is ignored.
     */
    fun addComponent(component: Component) {
        when (component.type) {
            ComponentType.LABEL -> {
                binding.componentContainer.addView(PHLabelComponent(context = this, component = component))
            }
            ComponentType.CARD -> {
                if (component.cards != null) {
                    binding.cardDeposit.visibility = View.VISIBLE
                    cardList = component.cards!!
                }
                else {
                    Utility.showErrorDialog(getSelfActivity(), getString(R.string.error_desc_card)) {
                        PaymentHubLogger.d(resources.getString(R.string.error_desc))
                        finish()
                    }
                }
            }
            ComponentType.GROUPLABELLIST -> {
                if (component.products != null) {
                    binding.cardGroupList.setTitle(gsmProduct.value.toString())
                    binding.cardGroupList.visibility = View.VISIBLE
                    productList = component.products!!
                }
                else {
                    Utility.showErrorDialog(getSelfActivity(), getString(R.string.error_desc_no_product)) {
                        PaymentHubLogger.d(resources.getString(R.string.error_desc))
                        finish()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Writes extras under the three keys that onCreate reads back, in the same order: brand,
     * product, phone number.
     */
    companion object {
        fun newIntent(context: Context, brandItem: PHItem, productItem: PHItem, phoneNumber: String): Intent {
            return Intent(context, FaturasizHatOdemeStep3Activity::class.java)
                .putExtra(ext1Key, brandItem)
                .putExtra(ext2Key, productItem)
                .putExtra(ext3Key, phoneNumber)
        }
    }
}
