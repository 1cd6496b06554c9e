package com.mirabex.parakod.maxiPara.views

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.maxiPara.data.CustomerInfoForChild
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.CustomDialogClass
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
import org.robolectric.shadows.ShadowDialog

/** A MaxiPara card for my child: the child looked up by id number and birth date, its details sent, the address step opened for the child's card. */
@RunWith(RobolectricTestRunner::class)
class MaxiForMyChildActivityTest {

    @get:Rule
    val backend = BankBackend()

    /** The form as the MaxiPara application opens it for my child (self 1), the parent's details handed in. */
    private fun open(): MaxiForMyChildActivity {
        val parent = CustomerInfoForChild(0, "01.01.1985", "90", "Ankara", "11111111110", "Veli", "5551112233", "Ada", "Kaya")
        return Robolectric.buildActivity(MaxiForMyChildActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MaxiForMyChildActivity::class.java)
                .putExtra("self", 1).putExtra("boardingModel", arrayListOf<Any>()).putExtra("customerInfo", parent)).setup().get()
    }

    private fun pickBirthDate(child: MaxiForMyChildActivity) {
        child.findViewById<View>(R.id.taxPeriodCheckBox).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2015, 2, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theLookedUpChildIsSentAndItsCardsAddressAsked() {
        backend.answers["GetMaxiParaStep1ChildInfoV2"] = """{"IsSuccess":true,"name":"Can","surname":"Kaya","fatherName":"Ali",
            "birthPlace":"İzmir","country":"Türkiye","countryCode":"90","mobilePhoneNumber":"5321234567"}"""
        backend.answers["MaxiParaStep1P2V1"] = """{"IsSuccess":true,"maxiParaCardList":[{"cardId":9,"cardName":"MaxiPara Genç","cardImage":"",
            "cardDescription":"","CardContracts":{"ContractContent":"","ContractName":""}}],
            "contractList":[{"contractId":"12","contractName":"Veli Onayı","contractContent":"..."}]}"""
        val child = open()
        child.findViewById<EditText>(R.id.tcknEdt).setText("12345678901")
        pickBirthDate(child)
        child.findViewById<View>(R.id.btnContinue).performClick()

        val name = child.findViewById<EditText>(R.id.nameEdt)
        backend.waitFor { name.text.toString().takeIf { it == "Can" } }
        val lookup = JSONObject(backend.requests["GetMaxiParaStep1ChildInfoV2"]!!)
        assertEquals("12345678901", lookup.getString("tckn"))
        assertEquals("05.03.2015", lookup.getString("birthDate"))
        child.findViewById<View>(R.id.btnContinue).performClick()

        val address = backend.started(MaxiParaSelectAdressActivity::class.java)
        assertEquals(9, address.getIntExtra("cardId", 0))
        val sent = backend.requests["MaxiParaStep1P2V1"]!!
        assertTrue(sent.contains("\"tckn\":\"12345678901\"") && sent.contains("\"name\":\"Can\"") && sent.contains("\"self\":1"))
    }

    @Test
    fun theBirthDateWaitsForAnElevenDigitNumberAndARefusedLookUpIsToldAndCanBeAskedAgain() {
        backend.answers["GetMaxiParaStep1ChildInfoV2"] = """{"IsSuccess":false,"RError":{"Description":"Çocuğunuza ait kayıt bulunamadı"}}"""
        val child = open()
        val number = child.findViewById<EditText>(R.id.tcknEdt)
        val birthDate = child.findViewById<View>(R.id.taxPeriodCheckBox)
        number.setText("12345678901")
        assertTrue(birthDate.isEnabled)
        number.setText("1234567890")
        assertFalse(birthDate.isEnabled)
        number.setText("12345678901")
        pickBirthDate(child)
        val next = child.findViewById<View>(R.id.btnContinue)
        assertTrue(next.isEnabled)
        next.performClick()

        val told = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Çocuğunuza ait kayıt bulunamadı", told.findViewById<TextView>(R.id.dialog_message).text.toString())
        told.firstButton.performClick()
        assertEquals("", child.findViewById<EditText>(R.id.nameEdt).text.toString())
        backend.requests.clear()
        next.performClick()
        backend.waitFor { backend.requests["GetMaxiParaStep1ChildInfoV2"] }
        assertFalse(backend.requests.containsKey("MaxiParaStep1P2V1"))
    }
}
