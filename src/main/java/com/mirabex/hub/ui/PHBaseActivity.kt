/*
 * Base screen for the payment hub that bundles shared lifecycle handling, a loading dialog, error
 * and info dialogs, a date picker and a login gate for deferred actions. A pending action follows
 * one path: requirePermissionThen either runs it at once or stores it and launches the hub
 * activity; onActivityResult then starts the login flow, whose listener or login result runs it
 * through runPendingActions. onResume registers the screen with PaymentHubInit, and onDestroy
 * clears that registration only if it still points here. The loading dialog is built lazily for
 * the host app type, shown only in safe lifecycle states and dismissed in onStop.
 */
package com.mirabex.hub.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.enums.AppName
import com.mirabex.hub.anadolusigorta.ui.customComponents.MaksimumTextView
import com.mirabex.hub.anadolusigorta.utils.Utility
import com.mirabex.hub.model.Component
import com.mirabex.hub.model.SetCardSettingRequestObj
import com.mirabex.hub.model.base.BaseResponseMaximum
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.network.PaymentHubResponseHandler
import com.mirabex.hub.network.PaymentHubService
import com.mirabex.hub.util.HostAppEventData
import com.mirabex.hub.util.HostAppEventType
import com.mirabex.hub.util.PHResponseHandlerHolder
import com.mirabex.hub.util.PaymentHubLogger
import com.mirabex.hub.util.createIsyerimLoadingDialog
import com.mirabex.hub.util.createMaximumLoadingDialog
import com.mirabex.hub.util.listener.HubPazaramaLoginListener
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

open class PHBaseActivity : AppCompatActivity() {

    companion object {
        const val ext1Key = "EXT1"
        const val ext2Key = "EXT2"
        val ext3Key = "EXT3"
        val ext4Key = "EXT4"
        val requestCodeFirst = 700
        val requestCodeSecond = 701
        val requestCodeThird = 702
        private val requestCodeFourth = 7003

        val requestCodeLogin = 116
        val actionKey = "ACTION"
        fun getExtraId() = "EXTRA_ID"
        fun getExtraKey() = actionKey
        fun getExt1Key() = ext1Key
        fun getExt2Key() = ext2Key
    }

    /**
     * Action waiting on login; cleared after it runs once so a later result cannot repeat it.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * Initialized only for the ISYERIM app in onCreate, so other app types must not read it or
     * currentTheme.
     */
    private lateinit var sharedPref: SharedPreferences
    private lateinit var currentTheme: String
    private val themeKey = "current_theme"
    private val themePink = "pink"
    private val themeBlue = "blue"

    private var defaultText = ""
    /**
     * Starts as a no-op so the date picker can call it before setDateSetCallback supplies a real
     * handler.
     */
    private var dateSetCallback: ((text: String, dateType: String, dateRange: String, component: Component) -> Unit) = { _, _, _, _ -> }


    private val permissionRequestCode = 115

    override fun onCreate(savedInstanceState: Bundle?) {
        PaymentHubLogger.debug("onCreate $localClassName")
        super.onCreate(savedInstanceState)
        // setTheme runs after super.onCreate but before subclasses inflate their layouts, so the
        // chosen style applies to those views; a missing preference falls back to blue.
        if (PaymentHubInit.appName == AppName.ISYERIM) {
            sharedPref = PreferenceManager.getDefaultSharedPreferences(this)
            currentTheme = sharedPref.getString(themeKey,themeBlue)!!
            applyTheme(currentTheme)
        }
        supportActionBar?.hide()


    }

