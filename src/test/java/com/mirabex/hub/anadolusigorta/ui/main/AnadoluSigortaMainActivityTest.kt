package com.mirabex.hub.anadolusigorta.ui.main

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.base.BaseASSingletons
import com.mirabex.hub.anadolusigorta.ui.main.model.PoliciesModel
import com.mirabex.hub.anadolusigorta.ui.policyDetail.PolicyDetailActivity
import com.mirabex.hub.anadolusigorta.ui.traffic.trafficStep1.TrafficStep1Activity
import com.mirabex.hub.anadolusigorta.utils.ForResultCodes
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.PHBaseActivity
import com.mirabex.parakod.views.login.AuthenticationActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnadoluSigortaMainActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val screen = Robolectric.buildActivity(AnadoluSigortaMainActivity::class.java)

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.endsWith("/GetListOfProducts") -> json(
                    """{"Products":[
                      {"Id":1,"Name":"Zorunlu Trafik Sigortası","Description":"Aracınız için","Is_Active":"1","Navigation_Id":4},
                      {"Id":2,"Name":"DASK","Description":"Konutunuz için","Is_Active":"0","Navigation_Id":6}]}""")
                else -> json(
                    """{"Policies":[{"Name":"Uçuşum Güvende","PolicyNumber":"P-100","StartDate":"2026-12-01","EndDate":"2027-12-01"}]}""")
            }
        }
        PaymentHubInit.isLoggedIn = true
    }

    @After
    fun tearDown() {
        BaseASSingletons.currentTab = 0
        screen.pause().stop().destroy()
    }

    private fun waitForRows(activity: AnadoluSigortaMainActivity, listId: Int): RecyclerView {
        var list: RecyclerView? = null
        val deadline = System.currentTimeMillis() + 20000
        while ((list?.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            list = activity.findViewById(listId)
        }
        list!!.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return list
    }

    @Test
    fun onlyActiveProductsAreOfferedAndTheTrafficProductOpensItsFirstStep() {
        val activity = screen.setup().get()

        val list = waitForRows(activity, R.id.rvListOfProduct)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clRow).performClick()
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(TrafficStep1Activity::class.java.name, next.intent.component!!.className)
        assertEquals(ForResultCodes.resultCode1000, next.requestCode)
    }

    @Test
    fun thePoliciesTabListsMyPoliciesAndOpensTheTappedOnesDetail() {
        BaseASSingletons.currentTab = 1
        val activity = screen.setup().get()

        val list = waitForRows(activity, R.id.rvMyPolicy)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.clRow).performClick()
        val detail = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PolicyDetailActivity::class.java.name, detail.intent.component!!.className)
        assertEquals("P-100", (detail.intent.getSerializableExtra("policiesModel") as PoliciesModel).policyNumber)
    }

    @Test
    fun aLoggedOutCustomerIsSentToTheBanksLogInBeforeThePolicies() {
        PaymentHubInit.isLoggedIn = false
        BaseASSingletons.currentTab = 1
        val activity = screen.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val login = generateSequence { shadowOf(activity).nextStartedActivity }
            .firstOrNull { it.component!!.className == AuthenticationActivity::class.java.name }
        assertTrue(login!!.getBooleanExtra(PHBaseActivity.getExt1Key(), false))
    }
}
