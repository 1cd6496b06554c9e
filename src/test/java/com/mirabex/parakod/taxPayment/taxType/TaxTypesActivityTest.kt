package com.mirabex.parakod.taxPayment.taxType

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaxTypesActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun thePickedTaxTypeGoesBackToTheTaxPayment() {
        backend.answers["TaxList"] = """{"IsSuccess":true,"Taxes":[{"Name":"Pasaport Harcı","Code":9047},
            {"Name":"Sürücü Belgesi Harcı","Code":9048}]}"""
        // As the tax payment home opens it (for result 701).
        val intent = TaxTypesActivity.createIntent(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(TaxTypesActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val row = backend.waitFor { rowOf(list, 1) }
        assertEquals("9048 - Sürücü Belgesi Harcı", row.itemView.findViewById<TextView>(R.id.tvTitle).text.toString())

        row.itemView.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(9048, (shadowOf(screen).resultIntent.getSerializableExtra("ext_0") as TaxItemRes.Tax).code)
    }
}
