package com.mirabex.parakod.taxPayment.taxOffice

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.taxPayment.taxType.TaxItemRes
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.rowOf
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The tax office picker of a tax payment: the tax's offices listed, a typed name narrows them, the tapped office goes back. */
@RunWith(RobolectricTestRunner::class)
class TaxOfficesActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aSearchedOfficeIsPicked() {
        backend.answers["GetTaxOffices"] = """{"IsSuccess":true,"TaxOffices":[{"Name":"Kadıköy","Number":34250},
            {"Name":"Beşiktaş","Number":34251},{"Name":"Çankaya","Number":6257}]}"""
        val tax = TaxItemRes(arrayListOf()).Tax().apply { name = "Pasaport Harcı"; code = 9034 }
        val offices = Robolectric.buildActivity(TaxOfficesActivity::class.java,
            TaxOfficesActivity.createIntent(RuntimeEnvironment.getApplication(), tax)).setup().get()
        val rows = offices.findViewById<RecyclerView>(R.id.recyclerView)
        backend.waitFor { rows.adapter?.takeIf { it.itemCount == 3 } }

        offices.ActionBarSearch.performClick()
        offices.edittext_toolbar_search.setText("beşik")
        assertEquals(1, rows.adapter!!.itemCount)
        rowOf(rows, 0)!!.itemView.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(offices).resultCode)
        assertEquals(34251, (shadowOf(offices).resultIntent.getSerializableExtra("ext_1") as TaxOfficesRes.TaxOffice).number)
    }
}
