package tr.com.seldefen.pazarama.payinvehicle

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.seldefen.pazarama.PzSDKContainer
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopBackendRule
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.payinvehicle.ui.transactionCancellation.PIVTransactionCancellationWarningBottomSheet
import tr.com.seldefen.pazarama.until

/**
 * A pump payment left running: the host's push (its action, which PzBaseActivity listens for) asks
 * on any shop screen whether to go on; the member cancels the transaction.
 */
@RunWith(RobolectricTestRunner::class)
class PIVTransactionCancellationTest {

    @get:Rule
    val shop = ShopBackendRule()
    private val server get() = shop.server
    private lateinit var sent: List<String>

    @Before
    fun setUp() {
        sent = ShopBackend.answer(server) { request, _ ->
            """{"success":true,"data":{}}"""
        }
    }

    @After
    fun tearDown() {
        PzDataManager.shouldShowPIVBottomSheet = false
    }

    @Test
    fun theMemberCancelsTheRunningTransaction() {
        ShopBackend.logIn()
        val host = ShopHostActivity.open()
        // what leaving the fuel-point search (its onStop) leaves behind
        PzDataManager.shouldShowPIVBottomSheet = true

        LocalBroadcastManager.getInstance(host).sendBroadcast(Intent(PzSDKContainer.getInstance().pivBottomSheetAction))
        // (the test JVM's broadcast manager also keeps the receivers of earlier tests' screens: this screen's sheet is the one asked)
        val sheet = { host.supportFragmentManager.fragments.filterIsInstance<PIVTransactionCancellationWarningBottomSheet>().firstOrNull() }
        until({ host.shown() }) { sheet()?.view?.isShown == true }
        ShopHostActivity.openClickGate()
        sheet()!!.requireView().findViewById<android.view.View>(R.id.btnCancel).performClick()

        until({ sent }) { sent.any { it.startsWith("POST /v2/me/common/poas/cancelTransaction ") } && sheet() == null }
    }
}
