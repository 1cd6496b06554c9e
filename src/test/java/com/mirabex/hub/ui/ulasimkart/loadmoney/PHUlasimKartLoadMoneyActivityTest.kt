package com.mirabex.hub.ui.ulasimkart.loadmoney

import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentCardMerged
import com.mirabex.hub.model.Amount
import com.mirabex.hub.network.PaymentHubInit
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.ulasimkart.Card
import com.mirabex.hub.ui.ulasimkart.City
import com.mirabex.hub.ui.ulasimkart.PaymentOption
import com.mirabex.hub.ui.ulasimkart.menu.PHUlasimCardCustomerCardListActivity
import com.mirabex.hub.ui.ulasimkart.payment.PHUlasimKartSummaryActivity
import com.squareup.picasso.Picasso
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PHUlasimKartLoadMoneyActivityTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    private fun tl(value: Double) = Amount(value, "$value TL")

    private val cityCard = Card(
        7, "Okul kartı", "5001234567", tl(12.5),
        City(6, "Ankara", "", 16, 10,
            arrayListOf(PaymentOption(tl(50.0), tl(1.5), tl(51.5)), PaymentOption(tl(100.0), tl(2.0), tl(102.0))),
            "file:///logo.png"),
        arrayListOf()
    )

    @Before
    fun setUp() {
        server.start()
        PaymentHubInit.context = app
        PaymentHubInit.baseUrl = server.url("/").toString()
        PaymentHubInit.isLoggedIn = false
        try {
            Picasso.setSingletonInstance(Picasso.Builder(app).build())
        } catch (alreadySet: IllegalStateException) {
        }
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun thePickedAmountsTotalIsPaidWithACardOfTheCustomer() {
        val loadMoney = Robolectric.buildActivity(
            PHUlasimKartLoadMoneyActivity::class.java,
            PHUlasimKartLoadMoneyActivity.createIntent(app, cityCard)
        ).setup().get()
        val options = loadMoney.findViewById<ListView>(R.id.lvPaymentOptions)
        assertEquals(2, options.adapter.count)
        options.performItemClick(options.adapter.getView(1, null, options), 1, 1)
        loadMoney.findViewById<View>(R.id.btnLoad).performClick()

        val toCards = shadowOf(loadMoney).nextStartedActivity
        assertEquals(PHUlasimCardCustomerCardListActivity::class.java.name, toCards.component!!.className)

        server.enqueue(
            json(
                """{"Success":true,"Cards":[
                  {"cardName":"Maximum Kart","cardSuffix":"1111","cardToken":"tok-1","isDefaultCard":true},
                  {"cardName":"Maximum Platinum","cardSuffix":"2222","cardToken":"tok-2"}]}"""
            )
        )
        val cardList = Robolectric.buildActivity(PHUlasimCardCustomerCardListActivity::class.java, toCards)
            .setup().get()
        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/MaximumServiceV3.svc/GetCustomerCardsForPaymentV6", request.path)
        assertTrue(request.body.readUtf8().contains("\"PaymentType\":1"))

        val list = cardList.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter != null }
        val adapter = list.adapter!!
        assertEquals(2, adapter.itemCount)

        // Not logged in: the tapped card goes on to the summary with the picked option's amounts.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val toSummary = shadowOf(cardList).nextStartedActivity
        assertEquals(PHUlasimKartSummaryActivity::class.java.name, toSummary.component!!.className)
        assertEquals("tok-2", (toSummary.getSerializableExtra("cardObj") as PaymentCardMerged).cardToken)
        assertEquals(102.0, (toSummary.getSerializableExtra("totalAmount") as Amount).value, 0.0)
        assertEquals(100.0, (toSummary.getSerializableExtra("amount") as Amount).value, 0.0)
    }
}
