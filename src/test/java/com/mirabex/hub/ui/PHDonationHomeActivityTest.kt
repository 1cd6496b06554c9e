package com.mirabex.hub.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.idleUntil
import com.mirabex.hub.testing.shownDialog
import com.mirabex.hub.testing.json
import com.mirabex.hub.ui.list.PHListActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PHDonationHomeActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun thePickedInstitutionIsCarriedToTheDonorStep() {
        server.enqueue(json(
            """{"Success":true,"Components":[{"Id":1,"Type":"List","Key":"InstitutionId","Title":"Kurum",
                "Items":[{"Key":"K-3","Value":"Türk Kızılay"}]}],"NextPage":false,"IsCompleted":true,"NextMethod":"GetInfoComponents"}"""))
        // As the deep link manager opens it (DLM#57).
        val bagis = PHItem("InstitutionType", "1")
        val activity = Robolectric.buildActivity(PHDonationHomeActivity::class.java,
            PHDonationHomeActivity.createIntent(app, bagis, arrayListOf(bagis))).setup().get()
        val first = JSONObject(server.takeRequest(20, TimeUnit.SECONDS)!!.body.readUtf8()).getJSONObject("KeyValue")
        assertEquals("InstitutionType", first.getString("Key"))

        val container = activity.findViewById<LinearLayout>(R.id.llContainer)
        idleUntil { container.findViewWithTag<View>("GetInfoComponents") != null }
        container.findViewWithTag<View>(1).performClick()
        val list = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PHListActivity::class.java.name, list.intent.component!!.className)
        shadowOf(activity).callOnActivityResult(list.requestCode, Activity.RESULT_OK,
            Intent().putExtra(PHBaseActivity.ext1Key, PHItem("K-3", "Türk Kızılay")))

        val next = container.findViewWithTag<Button>("GetInfoComponents")
        assertTrue(next.isClickable)
        next.performClick()
        val donor = shadowOf(activity).nextStartedActivity
        assertEquals("GetInfoComponents", (donor.getSerializableExtra("reqObj") as PHItem).key)
        @Suppress("UNCHECKED_CAST")
        val carried = donor.getSerializableExtra("requestList") as ArrayList<PHItem>
        assertEquals("K-3", carried.single { it.key == "InstitutionId" }.value)
    }

    @Test
    fun theDonorPicksASavedAddressAndAcceptsTheTermsToGoOnToValidation() {
        server.enqueue(json(
            """{"Success":true,"Email":"ali@ornek.com","Phone":"5321234567","Addresses":[{"AddressId":"A-1","AddressText":"Ev adresim"}],
                "Text":"Aydınlatma metnini okudum","Url":"https://info.invalid/kvkk","UrlText":"Aydınlatma","UrlStartIndex":0,"UrlEndIndex":10}"""))
        // As the first step's button opens it, with the picked institution.
        val carried = arrayListOf(PHItem("InstitutionType", "1"), PHItem("InstitutionId", "K-3"))
        val activity = Robolectric.buildActivity(PHDonationHomeActivity::class.java,
            PHDonationHomeActivity.createIntent(app, PHItem("GetInfoComponents", ""), carried)).setup().get()
        val request = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertTrue(request.path!!.endsWith("GetInfoComponents"))
        assertEquals("K-3", JSONObject(request.body.readUtf8()).getJSONArray("KeyValue").getJSONObject(1).getString("Value"))

        val container = activity.findViewById<LinearLayout>(R.id.llContainer)
        idleUntil { container.findViewWithTag<View>("A-1") != null }
        container.findViewWithTag<View>("A-1").performClick()
        (container.findViewWithTag<View>(101) as com.mirabex.hub.ui.components.PHAgreementComponent).binding.cbAgreement.isChecked = true
        val agreement = shadowOf(activity).nextStartedActivity
        assertEquals(PHBrowserActivity::class.java.name, agreement.component!!.className)
        // The agreement opens at its address, under its link text.
        val page = Robolectric.buildActivity(PHBrowserActivity::class.java, agreement).setup().get()
        assertEquals("Aydınlatma", page.title.toString())
        assertEquals("https://info.invalid/kvkk", shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)

        val next = container.findViewWithTag<Button>("GetValidatePayment")
        assertTrue(next.isClickable)
        next.performClick()
        val validate = shadowOf(activity).nextStartedActivity
        assertEquals("GetValidatePayment", (validate.getSerializableExtra("reqObj") as PHItem).key)
        @Suppress("UNCHECKED_CAST")
        val sent = validate.getSerializableExtra("requestList") as ArrayList<PHItem>
        assertEquals(listOf("SelectedAddressId" to "A-1", "OnBehalfOf" to "K"), sent.map { it.key to it.value })
    }

    @Test
    fun aCountInsideAComplexComponentIsTakenOnlyUpToItsMaximum() {
        server.enqueue(json(
            """{"Success":true,"Components":[{"Id":5,"Type":"Complex","Components":[{"Id":6,"Type":"Quantity","Key":"Quantity",
                "Label":"Adet","Max":10,"Description":"En fazla 10 adet"}]}],"NextPage":false,"IsCompleted":true,"NextMethod":"GetInfoComponents"}"""))
        val bagis = PHItem("InstitutionType", "1")
        val activity = Robolectric.buildActivity(PHDonationHomeActivity::class.java,
            PHDonationHomeActivity.createIntent(app, bagis, arrayListOf(bagis))).setup().get()
        val container = activity.findViewById<LinearLayout>(R.id.llContainer)
        idleUntil { container.findViewWithTag<View>("GetInfoComponents") != null }
        val count = container.findViewWithTag<View>(6).findViewById<EditText>(R.id.etText)
        val next = container.findViewWithTag<Button>("GetInfoComponents")

        count.setText("25")
        assertEquals("", count.text.toString())
        assertFalse(next.isClickable)
        count.setText("5")
        assertTrue(next.isClickable)

        next.performClick()
        @Suppress("UNCHECKED_CAST")
        val carried = shadowOf(activity).nextStartedActivity.getSerializableExtra("requestList") as ArrayList<PHItem>
        assertEquals("5", carried.single { it.key == "Quantity" }.value)
    }

    @Test
    fun theValidatedDonationIsPaidAndARefusedPaymentIsToldAndCloses() {
        server.enqueue(json("""{"Success":true,"Components":[{"Id":9,"Type":"Label","Title":"Tutar","Text":"100,00 TL"}],
            "NextPage":false,"IsCompleted":true,"NextMethod":"GetExecutionPayment"}"""))
        // As the donor step's button opens the last step, with what the steps gathered.
        val carried = arrayListOf(PHItem("InstitutionType", "1"), PHItem("InstitutionId", "K-3"), PHItem("SelectedAddressId", "A-1"))
        val summary = Robolectric.buildActivity(PHDonationHomeActivity::class.java,
            PHDonationHomeActivity.createIntent(app, PHItem("GetValidatePayment", ""), carried)).setup().get()
        val validate = server.takeRequest(20, TimeUnit.SECONDS)!!
        assertEquals("/Maximum/Hub/Service.svc/GetValidatePayment", validate.path)
        assertEquals("A-1", JSONObject(validate.body.readUtf8()).getJSONArray("KeyValue").getJSONObject(2).getString("Value"))
        val container = summary.findViewById<LinearLayout>(R.id.llContainer)
        idleUntil { container.findViewWithTag<View>("GetExecutionPayment") != null }
        container.findViewWithTag<Button>("GetExecutionPayment").performClick()
        val execution = shadowOf(summary).nextStartedActivity
        assertEquals("GetExecutionPayment", (execution.getSerializableExtra("reqObj") as PHItem).key)

        server.enqueue(json("""{"Success":true,"Amount":{"Value":100.0,"Text":"100,00 TL"},"CardDescription":"Maximum Kart **** 1111",
            "Description":"Bağış","IsShowReceipt":true,"Message":"Bağışınız alındı.","ReceiptId":"R-9","TrxDate":"17.12.2026"}"""))
        val pay = Robolectric.buildActivity(PHDonationHomeActivity::class.java, execution).setup().get()
        assertEquals("/Maximum/Hub/Service.svc/GetExecutionPayment", server.takeRequest(20, TimeUnit.SECONDS)!!.path)
        idleUntil { shadowOf(pay).peekNextStartedActivity() != null }
        assertEquals(PHPaymentResultActivity::class.java.name, shadowOf(pay).nextStartedActivity.component!!.className)

        server.enqueue(json("""{"Success":false,"RError":{"ErrorCode":"4","ErrorMessage":"Bağış alınamadı."}}"""))
        val refused = Robolectric.buildActivity(PHDonationHomeActivity::class.java, execution).setup().get()
        val dialog = shownDialog()
        assertEquals("Bağış alınamadı.", dialog.messageView.text.toString())
        dialog.okButton.performClick()
        assertTrue(refused.isFinishing)
        assertEquals(null, shadowOf(refused).nextStartedActivity)
    }
}
