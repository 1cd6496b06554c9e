/*
 * Runs the second step: it takes the brand and product picked in step one, loads the form for that
 * product and collects a phone number before starting FaturasizHatOdemeStep3Activity. onCreate
 * reads the two items from the intent, sets up the UI, then requests components keyed by the
 * product key. Each returned component is added as a text or label view, and a saved phone number
 * is filled in afterwards. The text component's callback stores phoneNumber and controls the
 * continue button and the save-phone switch, and the contact picker writes a chosen number into
 * the same field.
 */
package com.mirabex.hub.ui.pays.faturasizHatOdeme

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.valranix.appconnect.sdk.AppConnectInternal
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityFaturasizHatOdemeStep2Binding
import com.mirabex.hub.anadolusigorta.utils.PHPrefService
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.components.PHLabelComponent
import com.mirabex.hub.ui.components.PHTextComponent
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.contactPickRequestCode
import com.mirabex.hub.util.getContactPhoneNumber
import com.mirabex.hub.util.pickContact
import com.mirabex.hub.util.extensions.bindContentView

class FaturasizHatOdemeStep2Activity : PHBaseActivity() {

    val binding by bindContentView<ActivityFaturasizHatOdemeStep2Binding>(R.layout.activity_faturasiz_hat_odeme_step2)

    private var requestItem: PHItem = PHItem()
    private var serviceMethod: String = "GetComponents"

    lateinit var gsmBrand: PHItem
    lateinit var gsmProduct: PHItem
    /**
     * Assigned only by the text component's valueChanged callback when the entry has exactly 10
     * characters; the continue button and the switch read it.
     */
    lateinit var phoneNumber: String

    /**
     * Identifies the READ_CONTACTS request in onRequestPermissionsResult.
     */
    private val contactsPermissionRequestCode = 102


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code comes from the shared contact-pick helper that pickContact uses, so
        // only results from that picker are handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == contactPickRequestCode()) {

            if (data != null) {
                // This local value shadows the phoneNumber field and does not assign it.
                val phoneNumber = getContactPhoneNumber(this, data)
                // The number is written into every PHTextComponent found among the children, found
                // by its etText view.
                for (i in 0..binding.components.childCount) {
                    if (binding.components.getChildAt(i) is PHTextComponent) {
                        val editText = AppConnectInternal.findViewById(binding.components.getChildAt(i), R.id.etText) as EditText
                        editText.setText(phoneNumber)
                    }
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faturasiz_hat_odeme_step2)
        // The extra keys match those written by createIntent: the brand is under ext1Key and the
        // product under ext2Key.
        gsmBrand = intent.getSerializableExtra(ext1Key) as PHItem
        gsmProduct = intent.getSerializableExtra(ext2Key) as PHItem

        // The loading dialog stays until loadComponents gets its response, which dismisses it on
        // both success and error.
        showDialogSafely()

        init()
        listeners()
        loadComponents()

    }

    /**
     * Runs after the components have been added, so the text fields already exist. A non-empty
     * saved number is put into each text field, and the switch is checked to show that the number
     * is stored.
     */
    private fun fillSavedPhone() {
        if (PHPrefService.getPhoneNumber() != "") {
            for (i in 0..binding.components.childCount) {
                if (binding.components.getChildAt(i) is PHTextComponent) {
                    val editText = AppConnectInternal.findViewById(binding.components.getChildAt(i), R.id.etText) as EditText
                    editText.setText(PHPrefService.getPhoneNumber())
                    binding.phonePref.isChecked = true
                }
            }
        }

    }

