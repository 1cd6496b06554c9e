/*
 * Runs an identity verification flow as a Compose navigation graph that starts on the NFC route,
 * and hands the activity, a router and the nav controller to the composables below it through
 * composition locals. A caller builds the launch intent with create, and onCreate reads the case
 * and process ids back out of it before setting up the theme, the locals and the nav host. The
 * activity also keeps mutable ids, a loading manager and one NFC fragment, and passes new intents
 * on to that fragment's reader.
 */
package com.mirabex.parakod.compose.verification

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.mirabex.parakod.compose.foundation.FTheme
import com.mirabex.parakod.compose.verification.nfc.VerificationNFCFragment
import com.mirabex.parakod.compose.verification.nfc.VerificationNfcScreen
import com.mirabex.parakod.compose.verification.ocr.camera.VerificationOcrCameraScreen
import com.mirabex.parakod.compose.verification.ocr.info.VerificationOcrInfoScreen
import com.mirabex.parakod.compose.verification.otp.VerificationOtpScreen
import com.mirabex.parakod.compose.verification.router.Route
import com.mirabex.parakod.compose.verification.router.VerificationRouter
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.views.loadingDialog.LoadingManager
import com.mirabex.umay.navigator.DefaultNavHost
import com.mirabex.umay.navigator.composable

/**
 * This local is private, so other code reads it only through LocalActivity(); reading it with no
 * provider throws.
 */
private val LocalActivity = compositionLocalOf<VerificationActivity> { error("need MainActivity") }
/**
 * onCreate provides only the activity, router and nav controller locals, so reading this local or
 * the application or AppCompat locals under this activity's content throws unless an outer
 * provider sets them.
 */
val LocalFragmentManager = compositionLocalOf<FragmentManager> { error("need MainActivity") }
/**
 * Unlike the others, this defaults to null, so router() returns null outside a provider instead of
 * throwing.
 */
val LocalRouter = compositionLocalOf<VerificationRouter?> { null }
val LocalNavHostController = compositionLocalOf<NavHostController> { error("need MainActivity") }
val LocalApplication = compositionLocalOf<Application> { error("need MainActivity") }
val LocalAppcompatActivity = compositionLocalOf<AppCompatActivity> { error("need MainActivity") }

@Composable
@ReadOnlyComposable
fun LocalActivity() = LocalActivity.current

@Composable
@ReadOnlyComposable
fun appcompatActivity() = LocalAppcompatActivity.current

@Composable
@ReadOnlyComposable
fun application() = LocalApplication.current

@Composable
@ReadOnlyComposable
fun navHostController() = LocalNavHostController.current

@Composable
@ReadOnlyComposable
fun router() = LocalRouter.current

@Composable
@ReadOnlyComposable
fun supportFragmentManager() = LocalFragmentManager.current

/**
 * Maps each of the four route strings to its screen; the start destination given in onCreate must
 * be one of them.
 */
fun NavGraphBuilder.verificationNavGraph() {
    composable(Route.Verification.OcrInfo.route) {
        VerificationOcrInfoScreen()
    }
    composable(Route.Verification.OcrCamera.route) {
        VerificationOcrCameraScreen()
    }
    composable(Route.Verification.NFC.route) {
        VerificationNfcScreen()
    }
    composable(Route.Verification.OTP.route) {
        VerificationOtpScreen()
    }
}

class VerificationActivity : BaseWalletActivity() {

    private val loadingManager: LoadingManager = LoadingManager()

     /**
      * These fields are public and mutable; caseId and processId are reassigned from the intent
      * whenever the setContent block runs.
      */
     var caseId: String? = null
     var processId: String? = null
     var transactionId: String? = null
     var maId: String? = null
     var otpMessage: String? = null
     /**
      * Created when the activity is constructed; onNewIntent skips forwarding while its
      * nfcReaderObject is null.
      */
     var nfcFragment: VerificationNFCFragment = VerificationNFCFragment.newInstance()

    /**
     * Below API 30 nothing here runs, so neither the light bar styling nor the inset padding is
     * applied.
     */
    fun edgeToEdge() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                this.isAppearanceLightStatusBars = true
                this.isAppearanceLightNavigationBars = true
            }

            // Keep content clear of the system bars
            window.decorView.setOnApplyWindowInsetsListener { view, insets ->
                val systemInsets = insets.getInsets(WindowInsets.Type.systemBars())
                // Pads only the top and bottom for the system bars and ignores left and right
                // insets; returning the insets unchanged lets child views still receive them.
                view.setPadding(0, systemInsets.top, 0, systemInsets.bottom)
                insets
            }
        }
    }

    fun showLoading() = loadingManager.showLoading(this)
    fun hideLoading() = loadingManager.hideLoading(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 788 is handled; on RESULT_OK the data goes back to this activity's
        // caller and the activity finishes, and on any other result it stays open.
        if (requestCode == 788) {
            dismissMdialog()
            if (resultCode == Activity.RESULT_OK) setResult(Activity.RESULT_OK, data).also { finish() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        edgeToEdge()
        setContent {
            val navHostController = rememberNavController()

            // Keyed on the controller, so the router is rebuilt only when a different controller
            // is remembered.
            val router = remember(navHostController) { VerificationRouter(navHostController) }

            // onNewIntent does not call setIntent, so these still read the intent that launched
            // the activity.
            caseId = intent.getStringExtra(CASE_ID)
            processId = intent.getStringExtra(PROCESS_ID)

            FTheme(this) {

                CompositionLocalProvider(

                    LocalActivity provides this@VerificationActivity,
                    LocalRouter provides router,
                    LocalNavHostController provides navHostController,

                ) {
                    // Starts on the NFC route, not the first route that verificationNavGraph
                    // registers.
                    DefaultNavHost(
                        navController = navHostController,
                        startDestination = Route.Verification.NFC.route,
                        modifier = Modifier
                    ) {
                        verificationNavGraph()
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        nfcFragment.nfcReaderObject?.onNewIntent(intent)
    }

    companion object {
        fun create(context: Context, caseId: String?, processId: String?): Intent {
            val intent = Intent(context, VerificationActivity::class.java)
            intent.putExtra(CASE_ID, caseId)
            intent.putExtra(PROCESS_ID, processId)
            return intent
        }

        /**
         * create and onCreate both use these keys, so the extras written at launch and read back
         * always match.
         */
        const val CASE_ID = "CASEID"
        const val PROCESS_ID = "PROCESSID"
    }
}
