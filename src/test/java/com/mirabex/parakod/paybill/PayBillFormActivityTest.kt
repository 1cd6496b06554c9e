package com.mirabex.parakod.paybill

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.ListView
import com.mirabex.parakod.R
import com.mirabex.parakod.paybill.summary.PayBillSummaryActivitiy
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
import com.mirabex.parakod.utils.createHomeIntent
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.walletObjects.PayBillBundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tr.com.seldefen.pazarama.ShopBackend
import tr.com.seldefen.pazarama.ShopHostActivity
import tr.com.seldefen.pazarama.di.appModules
import tr.com.seldefen.pazarama.ui.PazaramaHomeActivity
import tr.com.seldefen.pazarama.until
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PayBillFormActivityTest {

    @get:Rule
    val backend = BankBackend()

    /** The bill form with Işık Elektrik's subscriber 1234567 typed in and asked for, its [bills] answered. */
    private fun askBills(bills: String) {
        backend.answers["getBillCategories"] = """{"IsSuccess":true,"BillTypes":[{"CategoryID":"3","CategoryName":"Elektrik",
            "BillTypeTypeNew":{"billTypeCodeField":"EL1","billTypeIdForAtmField":"77","labelsField":[{"labelField":"Işık Elektrik"}],
            "queryParameterInfoListField":[{"parameterNameField":"TesisatNo","maxLengthField":10,"minLengthField":7,
            "labelsField":[{"labelField":"Tesisat No","descriptionField":"Faturanızdaki tesisat numarası"}]}]}}]}"""
        backend.answers["GetOnlineBillsV3Step1"] = """{"IsSuccess":true,"PaymentContextId":"PC-9","BillList":$bills}"""
        val form = Robolectric.buildActivity(PayBillFormActivity::class.java).setup().get()
        pickFirstRow(form, R.id.fatura_tipi_text)
        pickFirstRow(form, R.id.kurum_secimi_text)
        form.findViewById<EditText>(R.id.musteri_no_text).setText("1234567")
        form.findViewById<View>(R.id.kaydet_button).performClick()
    }

    @Test
    fun aSubscribersOnlyBillOpensItsSummary() {
        askBills("""[{"BillId":"F1","InstitutionName":"Işık Elektrik","TotalAmount":{"Value":120.5}}]""")
        val summary = backend.started(PayBillSummaryActivitiy::class.java)
        assertEquals(PayBillSummaryActivitiy::class.java.name, summary.component!!.className)
        val bill = summary.getSerializableExtra("ext_0") as PayBillBundle
        assertEquals("PC-9", bill.paymentContextId)
        assertEquals(120.5, bill.totalAmount.value, 0.0)
        val query = backend.requests["GetOnlineBillsV3Step1"]!!
        assertTrue(query, query.contains("\"CustomerNo\":\"1234567\"") && query.contains("\"BillTypeCode\":\"EL1\""))
    }

    @Test
    fun ofSeveralBillsTheNewestIsListedFirstAndTheCheckedOneIsPaid() {
        askBills("""[{"BillId":"F11","InstitutionName":"Işık Elektrik","BillDueDate":"2026-11-20","TotalAmount":{"Value":98.0,"StringValue":"98,00 TL"}},
            {"BillId":"F12","InstitutionName":"Işık Elektrik","BillDueDate":"2026-12-20","TotalAmount":{"Value":120.5,"StringValue":"120,50 TL"}}]""")
        val list = Robolectric.buildActivity(PayBillFormListActivitiy::class.java, backend.started(PayBillFormListActivitiy::class.java)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rvPayBillForm)
        assertTrue((rowOf(rows, 0)!!.itemView as CheckBox).text.contains("2026-12-20"))

        list.findViewById<View>(R.id.btnDevam).performClick()
        val told = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals(list.getString(R.string.bill_form_header_info), told.findViewById<TextView>(R.id.dialog_message).text.toString())
        told.firstButton.performClick()

        rowOf(rows, 0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewById<View>(R.id.btnDevam).performClick()
        val bill = backend.started(PayBillSummaryActivitiy::class.java).getSerializableExtra("ext_0") as PayBillBundle
        assertEquals("F12", bill.selectedBill.billId)
        assertEquals(120.5, bill.totalAmount.value, 0.0)
    }

    @Test
    fun aShopCallThatFailsWhileTheBillFormIsInFrontIsToldInANoticeOverIt() {
        val server = ShopBackend.start(*appModules.toTypedArray())
        val inFront = CountDownLatch(1)
        // The shop home's start-up call is answered once the bill form is in front.
        ShopBackend.answer(server) { request, _ ->
            if (request.requestUrl!!.encodedPath != "/v2/banner/getMainMenu") """{"success":true}"""
            else """{"success":false,"messageCode":"BNR01","userMessage":"Vitrin şu an yüklenemedi"}""".also { inFront.await(30, TimeUnit.SECONDS) }
        }
        ShopHostActivity.prepare()
        val shop = Robolectric.buildActivity(PazaramaHomeActivity::class.java, RuntimeEnvironment.getApplication().createHomeIntent()).setup()
        try {
            shop.pause()
            val form = Robolectric.buildActivity(PayBillFormActivity::class.java).setup().get()
            shop.stop()
            inFront.countDown()

            until({ ShopHostActivity.noticesIn(form) }) { ShopHostActivity.noticesIn(form).any { it.startsWith("Vitrin şu an yüklenemedi") } }
        } finally {
            inFront.countDown()
            shop.destroy()
            ShopBackend.stop(server)
        }
    }

    /** Taps [field], picks the first row of the list it opens (once the categories are in) and hands the pick back. */
    private fun pickFirstRow(form: Activity, field: Int) {
        val (opened, list) = backend.waitFor {
            form.findViewById<View>(field).performClick()
            val opened = shadowOf(form).nextStartedActivityForResult
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(Class.forName(opened.intent.component!!.className) as Class<Activity>,
                opened.intent).setup().get()
            val rows = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
            if (rows.count > 0) opened to rows else null
        }
        list.performItemClick(null, 0, 0)
        val picker = shadowOf(list.context as Activity)
        shadowOf(form).receiveResult(opened.intent, picker.resultCode, picker.resultIntent)
    }
}
