package com.mirabex.parakod.leftMenu.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mirabex.parakod.R
import com.mirabex.parakod.enums.CountryCodeEnum
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.tapRow
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The city picker of a card's delivery address: a city found by the search comes back with its place in the whole list. */
@RunWith(RobolectricTestRunner::class)
class AdresIlSecimKartSKTActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun aCityFoundByTheSearchIsReturnedWithItsIndexInTheWholeList() {
        backend.answers["GetCitiesV2"] = """{"IsSuccess":true,"LCity":[{"Id":1,"City":"Adana"},{"Id":6,"City":"Ankara"},
            {"Id":35,"City":"İzmir"},{"Id":42,"City":"Konya"}]}"""
        // As the lost/stolen card screen opens it for the new card's delivery address.
        val intent = Intent(RuntimeEnvironment.getApplication(), AdresIlSecimKartSKTActivity::class.java)
            .putExtra(AdresIlSecimKartSKTActivity.countryCodeKey, CountryCodeEnum.Turkiye)
            .putExtra(AdresIlSecimKartSKTActivity.billTypeIndexKey, -1)
        val picker = Robolectric.buildActivity(AdresIlSecimKartSKTActivity::class.java, intent).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.address_il_recycle)
        backend.waitFor { list.adapter?.takeIf { it.itemCount == 4 } }
        assertEquals("Turkiye", JSONObject(backend.requests["GetCitiesV2"]!!).getString("CountryCode"))

        picker.findViewById<View>(R.id.toolbar_search).performClick()
        picker.findViewById<EditText>(R.id.edittext_toolbar_search).setText("ko")
        assertEquals(1, list.adapter!!.itemCount)
        tapRow(list, 0)

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent
        assertEquals("Konya", picked.getStringExtra(AdresIlSecimKartSKTActivity.billTypeStringKey))
        assertEquals(3, picked.getIntExtra(AdresIlSecimKartSKTActivity.billTypeIndexKey, -1))
        assertEquals("42", picked.getStringExtra("ext_0"))
    }
}
