package com.mirabex.hub.anadolusigorta.ui.insallementScreen

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.hub.anadolusigorta.R
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentModel
import com.mirabex.hub.testing.HubBackend
import com.mirabex.hub.testing.json
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InstallmentASActivityTest {

    @get:Rule
    val hub = HubBackend()
    private val server = hub.server
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theTappedInstallmentOfThePremiumGoesBackToThePaymentStep() {
        server.enqueue(
            json(
                """{"success":true,"insList":[{"Key":"1","Value":[
                   {"Amount":"300","Count":"1","InterestInstallment":"300"},
                   {"Amount":"306","Count":"3","InterestInstallment":"102"}]}]}"""
            )
        )
        val controller = Robolectric.buildActivity(
            InstallmentASActivity::class.java,
            InstallmentASActivity.createIntent(app, "300", "M-1", "3")
        ).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.rvInstallment)
        repeat(400) {
            if (list.adapter == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.installmentLayout).performClick()

        val result = shadowOf(controller.get())
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("3", (result.resultIntent.getSerializableExtra("selectInstallment") as PaymentInstallmentModel).count)
        val request = server.takeRequest()
        assertEquals(true, request.path!!.endsWith("GetInstallments"))
        assertEquals(true, request.body.readUtf8().contains("\"gplantOrderType\":\"3\""))
    }
}
