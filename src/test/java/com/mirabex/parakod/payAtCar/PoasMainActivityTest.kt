package com.mirabex.parakod.payAtCar

import com.mirabex.parakod.enums.UserStatusEnum
import com.mirabex.parakod.payAtCar.poas.views.PoasBoardingFragment
import com.mirabex.parakod.payAtCar.poas.views.PoasMainActivity
import com.mirabex.parakod.testing.BankBackend
import com.mirabex.parakod.utils.ApplicationConstants
import android.view.View
import android.widget.TextView
import com.mirabex.parakod.R
import com.mirabex.parakod.payAtCar.poas.views.PoasFinalizePaymentFragment
import com.mirabex.parakod.payAtCar.poas.views.PoasMainFragment
import com.mirabex.parakod.utils.CustomDialogClass
import org.robolectric.shadows.ShadowDialog
import com.mirabex.parakod.payAtCar.poas.views.PoasPlateOperationsFragment
import com.mirabex.parakod.payAtCar.poas.views.PoasPlateSuccessActivity
import com.mirabex.parakod.payAtCar.poas.views.PoasSelectCardFragment
import com.mirabex.parakod.views.misc.PoasPushHandlerActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PoasMainActivityTest {

    @get:Rule
    val backend = BankBackend()

    @Test
    fun withNoOpenProcessAndNoRegisteredCardANewUserGoesFromTheOnboardingToSavingThePlate() {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["GetLastPoDetail"] = """{"IsSuccess":true,"Id":0}"""
        backend.answers["CheckPoasCreditCard"] = """{"IsSuccess":true,"Id":0}"""
        val poas = Robolectric.buildActivity(PoasMainActivity::class.java).setup().get()

        val boarding = backend.waitFor { poas.supportFragmentManager.findFragmentByTag(PoasBoardingFragment::class.java.name) as? PoasBoardingFragment }
        boarding.viewPager.currentItem = 2
        boarding.requireView().findViewById<View>(R.id.btnPoBoardingContinue).performClick()
        val plate = backend.waitFor { poas.supportFragmentManager.findFragmentByTag(PoasPlateOperationsFragment::class.java.name)?.view }
        plate.findViewById<TextView>(R.id.tvPlate).text = "34 ab 123"
        plate.findViewById<View>(R.id.btnPoComplateRegistration).performClick()

        val saved = backend.started(PoasPlateSuccessActivity::class.java)
        assertEquals("34 AB 123", saved.getStringExtra("ext_0"))
        val sent = org.json.JSONObject(backend.requests["SavePlate"]!!)
        assertEquals("34AB123", sent.getString("Plate"))
        assertEquals(1, sent.getInt("Operation"))      // a new plate
        assertTrue(poas.isFinishing)
    }

    @After
    fun forgetTheChosenCard() {
        PoasMainActivity.paymentCard = null      // the flow keeps the chosen card for the next visit
        PoasMainActivity.paymentPoints = null
    }

    /** The POAS screen opened by a pump's push for process 42, waiting at its card step with the default card chosen. */
    private fun cardStep(): Pair<PoasMainActivity, PoasSelectCardFragment> {
        ApplicationConstants.userStatus = UserStatusEnum.Login
        backend.answers["PoStatusControl"] = """{"IsSuccess":true,"Id":42,"ProcessStatus":"1","PlateNumber":"34AB123","Amount":500.0}"""
        backend.answers["GetCustomerCardsForPaymentV6"] = """{"IsSuccess":true,"Cards":[
            {"CardNo":"5400 **** **** 9999","CardName":"Maximum","CardToken":"ct-9","IsDefaultCard":true}]}"""
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(PoasPushHandlerActivity::class.java,
            android.content.Intent(app, PoasPushHandlerActivity::class.java).putExtra("TAG_PROCESS_ID", 42)).setup()
        val poas = Robolectric.buildActivity(PoasMainActivity::class.java).setup().get()   // the push's process id is taken over

        val select = backend.waitFor { poas.supportFragmentManager.findFragmentByTag(PoasSelectCardFragment::class.java.name) as? PoasSelectCardFragment }
        backend.waitFor { select.selectedCard }
        assertTrue(backend.requests["PoStatusControl"]!!.contains("42"))
        return poas to select
    }

    @Test
    fun aPumpsProcessFromItsPushIsPaidWithTheDefaultCardAndFollowedToTheFuelling() {
        val (poas, select) = cardStep()
        assertEquals("34 AB 123", select.requireView().findViewById<TextView>(R.id.tvPlateNumber).text.toString())
        backend.answers["PoStatusControl"] = """{"IsSuccess":true,"Id":42,"ProcessStatus":"2","PlateNumber":"34AB123","Amount":500.0}"""
        select.requireView().findViewById<View>(R.id.btnDevam).performClick()

        val fuelling = backend.waitFor { poas.supportFragmentManager.findFragmentByTag(PoasFinalizePaymentFragment::class.java.name)?.view }
        val card = backend.requests["SetPoCreditCardV3"]!!
        assertTrue(card, card.contains("42") && card.contains("ct-9"))
        assertEquals("Maximum **9999", fuelling.findViewById<TextView>(R.id.tvCardName).text.toString())
    }

    @Test
    fun aPreAuthorizationThatFailsIsToldAndTheProcessCancelled() {
        val (poas, select) = cardStep()
        backend.answers["PoStatusControl"] = """{"IsSuccess":true,"Id":42,"ProcessStatus":"3","RError":{"Description":"Kartınızdan provizyon alınamadı"}}"""
        select.requireView().findViewById<View>(R.id.btnDevam).performClick()

        val told = backend.waitFor { (ShadowDialog.getLatestDialog() as? CustomDialogClass)?.takeIf { it.isShowing } }
        assertEquals("Kartınızdan provizyon alınamadı", told.findViewById<TextView>(R.id.dialog_message).text.toString())
        told.firstButton.performClick()
        val cancel = org.json.JSONObject(backend.waitFor { backend.requests["CancelPoasPayment"] })
        assertEquals(42, cancel.getInt("Id"))
        assertEquals(5, cancel.getInt("Status"))      // PoasStatus.Cancel
        backend.waitFor { poas.supportFragmentManager.findFragmentByTag(PoasMainFragment::class.java.name) }
        assertEquals(null, poas.supportFragmentManager.findFragmentByTag(PoasFinalizePaymentFragment::class.java.name))
    }
}
