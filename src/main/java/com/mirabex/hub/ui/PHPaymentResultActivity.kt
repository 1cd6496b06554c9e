/*
 * Shows the result of a finished payment. onCreate first copies the extras written by createIntent
 * into the fields, then binds those fields into the layout and sets the button handlers; this
 * order matters because both steps read the fields. The receipt button opens a voucher PDF screen,
 * a receipt PDF viewer, or both, depending on which ids the result carries. The home button
 * restarts the host's target activity in a fresh task. Back presses are ignored, and onStart and
 * onStop report the screen to the host's header listener under a tag built from the class name and
 * screenTag.
 */
package com.mirabex.hub.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.bumptech.glide.Glide
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.ActivityPhResultBinding
import com.mirabex.hub.model.GetExecutionPaymentRes
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.util.extensions.bindingOf

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PHPaymentResultActivity : PHBaseActivity() {

    companion object {
        /**
         * The extra keys here must match the ones read in readIntentExtras. orderId goes in as a
         * nullable Int, and when no usable int is stored, getIntExtra falls back to 1.
         */
        fun createIntent(context: Context, res: GetExecutionPaymentRes?, method: String, header: String, fromGA: Boolean, isTehPayment: Boolean, orderId: Int? = null,screenTag:String): Intent = Intent(context, PHPaymentResultActivity::class.java)
            .putExtra(getExt1Key(), res)
            .putExtra("method", method)
            .putExtra("header", header)
            .putExtra("isFromGA", fromGA)
            .putExtra("orderId", orderId)
            .putExtra("isTehPayment", isTehPayment)
            .putExtra("screenTag",screenTag)

        /**
         * Same as createIntent with no orderId, and pageName is stored as the screenTag.
         */
        fun newIntent(context: Context, res: GetExecutionPaymentRes?, method: String, header: String, fromGA: Boolean, isTehPayment: Boolean, pageName: String): Intent =
            createIntent(context, res, method, header, fromGA, isTehPayment, null, pageName)

    }

    private val binding: ActivityPhResultBinding by bindingOf(R.layout.activity_ph_result)
    private var method: String? = null
    private val locale = Locale("tr", "TR")
    /**
     * The Turkish locale makes the abbreviated month name come out in Turkish, and HH gives
     * 24-hour time.
     */
    private val dateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm", locale)
    private var paymentResult: GetExecutionPaymentRes? = null
    /**
     * header is also compared in bindPaymentData to decide whether transport info is shown, and it
     * is passed on to both PDF screens.
     */
    private var header = ""
    private var orderId: Int = 0
    private var fromGA = false
    private var isTehPayment = false
    private var screenTag = ""


    /**
     * Must run before bindPaymentData and listeners, because both read the fields set here and
     * would otherwise see their defaults.
     */
    private fun readIntentExtras() {
        // This is a nullable cast, so the result extra may be absent. A null res passed to
        // createIntent leaves paymentResult null.
        paymentResult = intent.getSerializableExtra(getExt1Key()) as GetExecutionPaymentRes?
        intent.getStringExtra("method")?.let { method = it }
        intent.getStringExtra("header")?.let { header = it }
        intent?.let { orderId = it.getIntExtra("orderId", 1) }
        intent?.getStringExtra("screenTag")?.let { screenTag = it }
        fromGA = intent.getBooleanExtra("isFromGA", false)
        isTehPayment = intent.getBooleanExtra("isTehPayment",false)
    }

    fun bindPaymentData() {
        // Shows the time the screen is bound, not the result's TrxDate, which is only forwarded to
        // the PDF screens.
        binding.dateText.text = dateFormat.format(Date())
        binding.amountText.text = paymentResult?.Amount?.text
        binding.descriptionText.text = paymentResult?.Description
        binding.messageText.text = paymentResult?.Message
        binding.cardDescriptionText.text = paymentResult?.CardDescription
        if (isTehPayment){
            binding.cardDescriptionText.gravity= Gravity.CENTER
        }
        // The card image is only loaded when CardImageType is non-null. Glide receives the value
        // as it is and loads it as the image source.
        paymentResult?.CardImageType?.let {
            Glide.with(selfActivity).load(it).into(binding.cardImage)
        }
        if (fromGA) {
            // INVISIBLE hides the button but keeps its space in the layout, so the other views do
            // not move.
            binding.receiptButton.visibility = View.INVISIBLE
        }
        // Compares against the localized string resource, so the transport info only appears when
        // the header is exactly that text.
        if (header == getString(R.string.ulasim_city_list_title)) {
            binding.transportInfo.visibility = View.VISIBLE
        }
    }

    fun listeners() {
        binding.receiptButton.setOnClickListener {
            // The voucher check and the receipt check are independent. If VoucherSiid is set, and
            // ReceiptId is also set with method "GetReceipt", both screens start and the PDF
            // viewer ends up on top.
            if (paymentResult?.VoucherSiid.isNullOrBlank().not()) startActivity(
                PHDisplayPDFReceipt.createIntent(
                    this,
                    paymentResult?.VoucherSiid ?: "",
                    paymentResult?.TrxDate,
                    "GetVoucher",
                    header
                )
            )
            if (paymentResult?.ReceiptId.isNullOrBlank().not() && method == "GetReceipt") {
                startActivity(
                    PDFViewerActivity.createIntent(
                        this,
                        header, null, null, paymentResult?.ReceiptId, paymentResult?.TrxDate
                    )
                )
            }
        }
        binding.homeButton.setOnClickListener {
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, including this
            // result screen, and starts the host target as the new root.
            val intent = Intent(selfActivity, PaymentHubInit.activityTarget()).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ph_result)
        supportActionBar?.hide()
        binding.checkIcon.setBackgroundResource(R.drawable.icon_background_check_color)
        readIntentExtras()
        bindPaymentData()
        listeners()
    }
    /**
     * The empty override swallows the back press, so the user can only leave through the home
     * button or the receipt screens.
     */
    override fun onBackPressed() {}
    override fun onStart() {
        super.onStart()
        // The tag has the form "PHPaymentResultActivity:" followed by screenTag, so an empty
        // screenTag gives "PHPaymentResultActivity:".
        PaymentHubInit.activityHeaderListener()?.onScreenStart(findViewById(android.R.id.content), "${PHPaymentResultActivity::class.java.simpleName}:$screenTag")
    }

    override fun onStop() {
        // The stop is reported before super.onStop, while the content view is still attached.
        PaymentHubInit.activityHeaderListener()?.onScreenStop(findViewById(android.R.id.content), "${PHPaymentResultActivity::class.java.simpleName}:$screenTag")
        super.onStop()
    }
}