    /**
     * Works because PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so any denied permission
     * makes the sum negative; with no permissions the sum stays 0 and the result is true.
     */
    open fun checkPermissions(vararg perms: String): Boolean {
        val status = perms.fold(0) { acc, permission ->
            acc + ContextCompat.checkSelfPermission(this, permission)
        }
        return status == PackageManager.PERMISSION_GRANTED
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // From API 30, pads the first content child by the system bar insets so it is not drawn
        // under the status or navigation bars; the insets are returned unconsumed so child views
        // still receive them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            findViewById<ViewGroup>(android.R.id.content)?.let { rootView ->
                if (rootView.childCount > 0) {
                    val appContentView = rootView.getChildAt(0)
                    appContentView.setOnApplyWindowInsetsListener { view, insets ->
                        insets.getInsets(WindowInsets.Type.systemBars()).let {
                            view.setPadding(it.left, it.top, it.right, it.bottom)
                        }
                        insets
                    }
                }
            }
        }
    }

    /**
     * Created on first use; the when expression must cover every AppName, so each host app gets
     * its own dialog style and the test app reuses the Maximum style.
     */
    private val loadingDialog: Dialog by lazy {
        val progressDialog: Dialog =
            when (PaymentHubInit.appName) {
                AppName.MAXIMUMMOBIL -> {
                    createMaximumLoadingDialog(this)
                }

                AppName.ISYERIM -> {
                    createIsyerimLoadingDialog(this)
                }

                AppName.TEST_APP -> {
                    createMaximumLoadingDialog(this)
                }
            }

        progressDialog
    }


    /**
     * The listener removes itself after its first callback, so each call gets one login result;
     * the loading dialog stays up until that result arrives.
     */
    private fun startPazaramaLogin() {
        showLoading()
        PaymentHubInit.setLoginActivity(this)
        PaymentHubInit.setPazaramaLoginListener(object : HubPazaramaLoginListener {
            override fun onLoginStatusChanged(isLoggedIn: Boolean) {
                dismissLoading()
                if (isLoggedIn) {
                    runPendingActions()
                }
                PaymentHubInit.setPazaramaLoginListener(null)
            }
        })
        PaymentHubInit.hostAppEventConsumer
            ?.accept(HostAppEventData(HostAppEventType.OPEN_PAZARAMA_AGREEMENT))
    }


    /**
     * The dialog's own listener does nothing; all handling is in the positive button, which reads
     * the picker directly.
     */
    fun showDatePicker(
        compReq: Component,
        tv: MaksimumTextView,
        dateType: String
    ) {


        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            // ignore
        }

        val datePickerDialog = DatePickerDialog(
            this,
            dateSetListener,
            // set DatePickerDialog to point to today's date when it loads up
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )

        // If the format is null or either bound fails to parse, the exception is swallowed;
        // because maxDate is set first, a bad minDate still leaves a valid max in place.
        if (compReq.dateRangeParameters != null) {
            val todayDate = Date().time
            try {

                val sdf = SimpleDateFormat(compReq.dateRangeParameters?.format)
                datePickerDialog.datePicker.maxDate = sdf.parse(compReq.dateRangeParameters?.maxDate).time
                datePickerDialog.datePicker.minDate = sdf.parse(compReq.dateRangeParameters?.minDate).time
            } catch (ex: Exception) {

            }
        }


        datePickerDialog.setButton(
            DatePickerDialog.BUTTON_POSITIVE,
            "TAMAM"){ dialogInterface, i ->
            val year = datePickerDialog.datePicker.year
            val month = datePickerDialog.datePicker.month
            val day = datePickerDialog.datePicker.dayOfMonth
            // Calendar months start at 0, so month index 2 with day 5 shows as 5/3/ followed by
            // the year.
            tv.text = "$day/${month + 1}/$year"
            val selectedDate = Calendar.getInstance()
            selectedDate.set(year, month, day)

            // Without a range format the callback gets the displayed day/month/year text; a
            // missing dateRange reaches the callback as the string "null".
            val s = compReq.dateRangeParameters?.format?.let {
                DateFormat.format(it, selectedDate.time).toString()
            } ?: tv.text.toString()
            dateSetCallback.invoke(s, dateType , compReq.dateRangeParameters?.dateRange.toString(),compReq)
            dialogInterface.dismiss()
        }
        datePickerDialog.show()
    }

    /**
     * On any response, error or not, the loading dialog is dismissed and the root made visible
     * again; only an error also shows a dialog.
     */
    fun saveCardSetting(cardToken: String) {
        showLoading()
        val setCardSettingRequestObj = SetCardSettingRequestObj(cardToken, "8", "True", "8","")
        PaymentHubService.setCardSettings(setCardSettingRequestObj,
            object : PaymentHubResponseHandler<BaseResponseMaximum> {
                override fun onResponse(error: Throwable?, response: BaseResponseMaximum?) {
                    dismissLoading()
                    showRoot()
                    if (error != null) {
                        showError(error.message)
                    }
                }
            })
    }

    /**
     * Shows only once the screen is at least STARTED and not finishing, and never stacks a second
     * show.
     */
    open fun showLoading() {
        if (isFinishing) {
            return
        }
        if (loadingDialog.isShowing) {
            return
        }
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            loadingDialog.show()
        }
    }

    /**
     * INITIALIZED is true in every state except DESTROYED, so this can show the dialog earlier
     * than showLoading, for example during onCreate.
     */
    open fun showDialogSafely() {
        if (isFinishing) {
            return
        }
        if (loadingDialog.isShowing) {
            return
        }
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            loadingDialog.show()
        }
    }

    /**
     * Exceptions from dismissing are logged rather than thrown, so this is callable from any
     * lifecycle state.
     */
    open fun dismissLoading() {
        try {
            loadingDialog.dismiss()
        } catch (ex:Exception){
            PaymentHubLogger.error("dia", ex)
        }
    }

    override fun onStart() {
        super.onStart()
        // Binds the back action to the shared toolbar icon when the current layout has one.
        findViewById<View>(R.id.ivBaseToolbar)?.setOnClickListener(){
            onBackPressed()
        }
    }

    private fun applyTheme(theme: String) {
        if (theme == themePink) {
            setTheme(R.style.AppTheme)
        } else {
            setTheme(R.style.AppTheme_Blue)
        }
    }

    /**
     * Only a null message falls back to the generic error text; the callback runs when the error
     * dialog is closed.
     */
    fun showError(msg: String? = "", displayMessage: String = "Hata",
                  callback: (() -> Unit)? = null) {

        with(getSelfActivity()) {
            Utility.showErrorDialog(
                this,
                msg ?: this.resources.getString(R.string.error_desc),
            ) {
                callback?.invoke()
            }
        }
    }

    fun showErrorDialog(message: String?, onConfirm: () -> Unit = {}) {
        showError(message, callback = onConfirm)
    }

    fun showErrorAlert(message: String?, onDismiss: () -> Unit = {}) {
        showError(message, callback = onDismiss)
    }

    fun showAlertDialog(message: String?, closeListener: () -> Unit = {}) {
        Utility.showMessageDialog(this, message.orEmpty(), Runnable { closeListener() })
    }

    fun showInfoDialog(message: String?, closeListener: () -> Unit = {}) {
        showAlertDialog(message, closeListener)
    }

    override fun onResume() {
        PaymentHubLogger.debug("onResume $localClassName")
        super.onResume()
        // A weak reference keeps the hub aware of the foreground screen without keeping it alive.
        PaymentHubInit.setCurrentActivity(WeakReference(this))
    }

    override fun onPause() {
        PaymentHubLogger.debug("onPause $localClassName")
        super.onPause()
    }



    override fun onStop() {
        PaymentHubLogger.debug("onStop $localClassName")
        // Dismissed here so the dialog does not stay attached to a screen that is no longer
        // visible.
        dismissLoading()
        super.onStop()
    }


    override fun onDestroy() {
        PaymentHubLogger.debug("onDestroy $localClassName")
        super.onDestroy()
        // The hub (PaymentHubInit.isInitialized) ends with the hub screen that holds it.
        if (PaymentHubInit.activityReference?.get() === this) PaymentHubInit.setCurrentActivity(null)

    }

    fun setDateSetCallback(dateSetCallback: (
        text: String,
        dateType: String,
        dateRange: String,
        component: Component
    ) -> Unit) {
        this.dateSetCallback = dateSetCallback
    }

    fun requirePermissionThen(action: () -> Unit) {
        pendingAction = action
        // When no hub activity is launched, the action runs at once and is not stored.
        if (!Utility.launchPaymentHubActivity(this, permissionRequestCode)) {
            pendingAction = null
            action()
        }
    }

    open fun hideRoot() {
        // INVISIBLE hides the content but keeps its layout space, so showRoot restores it without
        // re-layout.
        findViewById<View>(android.R.id.content)?.visibility = View.INVISIBLE
    }
    open fun showRoot() {
        findViewById<View>(android.R.id.content)?.visibility = View.VISIBLE
    }
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    fun runPendingActions() {
        // Runs the global login action before the local one; only the local action is cleared
        // here.
        PaymentHubInit.loginSuccessAction?.invoke()
        pendingAction?.invoke()
        pendingAction = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PaymentHubLogger.debug("onActivityResult $localClassName $requestCode $resultCode $data")
        super.onActivityResult(requestCode, resultCode, data)
        // For this request code, an OK result carries JSON that is parsed as
        // PaymentHubInit.fdsResponseType and sent to the shared response handler; any other result
        // code finishes this screen.
        if (requestCode == 48) {
            if (resultCode == Activity.RESULT_OK) {
                val jsonStr = data!!.getStringExtra("fds1")
                PaymentHubLogger.debug("fds json $jsonStr")

                try {
                    val response = Gson().fromJson(jsonStr, PaymentHubInit.fdsResponseType)
                    if (response is BaseResponseMaximum) {
                        // A response with an error message is delivered as a failure with no body,
                        // and the early return skips the success call.
                        response.rError?.errorMessage?.let { errorStr ->
                            PHResponseHandlerHolder.responseHandler?.onResponse(
                                IllegalStateException(errorStr), null
                            )
                            return
                        }
                    }
                    PHResponseHandlerHolder.responseHandler?.onResponse(null, response)
                } catch (e: Exception) {
                    val errorMessage = this.getString(R.string.error_desc) + "\n(fds json error)"
                    PHResponseHandlerHolder.responseHandler?.onResponse(
                        IllegalStateException(errorMessage), null
                    )
                    PaymentHubLogger.error("fds", e)
                }
            } else {
                finish()
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == requestCodeLogin) {
            runPendingActions()
        } else if (resultCode == Activity.RESULT_OK && requestCode == permissionRequestCode) {
            startPazaramaLogin()
        } else {
            // Any result for the login request clears the login activity and dismisses loading,
            // but pending actions run only on RESULT_OK.
            if (requestCode == PaymentHubInit.loginRequestCode){
                PaymentHubInit.setLoginActivity(null)
                dismissLoading()
                if( resultCode == Activity.RESULT_OK){
                    runPendingActions()
                }
            }
        }
    }

    /**
     * Replaces the action bar contents with the given layout, hiding the title and home icon.
     */
    fun setupToolbar(
        layout: Int
    ) {
        val toolbar = supportActionBar
        toolbar?.apply {
            setDisplayShowHomeEnabled(false)
            setDisplayShowCustomEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        val inflater = layoutInflater
        val abl = ActionBar.LayoutParams(
            ActionBar.LayoutParams.MATCH_PARENT,
            ActionBar.LayoutParams.MATCH_PARENT
        )
        val v = inflater.inflate(layout,  null)
        toolbar?.setCustomView(v,abl)
        toolbar?.setCustomView(v)
        // After setCustomView the view's parent is the action bar's Toolbar; zeroing its padding
        // and content insets lets the custom layout fill the bar edge to edge.
        val parent = v.parent as androidx.appcompat.widget.Toolbar
        parent.setPadding(0, 0, 0, 0)
        parent.setContentInsetsAbsolute(0, 0)
    }

    private val selfLazy = lazy { this }

    fun getSelfActivity() = selfLazy.value

    /**
     * Renamed on the JVM because the default getter name would clash with getSelfActivity().
     */
    @get:JvmName("selfActivityRef")
    val selfActivity: PHBaseActivity get() = selfLazy.value

}
