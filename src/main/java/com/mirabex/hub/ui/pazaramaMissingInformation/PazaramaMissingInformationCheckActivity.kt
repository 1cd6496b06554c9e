/*
 * Asks PaymentHubService which user fields are missing for one feature. If none are missing, it
 * finishes with success at once. Otherwise it starts PazaramaMissingInformationActivity for a
 * result and hands on the same listener, so both screens report to one callback. onCreate must
 * read the "enumType" extra before the check runs, and the child's result code is passed through
 * onActivityResult.
 */
package com.mirabex.hub.ui.pazaramaMissingInformation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.ui.PHBaseActivity

class PazaramaMissingInformationCheckActivity : PHBaseActivity() {
    /**
     * This value ties the child launch in checkMissingInformation to the match in
     * onActivityResult.
     */
    val requestCode = 101
    lateinit var enumType: PazaramaMissingInformationEnum

    private fun checkMissingInformation() {
        showLoading()
        // The feature sent is the enum's numeric value, so opet is sent as 2.
        PaymentHubService.checkEcoSystemPazaramaUserInfo(
            CheckPazaramaMissingInformationRequset(
                feature = enumType.value
            ), object : PaymentHubResponseHandler<CheckPazaramaMissingInformationResponse> {
                override fun onResponse(t: Throwable?, response: CheckPazaramaMissingInformationResponse?) {
                    dismissLoading()
                    if (t == null && response != null) {
                        // A null or empty list means nothing is missing, and the flow succeeds
                        // without showing the input screen.
                        if (!response.requiredFields.isNullOrEmpty()) {
                            startActivityForResult(
                                PazaramaMissingInformationActivity.createIntent(
                                    this@PazaramaMissingInformationCheckActivity,
                                    response.requiredFields,
                                    getListener()
                                ), requestCode
                            )
                        } else {
                            getListener()?.onResult(true)
                            setResult(RESULT_OK)
                            finish()
                        }
                    } else {
                        getListener()?.onResult(false)
                        this@PazaramaMissingInformationCheckActivity.showErrorDialog(
                            t?.message,
                            onConfirm = { finish() })
                    }
                }
            })
    }

    /**
     * The child already reports to the shared listener on its submit and back paths, so this
     * method only forwards the result. Any result other than RESULT_OK finishes the activity
     * without setting a result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // If the result is RESULT_OK but the request code does not match, neither branch runs
            // and the activity stays open.
            when (requestCode) {
                this.requestCode -> {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        } else {
            finish()
        }
    }

    companion object {
        private var listener: PazaramaMissingInfoListener? = null

        fun getListener(): PazaramaMissingInfoListener? {
            return listener
        }

        fun setListener(listener: PazaramaMissingInfoListener?) {
            this.listener = listener
        }

        /**
         * This makes createIntent callable as a static method from Java.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            type: PazaramaMissingInformationEnum,
            _listener: PazaramaMissingInfoListener
        ): Intent {
            setListener(_listener)
            return Intent(context, PazaramaMissingInformationCheckActivity::class.java)
                .putExtra("enumType", type)
        }
    }

    override fun onBackPressed() {
        getListener()?.onResult(false)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing, and checkMissingInformation depends on enumType
        // being set here.
        this.enumType =
            intent.getSerializableExtra("enumType") as PazaramaMissingInformationEnum
        checkMissingInformation()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listener means that this class's getListener returns null after the
        // activity is destroyed.
        setListener(null)
    }
}
