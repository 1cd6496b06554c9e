/*
 * Shows a read-only summary of an unbilled-line payment and, when the user taps pay, runs the
 * execution-payment service call. The component array and page title arrive as intent extras built
 * by createIntent. init reads them, renders each component recursively into one linear container
 * and picks an info text from the title. The pay button shows the loading dialog and then starts
 * the request. The request's callback either opens the payment result screen for a result,
 * finishes on a failed outcome, or shows an error dialog that finishes the screen. A RESULT_OK
 * from the result screen is passed back to this screen's caller.
 */
package com.mirabex.hub.ui.pays.faturasizHatOdeme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityFaturasizHatOdemeSummaryBinding
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetExecutionPaymentRes
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHPaymentResultActivity
import com.mirabex.hub.ui.components.PHGroupLabelComponent
import com.mirabex.hub.ui.components.PHLabelComponent
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.extensions.viewBinding
import java.io.Serializable

class FaturasizHatOdemeSummaryActivity : PHBaseActivity() {

    companion object {

        /**
         * Components go in as one Serializable array so init can cast the extra straight back to
         * Array<Component>; the title is read back as a string.
         */
        fun createIntent(context: Context, componentList: Array<Component>, pageTitle: String): Intent {
            return Intent(context, FaturasizHatOdemeSummaryActivity::class.java)
                .putExtra(ext1Key, componentList as Serializable)
                .putExtra(ext2Key, pageTitle)
        }
    }

    val binding: ActivityFaturasizHatOdemeSummaryBinding by viewBinding(R.layout.activity_faturasiz_hat_odeme_summary)
    lateinit var components: Array<Component>
    lateinit var pageTitle: String

    private val serviceMethod: String = "GetExecutionPayment"
    /**
     * Tags the result-screen launch so onActivityResult only reacts to that screen's answer.
     */
    val requestCode: Int = 101

    /**
     * Adds views depth-first in list order: a group type adds its own header view first, then
     * recurses into its children, so nested groups appear flattened under their headers. Types not
     * listed add nothing.
     */
    fun renderComponent(component: Component) {

        when (component.type) {

            ComponentType.LABEL -> {
                binding.llComponents.addView(PHLabelComponent(this, component))
            }

            ComponentType.GROUPLABELLIST -> {
                binding.llComponents.addView(PHLabelComponent(this, component))

                // The non-null assertion means a GROUPLABELLIST without subComponents throws
                // instead of rendering.
                for (subComponent in component.subComponents!!) {
                    renderComponent(subComponent)
                }
            }

            ComponentType.GROUPLABEL -> {
                binding.llComponents.addView(PHGroupLabelComponent(this, component))

                for (subComponent in component.groupComponents!!) {
                    renderComponent(subComponent)
                }
            }

            else -> {}
        }
    }

    fun loadExecutionPayment() {

        val dict = mapOf("KeyValue" to "")

        PaymentHubService.getExecutionPayment(
            dict,

            object : PaymentHubResponseHandler<GetExecutionPaymentRes> {
                override fun onResult(error: Throwable?, model: GetExecutionPaymentRes?) {
                    if (error == null) {
                        if (model != null) {
                            // Loading is dismissed only when a model arrives. A success flag opens
                            // the result screen, with the receipt service chosen by the voucher
                            // setting.
                            dismissLoading()
                            if (model.success) {
                                //--------SUCCESS -----------
                                val receiptService =
                                    if (PaymentHubInit.isVoucherEnabled()) "GetVoucher" else "GetReceipt"
                                val receiptLabel =
                                    resources.getString(R.string.show_receipt).toString()
                                startActivityForResult(
                                    PHPaymentResultActivity.createIntent(
                                        applicationContext,
                                        model,
                                        receiptService,
                                        receiptLabel,
                                        false,
                                        false,
                                        screenTag = "FaturasizHatOdemeResult"
                                    ),
                                    requestCode
                                )
                            } else {
                                //----------FAIL--------------
                                finish()
                            }
                        }
                    } else {
                        try {
                            // If the model, its error or the message is null, the !! throws inside
                            // try and the catch shows the generic error text instead; both paths
                            // log and finish the screen when the dialog is dismissed.
                            Utility.showErrorDialog(
                                selfActivity,
                                model?.rError?.message!!,
                            ) {
                                val mess = resources.getString(R.string.error_desc)
                                PaymentHubLogger.log(mess)
                                this@FaturasizHatOdemeSummaryActivity.finish()
                            }
                        } catch (e: Exception) {
                            Utility.showErrorDialog(
                                selfActivity,
                                resources.getString(R.string.error_desc),
                            ) {
                                val mess = resources.getString(R.string.error_desc)
                                PaymentHubLogger.log(mess)
                                this@FaturasizHatOdemeSummaryActivity.finish()
                            }
                        }
                    }
                }
            }
        )
    }

    fun init() {
        this.components = intent.getSerializableExtra(ext1Key) as Array<Component>
        this.pageTitle = intent.getStringExtra(ext2Key).toString()

        binding.header.tvPageTitle.text = pageTitle

        components.forEach { component ->
            renderComponent(component)
        }

        // A title such as "Paket Yükle" contains "Paket" and gets the package info text; any other
        // title gets the TL info text. The check is case-sensitive.
        binding.tvInfo.text = getString(
            if (pageTitle.contains("Paket")) R.string.fh_summary_package_info
            else R.string.fh_summary_tl_info
        )
    }

    fun listeners() {
        binding.btnPay.setOnClickListener {
            // The loading dialog is raised before the request so the callback's dismissLoading has
            // a dialog to close.
            showDialogSafely()
            loadExecutionPayment()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both checks are needed: only an OK answer from the result screen closes this screen and
        // forwards RESULT_OK to its caller.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faturasiz_hat_odeme_summary)

        init()

        listeners()
    }
}
