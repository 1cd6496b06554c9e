package com.mirabex.parakod.views.payqr

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QRCodeInformationActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun theFirmsThatTakeQrPaymentAreListed() {
        backend.answers["GetQRFirms"] = """{"IsSuccess":true,"LFirms":[{"Description":"Kırtasiye"},{"Description":"Eczane"}]}"""
        val info = Robolectric.buildActivity(QRCodeInformationActivity::class.java).setup().get()
        val firms = info.findViewById<RecyclerView>(R.id.recyclerview_allitem)
        val second = backend.waitFor { firms.findViewHolderForAdapterPosition(1) }
        assertEquals(2, firms.adapter!!.itemCount)
        assertEquals("Eczane", second.itemView.findViewById<TextView>(R.id.textview_brand).text.toString())
    }
}
