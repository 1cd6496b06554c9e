/*
 * Shows a tax refund summary that the server builds from components, and walks the user through a
 * chain of service actions. createIntent packs the request and header texts into extras, and
 * onCreate sets up the toolbar, reads the extras in initialize, styles the screen for the
 * isMaximum or default variant, then fires the first loadSummary. Each components response renders
 * views through the recursive addComponent and stores its nextService as the next actionType,
 * which the button then triggers. Once actionType becomes "GetExecuteRefund", the execute call
 * opens a refund or payment result screen, and a 123 result from the refund screen is passed back
 * to this activity's caller.
 */
package com.mirabex.hub.ui.taxReturn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.databinding.TaxReturnSummaryActivityBinding
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.enums.ComponentType
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.GetComponentsRes
import com.mirabex.hub.model.GetExecutionPaymentRes
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.hub.ui.PHPaymentResultActivity
import com.mirabex.hub.ui.PHRefundResultActivity
import com.mirabex.hub.ui.components.PHGroupLabelComponent
import com.mirabex.hub.ui.components.PHLabelComponent
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.getColorValue
import com.mirabex.hub.util.getStringRes
import com.mirabex.hub.util.hideView
import com.mirabex.hub.util.setEnabledState
import com.mirabex.hub.util.extensions.inflateBinding
import java.io.Serializable

class PHTaxReturnSummaryActivity : PHBaseActivity() {
    companion object {
        /**
         * initialize reads these same keys back, so isFromRefund travels under ext1Key and
         * headerInfoStr under ext2Key.
         */
        fun createIntent(context: Context, reqObj: Serializable,header:String, headerInfoStr:String, isFromRefund:Boolean): Intent {
            return Intent(context, PHTaxReturnSummaryActivity::class.java)
                .putExtra("REQUEST_OBJECT", reqObj)
                .putExtra("HEADER",header)
                .putExtra(PHBaseActivity.ext1Key,isFromRefund)
                .putExtra(PHBaseActivity.ext2Key,headerInfoStr)
        }
    }
    private var requestObject: Serializable? = null
    private var isFromRefund: Boolean = false
    private val binding by inflateBinding<TaxReturnSummaryActivityBinding>(R.layout.tax_return_summary_activity)
    /**
     * Each response's nextService replaces this value, and the value "GetExecuteRefund" moves
     * loadSummary from posting components to executing the refund.
     */
    private var actionType = "GetValidateRefund"
    private var header = ""
    private var headerInfo = ""

    /**
     * These lazy views are first touched in onCreate only after setupToolbar has run with the
     * toolbar layout.
     */
    private val tvHeader: TextView by lazy {
        findViewById(R.id.tvHeader)
    }

    private val ivBack: ImageView by lazy {
        findViewById(R.id.ivBack)
    }

    private val toolbarBackground: Toolbar by lazy {
        findViewById(R.id.toolbarBackground)
    }

    private val tvSubHeader: TextView by lazy {
        findViewById(R.id.tvSubHeader)
    }

    private val llOnBack: LinearLayout by lazy {
        findViewById(R.id.llOnBack)
    }

    private fun initialize() {
        // A missing extra leaves its default in place: null request, empty header and header info,
        // and isFromRefund false.
        intent.getSerializableExtra("REQUEST_OBJECT")?.let {
            requestObject = it
        }
        intent.getStringExtra("HEADER")?.let {
            header = it
        }
        intent.getStringExtra(PHBaseActivity.ext2Key)?.let {
            headerInfo = it
        }
        isFromRefund = intent.getBooleanExtra(PHBaseActivity.ext1Key,false)
        // The request is sent wrapped in a single-element "KeyValue" list
        requestObject = mapOf("KeyValue" to listOf(requestObject)) as Serializable
        // In the non-Maximum variant onCreate runs after this and overwrites tvHeaderInfo's text
        // and visibility, so headerInfo stays on screen only in the Maximum variant.
        if(!Utility.isNullOrEmpty(headerInfo)){
            binding.tvHeaderInfo.visibility=View.VISIBLE
            binding.tvHeaderInfo.text = headerInfo
        }else{
            if(PaymentHubInit.isMaximum){
                binding.tvHeaderInfo.visibility=View.GONE
                // Assigning fresh params drops any rules the layout file gave contentLayout and
                // pins it to the parent top, in the space the hidden info view leaves.
                val params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                binding.contentLayout.layoutParams = params
            }
        }

    }

    private fun listener() {
        // Each tap resends the same wrapped request to whatever actionType the last response set.
        binding.btn.setOnClickListener { loadSummary() }
        llOnBack.setOnClickListener{ finish() }
    }