    /**
     * Only TEXT and LABEL components get a view; every other type is skipped without any output.
     */
    fun addComponent(component: Component) {
        when (component.type) {
            ComponentType.TEXT -> {
                binding.components.addView(
                    PHTextComponent(this, component).apply {
                        valueChanged = {
                            if (it.length == 10) {
                                this@FaturasizHatOdemeStep2Activity.phoneNumber = it
                                this@FaturasizHatOdemeStep2Activity.binding.phonePref.isEnabled = true
                                this@FaturasizHatOdemeStep2Activity.binding.btnDevam.isEnabled = true
                            } else {
                                this@FaturasizHatOdemeStep2Activity.binding.phonePref.isEnabled = false
                                this@FaturasizHatOdemeStep2Activity.binding.btnDevam.isEnabled = false
                            }
                        }
                    })
                // The contacts row is shown only when the form has a text field for it to fill.
                binding.llContact.visibility = View.VISIBLE
            }
            ComponentType.LABEL -> {
                binding.components.addView(PHLabelComponent(this, component))
            }
            else -> {

            }
        }
    }


    /**
     * Both controls start disabled and stay so until the text callback sees a 10-character entry.
     */
    fun init() {

        binding.btnDevam.isEnabled = false
        binding.phonePref.isEnabled = false

        binding.toolBar.tvTitle.text = gsmProduct.value

        // The info text depends on whether the product's display value starts with "Paket", for
        // example "Paket X" gets the package text and any other value gets the TL text. The !!
        // throws if the product has no value.
        if (gsmProduct.value!!.startsWith("Paket")) {
            binding.tvInfo.text = resources.getString(R.string.fh_step_2_package_info)
        } else {
            binding.tvInfo.text = resources.getString(R.string.fh_step_2_tl_info)
        }
    }

    fun listeners() {

        binding.btnDevam.setOnClickListener {
            // Reached only while the button is enabled, which means phoneNumber has been assigned.
            startActivity(
                FaturasizHatOdemeStep3Activity.newIntent(
                    this,
                    gsmBrand,
                    gsmProduct,
                    phoneNumber
                )
            )
        }

        binding.btnContacts.setOnClickListener(View.OnClickListener {
            // When permission is already granted, the picker opens at once; otherwise the picker
            // opens from onRequestPermissionsResult once the user grants it.
            if (checkSelfPermission(Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED
            ) {
                pickContact(this)
            } else {
                requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), contactsPermissionRequestCode)
            }


        })

        // Checking stores the current phoneNumber, and unchecking stores an empty string, which
        // fillSavedPhone treats as nothing saved.
        binding.phonePref.setOnCheckedChangeListener { compoundButton, state ->
            if (state) {
                PHPrefService.savePhoneNumber(phoneNumber)
            } else {
                PHPrefService.savePhoneNumber("")
            }
        }

        binding.toolBar.btnBack.setOnClickListener { onBackPressed() }
    }


    fun loadComponents() {

        requestItem.key = "Service"
        // The product's key identifies the service whose form components are requested.
        requestItem.value = gsmProduct.key

        val request = mapOf<String, PHItem>("KeyValue" to requestItem)

        PaymentHubService.postComponents(
            request,
            if (PaymentHubInit.isMaximum) "/Maximum/Hub/Service.svc/$serviceMethod" else "hub/$serviceMethod",
            object : PaymentHubResponseHandler<GetComponentsRes> {
                override fun onResponse(error: Throwable?, res: GetComponentsRes?) {
                    dismissLoading()
                    if (error == null && res != null) {

                        for (component in res.components) {
                            addComponent(component)
                        }

                        fillSavedPhone()

                    } else {
                        try {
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


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {

            contactsPermissionRequestCode -> {
                // An empty result array, which a cancelled request can produce, is handled as a
                // denial, and the app shows the contact-access error dialog.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickContact(this)
                } else {
                    Utility.showTitledDialog(this, "", getString(R.string.contact_access_error), null)
                }
            }
        }
    }


    companion object {

        /**
         * Builds the intent that onCreate expects, with both items stored as extras; any caller
         * must supply both, because onCreate casts them without a null check.
         */
        fun createIntent(context: Context, gsmBrand: PHItem, gsmProduct: PHItem): Intent {
            val intent = Intent(context, FaturasizHatOdemeStep2Activity::class.java)
            intent.putExtra(
                PHBaseActivity.ext1Key,
                gsmBrand
            ).putExtra(
                PHBaseActivity.ext2Key,
                gsmProduct
            )
            return intent
        }
    }

}
