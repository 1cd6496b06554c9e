package com.mirabex.parakod.taxPayment.home

import android.app.Activity
import android.content.Intent
import com.mirabex.parakod.databinding.ActivityTaxpaymentHomeBinding
import com.mirabex.parakod.taxPayment.steps.step1.TaxPaymentStep1Activity
import com.mirabex.parakod.taxPayment.taxType.TaxItemRes
import com.mirabex.parakod.taxPayment.taxType.TaxTypesActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.testing.screen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaxPaymentHomeActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun myOwnTaxGoesToStep1WithMyInfoAndTheChosenType() {
        backend.answers["TaxUserInfo"] = """{"IsSuccess":true,"CitizenId":"12345678901","FirstName":"Ayşe","LastName":"Kaya",
            "Address":"Çankaya, Ankara","Phone":"5321234567"}"""
        val home = Robolectric.buildActivity(TaxPaymentHomeActivity::class.java,
            TaxPaymentHomeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val screen = home.screen<ActivityTaxpaymentHomeBinding>()
        backend.waitFor { screen.layoutMyInfo.address.text.toString().ifEmpty { null } }
        assertEquals("Çankaya, Ankara", screen.layoutMyInfo.address.text.toString())

        screen.layoutTaxType.select.performClick()
        val types = shadowOf(home).nextStartedActivityForResult
        assertEquals(TaxTypesActivity::class.java.name, types.intent.component!!.className)
        val passportFee = TaxItemRes(arrayListOf()).Tax().apply { name = "Pasaport Harcı"; code = 9034 }
        shadowOf(home).receiveResult(types.intent, Activity.RESULT_OK, Intent().putExtra("ext_0", passportFee))
        assertEquals(true, screen.step1Next.isEnabled)
        screen.step1Next.performClick()

        val step1 = shadowOf(home).nextStartedActivity
        assertEquals(TaxPaymentStep1Activity::class.java.name, step1.component!!.className)
        assertEquals(9034, (step1.getSerializableExtra("ext_1") as TaxItemRes.Tax).code)
        assertEquals("12345678901", (step1.getSerializableExtra("ext_2") as UserTaxInfoRes).citizenId)
        assertEquals(0, step1.getIntExtra("ext_3", -1))
    }
}