    private fun loadSummary() {
        // Both callbacks below undo this with dismissLoading and showRoot before they handle the
        // result.
        showLoading()
        hideRoot()
        requestObject?.let {
            if (actionType == "GetExecuteRefund") {
                PaymentHubService.getExecuteRefund(it,
                    object : PaymentHubResponseHandler<GetExecutionPaymentRes> {
                        override fun onResponse(error: Throwable?, response: GetExecutionPaymentRes?) {
                            dismissLoading()
                            showRoot()
                            if (error == null) {
                                if(isFromRefund){
                                    // Only the refund result screen is started for a result, and
                                    // its code requestCodeFirst is what onActivityResult checks.
                                    startActivityForResult(PHRefundResultActivity.createIntent(
                                        getSelfActivity(),
                                        response, "GetReceipt", header
                                    ),PHBaseActivity.requestCodeFirst)
                                }else{
                                    startActivity(
                                        PHPaymentResultActivity.createIntent(
                                            getSelfActivity(),
                                            response,
                                            "GetReceipt",
                                            header, false, false,
                                            screenTag = "PHTaxReturnResult"
                                        )
                                    )
                                }

                            } else {
                                // An error is shown in a dialog, and closing it finishes this
                                // screen.
                                showAlertDialog(error.message) {
                                    PaymentHubLogger.d(this@PHTaxReturnSummaryActivity.getStringRes(R.string.error_desc))
                                    finish()
                                }
                            }

                        }
                    })
            } else {
                // For the first call this gives "/Maximum/Hub/Service.svc/GetValidateRefund" in
                // the Maximum variant, and "hub/GetValidateRefund" otherwise.
                val action = if (PaymentHubInit.isMaximum) {
                    "/Maximum/Hub/Service.svc/" + actionType
                } else {
                    "hub/" + actionType
                }
                PaymentHubService.postComponents(it, action,
                    object : PaymentHubResponseHandler<GetComponentsRes> {
                        override fun onResponse(
                            error: Throwable?,
                            response: GetComponentsRes?,
                        ) {

                            // This runs before the error check, so a response's nextService is
                            // applied even on error. A blank value is stored and passes false as
                            // the enabled flag, and a null one leaves actionType and the button
                            // unchanged.
                            response?.nextService?.let { nextService ->
                                actionType = nextService
                                binding.btn.setEnabledState(
                                    this@PHTaxReturnSummaryActivity,
                                    nextService.isNotBlank(),
                                    R.drawable.rounded_pink_background,
                                    R.drawable.rounded_blue_background,
                                    R.color.white,
                                    R.color.white
                                )
                            }
                            dismissLoading()
                            showRoot()
                            if (error == null) {
                                // The new views are appended to llComponents without removing
                                // earlier ones, so a second successful post adds its components
                                // below the first set.
                                response?.components?.let { components ->
                                    for (component in components) {
                                        addComponent(component)
                                    }
                                }
                            } else {
                                showAlertDialog(error.message) {
                                    PaymentHubLogger.d("dialog close")
                                    finish()
                                }
                            }
                        }
                    })
            }
        }
    }


    /**
     * Renders depth-first. LABEL adds one view. GROUPLABELLIST adds nothing itself, only its
     * groupComponents. GROUPLABEL adds its own header and then its subComponents. All other types
     * are ignored. For example, a GROUPLABEL with two LABEL subcomponents adds three views, in
     * that order.
     */
    fun addComponent(component: Component) {
        when (component.type) {
            ComponentType.LABEL -> {
                binding.llComponents.addView(
                    PHLabelComponent(
                        this,
                        component
                    )
                )
            }
            ComponentType.GROUPLABELLIST -> {
                if (component.groupComponents != null) {
                    for (componentNew in component.groupComponents!!) {
                        addComponent(componentNew)
                    }
                }
            }
            ComponentType.GROUPLABEL -> {
                binding.llComponents.addView(PHGroupLabelComponent(this, component))

                if (component.subComponents != null) {
                    for (componentNew in component.subComponents!!) {
                        addComponent(componentNew)
                    }
                }

            }

            else -> {

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A 123 result from the refund result screen is set as this activity's own result before
        // it finishes, so it travels one more level up.
        if (requestCode == PHBaseActivity.requestCodeFirst && resultCode == 123) {
            setResult(123)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar is set up first because the lazy toolbar views are read below, and
        // initialize must run before styling because it fills header.
        setupToolbar(R.layout.toolbar_ph_tax)
        initialize()
        if(PaymentHubInit.isMaximum){
            toolbarBackground.setBackgroundColor(getColorValue(this, R.color.balance_color))
            ivBack.setImageResource(R.drawable.ic_header_back_button_mm)
            tvHeader.text = header
            tvSubHeader.hideView()
        }else{
            toolbarBackground.setBackgroundColor(getColorValue(this, R.color.toolbarColor))
            ivBack.setImageResource(R.drawable.ic_header_back_button)
            tvSubHeader.visibility = View.VISIBLE
            tvSubHeader.text = header
            binding.tvHeaderInfo.visibility=View.VISIBLE
            binding.tvHeaderInfo.setBackgroundColor(getColorValue(this, R.color.toolbarColor))
            binding.tvHeaderInfo.text = getString(R.string.hoe_cancel_info)
        }
        // loadSummary is called here with no tap, so the first request to "GetValidateRefund" goes
        // out when the screen opens.
        binding.btn.text=getString(R.string.cencel)
        supportActionBar?.show()
        listener()
        loadSummary()

    }
}
