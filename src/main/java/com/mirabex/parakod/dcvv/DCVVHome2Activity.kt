/*
 * Shows a card's number and lets the user request a dynamic security code for it. onCreate sets
 * the content view, fills the header and card number, wires clicks, then calls loadHome, whose
 * HomeDCVV2Flow check passes finishRunnable to the error dialog when the call fails or returns a
 * non-success result. The request button runs CreateDCVV2Flow with the card's token and, on
 * success, shows the code and its expiry time. The card comes from the "ext_1" extra that
 * newIntent puts in.
 */
package com.mirabex.parakod.dcvv

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirabex.hub.util.extensions.activityBinding
import com.mirabex.parakod.R
import com.mirabex.parakod.databinding.ActivityDcvvHome2Binding
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.UrlService
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.utils.show
import com.mirabex.parakod.views.signup.BrowserActivity
import com.mirabex.parakod.walletObjects.CreditCardObj

class DCVVHome2Activity : BaseWalletActivity() {
    companion object {
        @JvmStatic
        fun newIntent(context: Context, card: CreditCardObj): Intent =
            Intent(context, DCVVHome2Activity::class.java).putExtra("ext_1", card)

        /**
         * Casts without a null check, so a missing or differently typed "ext_1" extra throws;
         * newIntent is how the extra gets there.
         */
        private fun extractCard(activity: DCVVHome2Activity) =
            activity.intent.getSerializableExtra("ext_1") as CreditCardObj

        /**
         * Opens the help page in BrowserActivity with a fixed title and the urlDinamikCvv address.
         */
        private fun openDcvvHelp(dcvvHome2Activity: DCVVHome2Activity, view: View) {
            dcvvHome2Activity.startActivity(
                BrowserActivity.createIntent(
                    dcvvHome2Activity.ctx,
                    "DGK Nedir?",
                    UrlService.urlDinamikCvv.getUrl()
                )
            )
        }

        private fun onRequestClick(dcvvHome2Activity: DCVVHome2Activity, view: View?) {
            dcvvHome2Activity.requestDcvv()
        }

        private fun onBackClick(dcvvHome2Activity: DCVVHome2Activity, view: View?) {
            dcvvHome2Activity.onBackPressed()
        }
    }

    private val binding: ActivityDcvvHome2Binding by activityBinding(R.layout.activity_dcvv_home2)
    /**
     * Read lazily; the first read comes from init during onCreate, when the intent is already set.
     */
    val creditCard by lazy { extractCard(this) }
    /**
     * Shows the progress dialog, then sends the card token; the callbacks read results from the
     * same flow instance captured here.
     */
    fun requestDcvv(){
        showMdialog()
        val flow = CreateDCVV2Flow()
        val cardToken = creditCard.akil_cardToken
        val request = CreateDCVV2Request(cardToken)
        flow.execute(request,object : CustomWalletResponseStatusListener(){
            override fun Exception() {
                // Passes no runnable, so this error leaves the screen open, unlike loadHome's
                // Exception, which passes finishRunnable.
                Utility.showErrorMessage(ctx,"",null)
            }

            override fun Success() {
                dismissMdialog()
                flow.response?.let {
                    if (it.isSuccess()) {
                        // The message places DCVV2 in bold and ValidtyTime between br tags, and
                        // hands finishRunnable to the dialog.
                        Utility.showInfoDialog(ctx, "", "İşleminiz tamamlanmıştır.<br/>\n" +
                                "                            Dinamik Güvenlik Kodunuz<br/>\n" +
                                "                            <b>"+it.DCVV2+"</b><br/><br/>\n" +
                                "                            "+it.ValidtyTime+" itibarıyla geçerliliğini yitirecektir.",finishRunnable)
                    } else {
                        // A non-success result shows its rError with no runnable, so the user can
                        // try again.
                        Utility.showResponseError(ctx,it.rError,null)
                    }
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx,flow.errorResponse)
            }


        })
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dcvv_home2)
        init()
        listeners()
        loadHome()
    }

    /**
     * Runs last in onCreate; the body is empty, and a successful result changes nothing on screen.
     */
    fun loadHome() {
        showMdialog()
        val flow = HomeDCVV2Flow()
        flow.execute(object : CustomWalletResponseStatusListener(){
            override fun Exception() {
                Utility.showErrorMessage(ctx,"",finishRunnable)
            }

            override fun Success() {
                dismissMdialog()
                flow.response?.let {
                    if (!it.isSuccess()) {
                        // A non-success result passes finishRunnable, the same as the Exception
                        // branch above.
                        Utility.showResponseError(ctx,it.rError,finishRunnable)
                    }
                }
            }

            override fun unAuthorized() {
                Utility.showHeaderError(ctx,flow.errorResponse)
            }

        })
    }


    /**
     * The ?. calls skip the help icon entirely when ActionBarSearch is null.
     */
    fun init() {


        binding.headerInclude.title.text = getString(R.string.expense_dcvv)
        ActionBarSearch?.show()
        ActionBarSearch?.setImageResource(R.drawable.help)

        // This read of creditCard triggers the lazy extraction from the intent.
        binding.textviewCardNumber.text = creditCard.kkNO
    }

    fun listeners() {
        ActionBarSearch?.setOnClickListener {view->
            openDcvvHelp(this, view)
        }
        binding.buttonRequestDinamicCode.setOnClickListener { onRequestClick(this, it) }
        binding.headerInclude.icoBack.setOnClickListener { onBackClick(this, it) }
    }
}
