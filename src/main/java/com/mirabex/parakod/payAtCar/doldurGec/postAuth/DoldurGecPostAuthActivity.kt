/*
 * Shows the summary of a pay-at-pump purchase and waits for the sale to finish by polling its
 * status. The DoldurGecProcessObj arrives in the intent extra "ext_0". It fills the station,
 * plate, fuel type, pump, amount and card views, and it supplies the provision and transaction ids
 * for each status request. A Timer hops to the main thread every 15 seconds to send a
 * DoldurGecPostAuthReq. Once the sale is reported completed, the timer stops, the used amount,
 * litres and unit price are copied into the process object, and the result screen opens.
 */
package com.mirabex.parakod.payAtCar.doldurGec.postAuth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.util.extensions.viewBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityDoldurgecPostAuthBinding
import com.mirabex.parakod.enums.LoginStatusEnum
import com.mirabex.parakod.maximum_wallet.HostEcoBaseActivity
import com.mirabex.parakod.payAtCar.doldurGec.DoldurGecProcessObj
import com.mirabex.parakod.payAtCar.doldurGec.postAuth.flow.DoldurGecPostAuthFlow
import com.mirabex.parakod.payAtCar.doldurGec.postAuth.flow.DoldurGecPostAuthReq
import com.mirabex.parakod.payAtCar.doldurGec.result.DoldurGecResultActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import java.util.Timer
import java.util.TimerTask

class DoldurGecPostAuthActivity : HostEcoBaseActivity() {

    companion object {

        /**
         * Start this screen only through this intent. onCreate reads the process object back from
         * the same "ext_0" key and throws if it is missing.
         */
        fun createIntent(context: Context, processObj: DoldurGecProcessObj): Intent {
            return Intent(context, DoldurGecPostAuthActivity::class.java)
                .putExtra("ext_0", processObj)
        }
    }

    private lateinit var processObj: DoldurGecProcessObj
    private val binding: ActivityDoldurgecPostAuthBinding by viewBinding(R.layout.activity_doldurgec_post_auth)
    private lateinit var timer: Timer

    private fun init() {
        binding.apply {
            setSupportActionBar(toolbarLayout.toolbar)
            setToolBar(
                LoginStatusEnum.SearchTransaction,
                str(R.string.str_doldur_gec_mobile_payment),
                "",
                toolbarLayout.toolbar
            )
            // Missing station fields render as the text "null", since the safe calls yield null
            // inside the template.
            tvStation.text = "${processObj.selectedStation?.distributorBrand} - ${
                processObj.selectedStation?.stationName
            } ${processObj.selectedStation?.distributorName}"
            val selectedPlate = processObj.selectedPlate
            tvFuelType.text = selectedPlate?.FuelType
            tvPlate.text = Utility.formatCardGroups(selectedPlate?.PlateNumber)
            tvPumpNo.text = "${processObj.pumpNo}"
            // amount must already be set on the process object, or this line throws while the
            // screen is built.
            tvAmount.text = Utility.formatLiraWithSymbol(ctx, processObj.amount!!)
            tvCard.text = processObj.selectedCard?.cardDescription
        }
    }

    private fun listeners() {
        ActionBarBackButton.setOnClickListener(goBack)
    }

    private val goBack = View.OnClickListener {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_doldurgec_post_auth)

        processObj =
            intent.getSerializableExtra("ext_0")!! as DoldurGecProcessObj
        init()
        listeners()

        // The first check runs only after an initial 15-second delay, and each tick creates a new
        // request flow.
        timer = Timer()

        // Polls the payment status every 15 seconds
        timer.schedule(object : TimerTask() {
            override fun run() {
                Utility.runOnMainThread {
                    checkPaymentStatus()
                }
            }
        }, 15000, 15000)
    }

    /**
     * Cancelling here stops the ticks once the screen is gone. The only other place the timer
     * stops is a completed sale.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer.cancel()
    }

    /**
     * Left empty, so both the system back press and the toolbar back button, which calls this
     * method, do nothing while the sale is pending.
     */
    override fun onBackPressed() {

    }

    private fun checkPaymentStatus() {
        showMdialog()

        var flow = DoldurGecPostAuthFlow()
        // Both ids must be present on paymentResponse; a null throws on the main thread during the
        // tick.
        var intValue = processObj.paymentResponse?.provisionId!!
        var s = processObj.paymentResponse?.transactionId!!
        flow.sendRequest(DoldurGecPostAuthReq(intValue, s), object : CustomWalletResponseStatusListener() {
            override fun Exception() {
                Utility.showErrorMessage(ctx, "", null)
            }

            override fun Success() {
                dismissMdialog()

                val body = flow.postAuthRes

                body?.apply {

                    if (isSuccess) {

                        // A successful reply without a completed sale only closes the dialog, and
                        // the next tick asks again.
                        if (isSaleCompleted) {
                            timer.cancel()

                            processObj.usedAmount = amount
                            processObj.liter = litre
                            processObj.unitAmount = unitAmount

                            startActivity(
                                DoldurGecResultActivity.createIntent(
                                    ctx,
                                    processObj
                                )
                            )
                        }
                    } else {
                        Utility.showErrorMessage(
                            ctx,
                            rError.description,
                            null
                        )
                    }
                }
            }

            override fun unAuthorized() {
                Utility.handleUnauthorized(ctx, flow.headerErrorResponse)
            }
        })
    }
}
